/*
 * Handles the first setup step, where the user picks a sex. The choice is saved, and then
 * SetInfoActivity advances to step 1. The two image buttons swap each other's backgrounds and set
 * sex. Confirming while sex is still 0 only shows a toast.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.landemex.R
import com.landemex.api.setUserInfo
import com.landemex.databinding.FragmentSetInfo1Binding
import com.landemex.ui.login.SetInfoActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pk

class SetSexFragment : BaseFragment<FragmentSetInfo1Binding>() {
    /**
     * 0 means nothing is chosen yet. 1 comes from imgMan and 2 from imgNv, and the value is sent
     * as its string form.
     */
    private var sex: Int = 0
    private var gender = ""


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetInfo1Binding {
        return FragmentSetInfo1Binding.inflate(layoutInflater)
    }

    override fun initView() {



    }

    override fun onClick() {
        super.onClick()
        binding.imgMan.onClick {
            gender = "男"
            binding.imgMan.setBackgroundResource(R.drawable.selecter_nan)
            binding.imgNv.setBackgroundResource(R.drawable.btnv)
            sex = 1
        }
        binding.imgNv.onClick {
            gender = "女"
            binding.imgMan.setBackgroundResource(R.drawable.btnan)
            binding.imgNv.setBackgroundResource(R.drawable.selecter_nv)
            sex = 2
        }

        binding.sure.onClick {
             if (sex == 0) toast("请选择性别") else upUserInfo();
        }


    }

    private fun upUserInfo() {
        scopeNetLife {
            val bean = UserManager.get()!!
            setUserInfo(
                bean.id, sex.toString(), bean.birthday.pk()
            )

            // Called only after setUserInfo returns, and before the step changes.
            UserManager.upUser()

            (activity as SetInfoActivity).goto_(1)
        }
    }
}
