/*
 * Click handler for nested LearnNameBean rows; it updates the choose flags on the shared adapter's
 * models and then refreshes every row.
 */
package com.landemex.ui

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.landemex.api.LearnNameBean

// Toggles the clicked item; choosing one clears the choice on all others
internal class TabItemClickListener(
    private val adapter: BindingAdapter
  ) : (BindingViewHolder, Int) -> Unit {
    override operator fun invoke(v: BindingViewHolder, id: Int) {
      if (v.getModel<LearnNameBean>().choose) {
        v.getModel<LearnNameBean>().choose = false
      }
      else {
        @Suppress("UNCHECKED_CAST")
        val models = adapter.models as List<LearnNameBean>
        models.forEach {
   it.choose = false
  }
        v.getModel<LearnNameBean>().choose = true
      }
      // notifyDataSetChanged rebinds all rows, because rows other than the clicked one may have
      // lost their choice.
      adapter.notifyDataSetChanged()
    }
  }
