/*
 * Lists every dietary guide on one unpaged screen. iniView sets up the list and starts a single
 * load, and getData appends the whole allGuidApi result.
 */
package com.landemex.ui.main

import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.allGuidApi
import com.landemex.ui.guidBigAdapter
import com.pelsafen.base.BaseListActivity

class GuidMoreActivity : BaseListActivity() {

    override fun iniView() {
        recyclerView.setBackgroundColor(ContextCompat.getColor(this,R.color.white_F5))
        recyclerView.guidBigAdapter()
        // Refresh is started once here, and the next two lines turn off pull-to-refresh and
        // load-more, so gestures start no further loads.
        refreshLayout.refresh()
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }

    override fun title()=
        "膳食指引"

    override fun PageRefreshLayout.getData() {
        this@getData.scopeNetLife {
            val api = allGuidApi()
            this@getData.addData(api)
        }
    }


}
