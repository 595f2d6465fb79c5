/*
 * Shows a patient's diseases as a wrapping grid of labels, in one of three modes chosen by the
 * "type" argument. initView fetches the saved chronic and normal diseases and merges them into one
 * list. Mode 0 shows that list as it is; modes 1 and 2 fetch the full catalogue, mark the saved
 * entries and let taps toggle them. Each toggle edits the ids list held on MyBingActivity and also
 * loads that disease's details into rc through getInfo. initData reloads the saved list into the
 * mode-0 adapter, so it needs initView to have built that adapter first.
 */
package com.landemex.ui.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.google.android.flexbox.FlexboxLayoutManager
import com.landemex.R
import com.landemex.api.ChronicDisease
import com.landemex.api.crowdListApi
import com.landemex.api.disInfoApi
import com.landemex.api.disList
import com.landemex.databinding.FragmentMyBingBinding
import com.landemex.databinding.ItemBingzhengBinding
import com.landemex.ui.bzAdapter
import com.landemex.ui.main.MyBingActivity
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.visible

class MyBingFragment() :
    BaseFragment<FragmentMyBingBinding>() {
    /**
     * The mode goes into the arguments bundle rather than a field, so it is still there when the
     * framework recreates the fragment through the empty constructor.
     */
    constructor(type: Int) : this() { arguments = bundleOf("type" to type) }
    /**
     * Read from the bundle on every access; requireArguments throws if no arguments were ever set.
     */
    val type get() = requireArguments().getInt("type")

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyBingBinding = FragmentMyBingBinding.inflate(layoutInflater)

    /**
     * Assigned only in mode 0 of initView, inside the network scope, so it stays null until that
     * load finishes.
     */
    var labelAdapter: BindingAdapter? = null

    /**
     * Repeats the merge done in initView and replaces the labels shown in mode 0; the !! on
     * labelAdapter throws unless mode 0 has already finished loading.
     */
    fun initData() {
        scopeNetLife {
            val bean = crowdListApi()
            val list = ArrayList<ChronicDisease>()
            // A null response fails at bean!!, while a null or empty group is simply skipped;
            // chronic entries always come before normal ones.
            if (!bean!!.chronicDisease.isNullOrEmpty()) {
                for (data in bean.chronicDisease!!) {
                    list.add(data)
                }
            }
            if (!bean.normalDisease.isNullOrEmpty()) {
                for (data in bean.normalDisease!!) {
                    list.add(data)
                }
            }
            labelAdapter!!.setModels(list)
        }
    }

    override fun initView() {
        binding.apply {
            labels.layoutManager = FlexboxLayoutManager(activity)
            scopeNetLife {
                val bean = crowdListApi()
                // Mode 0 only lists the saved labels, so the prompt with its two orange spans is
                // shown only in the choosing modes 1 and 2.
                if (type != 0) {
                    info.apply {
                        visible()
                        text = "请选择您的病情，保存我的病症后，"
                        appendSpan("膳食一度", color = Color.parseColor("#FB5902")) {
                        }
                        append("会根据您的病情，去推荐是和您的")
                        appendSpan("食品和菜谱", color = Color.parseColor("#FB5902")) {
                        }
                    }
                }
                // This merged list feeds both the seeding of ids below and the mode-0 labels.
                val list = ArrayList<ChronicDisease>()
                if (!bean!!.chronicDisease.isNullOrEmpty()) {
                    for (data in bean.chronicDisease!!) {
                        list.add(data)
                    }
                }
                if (!bean.normalDisease.isNullOrEmpty()) {
                    for (data in bean.normalDisease!!) {
                        list.add(data)
                    }
                }
                // ids is reached through the class, so every fragment instance shares it. The first
                // tab whose load finishes resets it to the saved chronic and normal ids, before any
                // tab edits it; a later load leaves what another tab has chosen.
                if (!MyBingActivity.seeded) {
                    MyBingActivity.seeded = true
                    MyBingActivity.ids.clear()
                    list.forEach {
                        MyBingActivity.ids.add(it.id!!)
                    }
                }
                // 0 shows the saved labels, 1 lets chronic diseases be chosen, 2 normal ones
                when (type) {
                    // Every label is drawn selected whatever its choose flag says, because this
                    // mode only lists what is already saved.
                    0 -> {
                        labelAdapter = labels.setup {
                            addType<ChronicDisease>(R.layout.item_bingzheng)
                            onBind {
                                val model = getModel<ChronicDisease>()
                                val bindingBz = getBinding<ItemBingzhengBinding>()
                                bindingBz.bz.text = model.name
                                bindingBz.bz.isSelected = true
                            }
                        }
                        labelAdapter!!.setModels(list)
                    }
                    1 -> {
                        // Marks catalogue entries whose id appears among the saved chronic
                        // diseases; for example, with catalogue ids A, B, C and saved [B], only B
                        // gets choose = true and draws selected.
                        val data = disList()
                        if (!bean.chronicDisease.isNullOrEmpty()) {
                            for (i in data!!.chronicDisease!!) {
                                for (k in bean.chronicDisease!!){

                                    if (i.id == k.id){
                                        i.choose = true
                                    }
                                }
                            }
                        }
                        // The list is reused for the catalogue only after ids has been seeded, so
                        // ids still holds the saved ids of both groups.
                        list.clear()
                        list.addAll(data!!.chronicDisease!!)
                        val adapter = labels.setup {
                            addType<ChronicDisease>(R.layout.item_bingzheng)
                            onBind {
                                val model = getModel<ChronicDisease>()
                                val bindingBz = getBinding<ItemBingzhengBinding>()
                                bindingBz.bz.text = model.name
                                // isSelected follows choose, so the notifyDataSetChanged calls
                                // after a toggle are what redraw the label.
                                bindingBz.bz.isSelected = model.choose

                            }
                        }
                        // getInfo runs before the toggle, so details load even when the five-item
                        // limit refuses the selection.
                        adapter.onClick(R.id.bz) {
                            val model = getModel<ChronicDisease>()
                            getInfo(model.id!!)
                            if (model.choose) {
                                model.choose = false
                                adapter.notifyDataSetChanged()
                                // Each matching index removes one occurrence of the id, so every
                                // copy is dropped; for example, [a, x, a] becomes [x].
                                for (i in MyBingActivity.ids.size - 1 downTo 0) {
                                    if (MyBingActivity.ids[i] == model.id) {
                                        MyBingActivity.ids.remove(model.id)
                                    }
                                }
                            } else {

                                // Counts chosen entries among this tab's models only, so the limit
                                // applies per tab: with 4 chosen, k = 4 and the tap is accepted;
                                // with 5 chosen, the toast refuses it.
                                val list = adapter.models as ArrayList<ChronicDisease>
                                var k = 0
                                for (index in list) {
                                    if (index.choose) {
                                        k++
                                    }
                                }
                                if (k < 5) {
                                    MyBingActivity.ids.add(model.id!!)
                                    model.choose = true
                                    adapter.notifyDataSetChanged()
                                } else {
                                    toast("最大可选择5项")
                                }
                            }
                        }
                        adapter.setModels(list)
                    }
                    2 -> {
                        // Same flow as mode 1, applied to the normal diseases; the saved normal
                        // ids pre-mark the catalogue.
                        val data = disList()
                        if (!bean.normalDisease.isNullOrEmpty()) {
                            for (i in data!!.normalDisease!!) {
                                for (k in bean.normalDisease!!){
                                    if (i.id == k.id){
                                        i.choose = true
                                    }
                                }
                            }
                        }
                        list.clear()
                        list.addAll(data!!.normalDisease!!)
                        val adapter = labels.setup {
                            addType<ChronicDisease>(R.layout.item_bingzheng)
                            onBind {
                                val model = getModel<ChronicDisease>()
                                val bindingBz = getBinding<ItemBingzhengBinding>()
                                bindingBz.bz.text = model.name
                                bindingBz.bz.isSelected = model.choose

                            }
                        }
                        // Toggling here edits the same shared ids list as the chronic tab, while
                        // the count of five covers only this tab's models.
                        adapter.onClick(R.id.bz) {
                            val model = getModel<ChronicDisease>()
                            getInfo(model.id!!)
                            if (model.choose) {
                                model.choose = false
                                adapter.notifyDataSetChanged()
                                for (i in MyBingActivity.ids.size - 1 downTo 0) {
                                    if (MyBingActivity.ids[i] == model.id) {
                                        MyBingActivity.ids.remove(model.id)
                                    }
                                }
                            } else {
                                // Counts the normal-disease tab's chosen models only; a fifth pick
                                // is allowed at k = 4, and a sixth is refused at k = 5.
                                val list = adapter.models as ArrayList<ChronicDisease>
                                var k = 0
                                for (index in list) {
                                    if (index.choose) {
                                        k++
                                    }
                                }
                                if (k < 5) {
                                    MyBingActivity.ids.add(model.id!!)
                                    model.choose = true
                                    adapter.notifyDataSetChanged()
                                } else {
                                    toast("最大可选择5项")
                                }
                            }
                        }
                        adapter.setModels(list)
                    }
                }

            }
        }

    }

    /**
     * Reveals rc and fills it with the details fetched for this id; each tap starts its own
     * request within the fragment's network scope.
     */
    private fun getInfo(id: String) {
        val rc = binding.rc
        rc.visible()
        scopeNetLife {
            val data = disInfoApi(id)
            rc.bzAdapter().setModels(data)
        }
    }
}
