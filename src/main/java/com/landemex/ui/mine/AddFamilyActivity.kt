/*
 * Shows the account's family members and lets the user switch the signed-in session to one of
 * them. onResume reloads the list each time the screen returns and records the household-head
 * entry's id in fidUse, which the add button passes to FamilyInfoActivity. A switch asks for
 * confirmation, saves the first account's id, fid and token once, and fetches the chosen member's
 * info. It then swaps the token in SPUtil and the network layer, posts "userUp" and closes.
 */
package com.landemex.ui.mine

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.FamilyBean
import com.landemex.api.UserUp
import com.landemex.api.api.InitNet
import com.landemex.api.familyListApi
import com.landemex.api.userInfoApi
import com.landemex.databinding.ActivityAddFamilyBinding
import com.landemex.ui.familyAdapter
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.ext.showTipDialog
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start
import com.pelsafen.utils.LiveDataBus
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.UIKit

class AddFamilyActivity : BaseTitleActivity<ActivityAddFamilyBinding>() {
    var adapter: BindingAdapter? = null
    override fun getViewBinding() = ActivityAddFamilyBinding.inflate(layoutInflater)
    override fun initView() {
        adapter = binding.list.familyAdapter().apply {
            onClick(R.id.tv_jc) {
                val model = getModel<FamilyBean>()
                showTipDialog("确定切换吗？") {
                    // Remember the original account before switching to a family member
                    if(SPUtil["id", ""].isEmpty()){
                        UserManager.get()!!.let {
                            SPUtil["id"] = it.id
                            SPUtil["fid"] = it.fid
                            SPUtil["imToken"] = it.authorization
                        }
                    }
                    scopeNetLife {
                        userInfoApi(model.id)!!.let {
                            SPUtil["TOKEN"] = it.authorization
                            // Network client is rebuilt with the new authorization, so later
                            // requests go out as the chosen member.
                            InitNet.initNetHttp(this@AddFamilyActivity, it.authorization)
                            UserManager.save(it)
                            UIKit.runOnUiThread {
                                // True only when the chosen member is the account saved before the
                                // first switch, meaning the user switched back.
                                LiveDataBus.get().with("userUp").value = UserUp(model.id == SPUtil["id",""])
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val fid = UserManager.get()?.fid?.pk()?:""
        scopeNetLife {
          // The saved original account takes priority over the current user, so the list stays the
          // same after switching.
          val id=  SPUtil["id",UserManager.get()!!.id]
            // A stored fid wins over the current one; if the result is empty, the id is used
            // instead.
            val real  = SPUtil["fid",fid].pk().ifEmpty { id }
            val token=  SPUtil["imToken",""]
            familyListApi(id, real ,token)!!.let {
                for (familyBean in it) {
                    // If several entries match, the last one wins; if none match, fidUse keeps its
                    // old value.
                    if(familyBean.relationshipTypeName=="户主"){
                        fidUse=familyBean.id
                    }
                }
               adapter!!.models=it
            }
        }
    }

    override fun title(): String {
        return "添加家人"
    }

    /**
     * Stays empty until the list loads, so tapping add early sends an empty id.
     */
    var fidUse:String=""
    override fun onClick() {
        super.onClick()
        binding.add.onClick {
            start<FamilyInfoActivity> {
                putExtra("id",fidUse)
            }
        }
    }
}
