/*
 * Shows one health reading passed in through intent extras. The string extra "title" picks which
 * measurement branch fills the screen title, the value text views and a result image, and the
 * image is chosen by the integer "result" extra. For "bio", the value label waits on a dictionary
 * request made through getXZhiApi while a progress indicator shows. After the branch, a second
 * request through getSugApi, sent for every title, writes its suggest text into info1.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.getSugApi
import com.landemex.api.getXZhiApi
import com.landemex.databinding.ActivityHealthInfoBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.visible

class HealthInfoActivity : BaseTitleActivity<ActivityHealthInfoBinding>() {
    override fun getViewBinding(): ActivityHealthInfoBinding {
       return ActivityHealthInfoBinding.inflate(layoutInflater)
    }


    //    bp 血压
//    sp 血氧
//    bt 体温
//    bs 血糖
//    bio 血脂
    override fun initView() {
        // Both integer extras default to 0, so a reading without "result" gets the first image of
        // its branch.
        val title=getIntentString("title").pk()
        val stype=getIntentInt("type",0)
        val num1=getIntentString("num1").pk()
        val num2=getIntentString("num2").pk()
        val num3=getIntentString("num3").pk()
        val tv1=getIntentString("time").pk()
        val state=getIntentInt("result",0)
        // The time and the fixed second line "手动输入" (manual input) are shown for every title,
        // including titles no branch handles.
        binding.info2.text=tv1+"\n手动输入"




        // A title matching no branch leaves the screen title, t2 and the image unset, but the
        // suggestion request below still runs.
        when(title){
            "bt"->{
                setTitle("体温数据")
                binding.t2.text="体温:"+num2+" ℃"

                // A result outside a branch's cases loads no image. The ranges differ: bt and bp
                // take 0–5, bs and bio take 0–3, and sp takes 0–2.
                when (state) {
                    0 -> binding.im.loadLocal(R.drawable.tiwen_1)
                    1 -> binding.im.loadLocal(R.drawable.tiwen_2)
                    2 -> binding.im.loadLocal(R.drawable.tiwen_3)
                    3 -> binding.im.loadLocal(R.drawable.tiwen_4)
                    4 -> binding.im.loadLocal(R.drawable.tiwen_5)
                    5 -> binding.im.loadLocal(R.drawable.tiwen_6)
                }

            }
            "bs"->{
                setTitle("血糖数据")
                binding.t2.text="血糖:"+num2+" mmol/L"
                when (state) {
                    0 -> binding.im.loadLocal(R.drawable.xuetang_1)
                    1 -> binding.im.loadLocal(R.drawable.xuetang_2)
                    2 -> binding.im.loadLocal(R.drawable.xuetang_3)
                    3 -> binding.im.loadLocal(R.drawable.xuetang_4)
                }

            }
            "sp"->{
                setTitle("血氧数据")
                binding.t2.text="血氧:"+num2+" %"
                // The cases match on value, so listing 1 before 0 does not change which image
                // loads.
                when (state) {
                    1 ->
                        binding.im.loadLocal(R.drawable.xueyang_2)
                    0 ->{
                        binding.im.loadLocal(R.drawable.xueyang_1)
                    }

                    2 ->{
                        binding.im.loadLocal(R.drawable.xueyang_3)
                    }
                }

            }
            "bio"-> {
                setTitle("血脂数据")
                // Here t2 stays empty until the lipid request returns, because this branch sets no
                // value text of its own.
                when (state) {
                    0 -> binding.im.loadLocal(R.drawable.xuezhi_1)
                    1 -> binding.im.loadLocal(R.drawable.xuezhi_2)
                    2 -> binding.im.loadLocal(R.drawable.xuezhi_3)
                    3 -> binding.im.loadLocal(R.drawable.xuezhi_4)
                }

                // The indicator shown here is hidden again by hindProgress in the finally block of
                // the request below.
                getProgress()

                // The lipid label comes from the dictionary entry whose dictValue, read as an
                // integer, equals the type extra. The progress indicator is hidden when the
                // request ends, whether or not such an entry is found.
                scopeNetLife {
                    var xzList=getXZhiApi()
                    if (!xzList.isNullOrEmpty()){
                        for (d in xzList){
                            // The loop does not stop at a match, so if several entries parse to
                            // the type, the last one's label is shown.
                            if (d.dictValue.toInt()==stype){
                                binding.t2.text=d.dictLabel+"\n"+num2+" mmol/L"
                            }
                        }
                    }
                }.finally {
                    hindProgress()
                }


            }
            "bp"->{
                setTitle("血压数据")
                // Only blood pressure uses t1 and t3. It shows systolic from num1, diastolic from
                // num2 and heart rate from num3.
                binding.t1.visible()
                binding.t3.visible()
                binding.t1.text="收缩压:"+num1+" mmhg"
                binding.t2.text="舒张压:"+num2+" mmhg"
                binding.t3.text="心率:"+num3+" bpm"

                when (state) {
                    0 ->{
                        binding.im.loadLocal(R.drawable.xueya_1)
                    }
                    1 -> {
                        binding.im.loadLocal(R.drawable.xueya_2)
                    }
                    2 -> {
                        binding.im.loadLocal(R.drawable.xueya_3)
                    }
                    3 -> {
                        binding.im.loadLocal(R.drawable.xueya_4)
                    }
                    4 -> {
                        binding.im.loadLocal(R.drawable.xueya_5)
                    }
                    5 -> {
                        binding.im.loadLocal(R.drawable.xueya_6)
                    }
                }
            }
        }


        // This request runs independently of the lipid request, so for bio the two can finish in
        // either order.
        scopeNetLife {
            var bean= getSugApi(title,stype,state)
            binding.info1.text=bean!!.suggest.pk()
        }



    }
}
