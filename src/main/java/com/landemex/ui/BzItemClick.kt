/*
 * Click handler that flips the bean's isChoose flag and shows the content text at up to 120 lines
 * or at one line to match.
 */
package com.landemex.ui

import android.view.View
import com.landemex.api.BzDetailBean
import com.landemex.databinding.TvChildItemBinding

internal class BzItemClick(private val bean: BzDetailBean, private val thisApply: TvChildItemBinding) : (View) -> Unit {

    override fun invoke(it: View) {
        bean.isChoose = !bean.isChoose
        thisApply.channelGridviewItem2.maxLines = if (bean.isChoose) 120 else 1
    }
}
