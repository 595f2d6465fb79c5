/*
 * Lets the user pick up to three labels from a server-provided list and hands the picks back to
 * the calling screen. initView fetches the labels inside a lifecycle-bound network scope, shows
 * them in a wrapping list and flips each label's choose flag on tap, keeping idList and nameList
 * in step with those flags. onClick wires the back button and the confirm button, which returns
 * both lists as extras with result code 200.
 */
package com.landemex.ui.main

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.landemex.R
import com.landemex.api.AllLabelBean
import com.landemex.api.allLabel
import com.landemex.databinding.ActivityChooseTabBinding
import com.landemex.databinding.ItemBingzhengBinding
import com.pelsafen.base.BaseActivity
import com.pelsafen.extension.string
import com.pelsafen.extension.onClick

class ChooseTab : BaseActivity<ActivityChooseTabBinding>() {
    override fun getViewBinding(): ActivityChooseTabBinding =
        ActivityChooseTabBinding.inflate(layoutInflater)

    /**
     * Set only after the labels arrive, so it stays null until the network call completes.
     */
    var labelAdapter: BindingAdapter? = null
    var mList = arrayListOf<AllLabelBean>()
    /**
     * idList and nameList grow and shrink together on each toggle, so they hold the chosen labels'
     * ids and names in the same order.
     */
    var idList = arrayListOf<String>()
    var nameList = arrayListOf<String>()
    override fun initView() {
        binding.apply {
            // Flexbox lays the label chips out in wrapping rows rather than a single column.
            labels.layoutManager = FlexboxLayoutManager(this@ChooseTab)
            scopeNetLife {
                // A null response throws here, before any adapter is set up.
                mList = allLabel()!!
                labelAdapter = labels.setup {
                    addType<AllLabelBean>(R.layout.item_bingzheng)
                    onBind {
                        val model = getModel<AllLabelBean>()
                        val binding = getBinding<ItemBingzhengBinding>()
                        binding.bz.text = model.label
                        // The chip's look follows the choose flag, so each toggle calls
                        // notifyDataSetChanged to rebind it.
                        binding.bz.isSelected = model.choose
                    }
                }
                labelAdapter!!.apply {
                    onClick(R.id.bz) {
                        if (getModel<AllLabelBean>().choose) {
                            getModel<AllLabelBean>().choose = false
                            this@apply.notifyDataSetChanged()
                            idList.remove(getModel<AllLabelBean>().id)
                            nameList.remove(getModel<AllLabelBean>().label)
                        } else {
                            // At most three labels may be selected at once
                            var i = 0
                            (this@apply.models as ArrayList<AllLabelBean>).forEach {
                                // Counts the labels already chosen: with two chosen, i is 2 and
                                // the tap is accepted; with three, i is 3 and the toast is shown
                                // instead.
                                if (it.choose) {
                                    i++
                                }
                            }
                            if (i < 3) {
                                idList.add(getModel<AllLabelBean>().id)
                                nameList.add(getModel<AllLabelBean>().label)
                                getModel<AllLabelBean>().choose = true
                                this@apply.notifyDataSetChanged()
                            } else {
                                toast("最大可选择3项")
                            }
                        }
                    }
                    // Hands the fetched list to the adapter, so the choose flags changed on tap
                    // live on these same objects.
                    models = mList
                }
            }
        }

    }

    override fun onClick() {
        super.onClick()
        binding.back.onClick {
            finish()
        }
        binding.sure.onClick {
            // Confirming with nothing chosen only shows a toast and keeps the screen open.
            if (idList.isEmpty()) {
                toast("请选择标签")
            } else {
                val intent = Intent()
                intent.putExtra("tab", idList.string())
                intent.putExtra("tabName", nameList.string())
                setResult(200, intent)
                finish()
            }
        }
    }

}
