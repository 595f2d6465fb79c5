/*
 * Lists crowd options with single selection, preselects the one matching the user's current
 * specialType, and saves the choice from the text menu. chooseId is the shared state: getData or a
 * tap sets it, and the save handler refuses to post while it is still -1.
 */
package com.landemex.ui.main

import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.CrowdBean
import com.landemex.api.crowdApi
import com.landemex.api.crowdListApi
import com.landemex.api.upCrowdApi
import com.landemex.ui.crowdAdapter
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseListActivity
import com.pelsafen.extension.toast

class ChooseCrowdActivity : BaseListActivity() {
    var chooseId = -1

    override fun onTextMenuListener() {
        super.onTextMenuListener()
        // A tap or the item preselected from specialType sets chooseId.
        if (chooseId == -1) {
            toast("请选择是和您的人群")
            return
        }
        scopeNetLife {
            upCrowdApi(UserManager.get()!!.id, chooseId)
            // finish runs only after upCrowdApi returns inside the scope.
            finish()
        }
    }

    override fun iniView() {
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white_F5))
        recyclerView.crowdAdapter().apply {
            onClick(R.id.itemCrowd) { position ->
                (models as List<CrowdBean>).forEach {
                    it.choose = false
                }
                getModel<CrowdBean>().choose = true
                chooseId = getModel<CrowdBean>().peopleId
                notifyDataSetChanged()
            }
        }
        // Paging and pull-to-refresh are off, so this explicit refresh is the only call that runs
        // getData.
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        refreshLayout.refresh()
    }

    override fun PageRefreshLayout.getData() {
        scopeNetLife {
            val specialType = crowdListApi()!!.specialType
            val list = crowdApi()!!
            for (bean in list) {
                // If no peopleId matches specialType, nothing is preselected and chooseId stays
                // -1.
                if (specialType == bean.peopleId) {
                    bean.choose = true
                    chooseId = bean.peopleId
                }
            }
            addData(list)
        }
    }

    override fun textMenu(): String {
        return "保存"
    }

    override fun title(): String {
        return "特殊人群"
    }
}
