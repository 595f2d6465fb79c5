/*
 * Records one kind of health reading, picked by the "type" intent extra, and shows only that
 * form's container. Types 2 and 3 also show a single-choice list whose tap stores the choice in xt
 * or xz. Each submit button checks that its fields are filled, and that a choice was made where
 * one is needed, then sends the values through its add API. After that it opens HealthInfoActivity
 * with the entered values, the server result and a formatted timestamp, and finishes itself. A
 * progress dialog is shown before each request and hidden in finally, so it also closes when the
 * request fails.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.BsBean
import com.landemex.api.XzTypeBean
import com.landemex.api.addTWenApi
import com.landemex.api.addXTangApi
import com.landemex.api.addXYangApi
import com.landemex.api.addXZhiApi
import com.landemex.api.addXyaApi
import com.landemex.api.getXZhiApi
import com.landemex.databinding.ActivityHealthyInputBinding
import com.landemex.ui.xtAdapter
import com.landemex.ui.xzAdapter
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.format
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.extension.text
import com.pelsafen.extension.toast
import com.pelsafen.extension.visible

class HealthyInputActivity : BaseTitleActivity<ActivityHealthyInputBinding>() {
    override fun getViewBinding(): ActivityHealthyInputBinding =
        ActivityHealthyInputBinding.inflate(layoutInflater)

    // Position of the chosen blood sugar time slot, -1 while none is chosen
    var xt = -1

    // Dict value of the chosen blood lipid type, -1 while none is chosen
    var xz = -1
    override fun initView() {
        val title = pk(getIntentString("title"))
        val type = getIntentInt("type", 0)
        setTitle(title)
        binding.apply {
            // Values 0 to 4 each reveal one container; any other value leaves every form hidden.
            when (type) {
                0 -> co0.visible()
                1 -> co1.visible()
                2 -> {
                    // The eight time slots take positions 0 to 7, and the position, not the label,
                    // becomes xt; tapping 早饭后 gives xt = 2.
                    val data = ArrayList<BsBean>()
                    data.add(BsBean(false, "凌晨"))
                    data.add(BsBean(false, "早饭前"))
                    data.add(BsBean(false, "早饭后"))
                    data.add(BsBean(false, "午饭前"))
                    data.add(BsBean(false, "午饭后"))
                    data.add(BsBean(false, "晚饭前"))
                    data.add(BsBean(false, "晚饭后"))
                    data.add(BsBean(false, "睡前"))
                    xtList.xtAdapter().apply {
                        // Single choice: every flag is cleared before the tapped one is set, and
                        // the whole list is redrawn so the old highlight disappears.
                        onClick(R.id.xt) { _ ->
                            (models as List<BsBean>).forEach {
                                it.choose = false
                            }
                            (getModel<BsBean>()).choose = true
                            xt = modelPosition
                            notifyDataSetChanged()
                        }
                    }.models = data
                    co2.visible()
                }
                3 -> {
                    getProgress(this@HealthyInputActivity)
                    scopeNetLife {
                        // The lipid types come from the server, so the list and co3 appear only
                        // once this call returns; until a row is tapped, xz stays -1.
                        val req = getXZhiApi()
                        xzList.xzAdapter().apply {
                            onClick(R.id.xt) { _ ->
                                (models as List<XzTypeBean>).forEach {
                                    it.choose = false
                                }
                                (getModel<XzTypeBean>()).choose = true
                                // Unlike xt, this stores the item's dictValue as an Int, not its
                                // list position, so the code sent depends on the server's data.
                                xz = getModel<XzTypeBean>().dictValue.toInt()
                                notifyDataSetChanged()
                            }
                        }.models = req
                        co3.visible()
                    }.finally { hindProgress() }
                }
                4 -> co4.visible()
            }
        }

    }

    override fun onClick() {
        super.onClick()
        binding.apply {
            // Systolic, diastolic and heart rate are checked in that order; the first empty field
            // shows its toast and stops the submit.
            bt1.onClick {
                val gyh = etHeight.text()
                val syh = etLow.text()
                val xl = etXl.text()
                if (gyh.isEmpty()) {
                    toast("请输入收缩压")
                    return@onClick
                }
                if (syh.isEmpty()) {
                    toast("请输入舒张压")
                    return@onClick
                }
                if (xl.isEmpty()) {
                    toast("请输入心率")
                    return@onClick
                }
                getProgress(this@HealthyInputActivity)
                scopeNetLife {
                    // The three values go to the API as the raw entered strings, with no number
                    // check beyond being non-empty.
                    val req = addXyaApi(gyh, syh, xl)
                    // The dialog is hidden here before navigating, and again in finally so that a
                    // failed request still closes it.
                    hindProgress()
                    start(HealthInfoActivity::class.java) {
                        putExtra("title", "bp")
                        putExtra("num1", gyh)
                        putExtra("num2", syh)
                        putExtra("num3", xl)
                        putExtra("result", req)
                        // The time is taken after the response arrives, so it marks when the
                        // result came back rather than when the user tapped.
                        putExtra("time", System.currentTimeMillis().format())
                    }
                    // Finishing after start removes this form from the back stack, so Back from
                    // the result skips it.
                    finish()
                }.finally { hindProgress() }
            }
            bt2.onClick {
                val xy = etXy.text()
                if (xy.isEmpty()) {
                    toast("请输入血氧饱和度")
                    return@onClick
                }
                getProgress(this@HealthyInputActivity)
                scopeNetLife {
                    // Only emptiness is checked before the text is converted to a Double.
                    val req = addXYangApi(xy.toDouble())
                    hindProgress()
                    start(HealthInfoActivity::class.java) {
                        putExtra("title", "sp")
                        putExtra("num2", xy)
                        putExtra("result", req)
                        putExtra("time", System.currentTimeMillis().format())
                    }
                    finish()
                }.finally { hindProgress() }
            }
            bt3.onClick {
                val xt = etXt.text()
                if (xt.isEmpty()) {
                    toast("请输入血糖值")
                    return@onClick
                }
                // Submission waits until a time slot has been tapped and xt is no longer -1.
                if (this@HealthyInputActivity.xt == -1) {
                    toast("请选择输入类型")
                    return@onClick
                }
                getProgress(this@HealthyInputActivity)
                scopeNetLife {
                    // The slot position is sent as a string, for example "2" for the
                    // after-breakfast slot.
                    val req = addXTangApi(xt, this@HealthyInputActivity.xt.toString())
                    hindProgress()
                    start(HealthInfoActivity::class.java) {
                        putExtra("title", "bs")
                        putExtra("num2", xt)
                        putExtra("result", req)
                        putExtra("time", System.currentTimeMillis().format())
                    }
                    finish()
                }.finally { hindProgress() }
            }
            bt4.onClick {
                // This local shadows the lipid type field, which the checks below reach through
                // the qualified receiver.
                val xz = etXz.text()
                if (xz.isEmpty()) {
                    toast("请输入血脂值")
                    return@onClick
                }
                if (this@HealthyInputActivity.xz == -1) {
                    toast("请选择输入类型")
                    return@onClick
                }
                getProgress(this@HealthyInputActivity)
                scopeNetLife {
                    val req = addXZhiApi(xz, this@HealthyInputActivity.xz.toString())
                    hindProgress()
                    start(HealthInfoActivity::class.java) {
                        putExtra("title", "bio")
                        // Only this result screen also gets "type", carrying the chosen dict value
                        // as an Int.
                        putExtra("type", this@HealthyInputActivity.xz)
                        putExtra("num2", xz)
                        putExtra("result", req)
                        putExtra("time", System.currentTimeMillis().format())
                    }
                    finish()
                }.finally { hindProgress() }
            }
            bt5.onClick {
                val tw = etTw.text()
                if (tw.isEmpty()) {
                    toast("请输入体温")
                    return@onClick
                }
                getProgress(this@HealthyInputActivity)
                scopeNetLife {
                    val req = addTWenApi(tw)!!
                    hindProgress()
                    start(HealthInfoActivity::class.java) {
                        putExtra("title", "bt")
                        putExtra("num2", tw)
                        putExtra("result", req)
                        putExtra("time", System.currentTimeMillis().format())
                    }
                    finish()
                }.finally { hindProgress() }
            }
        }
    }
}
