/*
 * Handles the third setup step of SetInfoActivity. Two buttons open different web test pages in
 * WebActivity, and a third moves on to step 3. Each web launch builds its URL from the stored
 * user's id and authorization. It also passes a title and an isToMain flag.
 */
package com.landemex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landemex.databinding.FragmentSetInfo3Binding
import com.landemex.ui.login.SetInfoActivity
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.LogUtils

class SetChooseFragment : BaseFragment<FragmentSetInfo3Binding>() {


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetInfo3Binding {
        return FragmentSetInfo3Binding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun onClick() {
        super.onClick()
        binding.bt1.onClick {
            start<WebActivity> {
                // UserManager.get()!! throws if no user is stored. The authorization value goes
                // into the token query parameter.
                putExtra("url", "http://203.0.113.10/#/pages_my/card/card?userId=" + UserManager.get()!!.id + "&phyId=&token=" + UserManager.get()!!.authorization+ "&type=0&isAndroid=1")
                putExtra("title", "体质测试")
                putExtra("isToMain", true)
            }
        }
        binding.bt2.onClick {


            // The logged URL masks the token with asterisks, unlike the URL passed to WebActivity
            // below.
            LogUtils.d("http://203.0.113.10/#/pages_my/phyTest-simple/phyTest-simple?userId=" + UserManager.get()!!.id + "&phyId=&token=***" + "&type="+ "0")

            start<WebActivity> {
                putExtra("url", "http://203.0.113.10/#/pages_my/phyTest-simple/phyTest-simple?userId=" + UserManager.get()!!.id + "&phyId=&token=" + UserManager.get()!!.authorization + "&type="+ "0" + "&isAndroid=1")
                putExtra("title", "体质测试")
                putExtra("isToMain", true)
            }
        }

        binding.bt3.onClick {
            (activity as SetInfoActivity).goto_(3)
        }
    }


}
