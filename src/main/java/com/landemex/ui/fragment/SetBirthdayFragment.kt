/*
 * Collects the user's birth date and hour and saves it as one step of SetInfoActivity. Tapping the
 * time field opens a picker. The picked text is stored in bir with ":00" appended, and it is shown
 * with a lunar date and hour from LunarUtils. Finishing needs a picked value. upUserInfo then
 * sends two requests in order and only afterwards moves the host activity to step 2.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.landemex.api.setUserInfo
import com.landemex.api.updateBasicAge
import com.landemex.databinding.FragmentSetInfo2Binding
import com.landemex.ui.login.SetInfoActivity
import com.landemex.utils.LunarUtils
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import com.pelsafen.extension.timePickView

class SetBirthdayFragment : BaseFragment<FragmentSetInfo2Binding>() {
    /**
     * Stays empty until the picker returns a value; the finish button's check relies on that.
     */
    var bir: String = ""


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetInfo2Binding {
        return FragmentSetInfo2Binding.inflate(layoutInflater)
    }

    override fun initView() {



    }

    override fun onClick() {
        super.onClick()
        binding.time.onClick {
            requireActivity().timePickView {
                bir = "${it}:00"
                val ymd = it.substring(0, 10).split("-")
                //农历生日
                val lunar: String = LunarUtils.getLunar(ymd[0].toInt(), ymd[1].toInt(), ymd[2].toInt())
                // The hour is the last three characters, trimmed. For picker text such as
                // "2000-05-12 08" this gives 8, and bir becomes "2000-05-12 08:00".
                val hour: String = LunarUtils.getH(
                    it.substring(it.length - 3, it.length)
                    .trim()
                    .toInt()
                )
                binding.time.text = "${it}:00 ($lunar$hour)"
            }

        }

        binding.txFinish.onClick {


            if (bir.isEmpty()) {
                toast("请选择生辰")
                return@onClick
            }
            upUserInfo()
        }

    }

    private fun upUserInfo() {
        // Runs in a lifecycle-bound network scope. bean!! throws if no user is stored, and each
        // call finishes before the next starts.
        scopeNetLife {
            val bean = UserManager.get()
            setUserInfo(
                bean!!.id, bean.sex.toString(), bir
            )

            updateBasicAge(
                bir, bir.substring(0,10),bean.id
            )

            (activity as SetInfoActivity).goto_(2)
        }
    }

}
