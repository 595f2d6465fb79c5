/*
 * Paged list of coin history records: iniView sets the list background, attaches coinHisAdapter
 * and starts a refresh on refreshLayout. getData requests the page at the layout's current index
 * and passes the results to addData.
 */
package com.landemex.ui.mine

import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.coinHisApi
import com.landemex.ui.coinHisAdapter
import com.pelsafen.base.BaseListActivity

class CoinHistoryActivity : BaseListActivity() {
    override fun iniView() {
        recyclerView.setBackgroundColor(ContextCompat.getColor(this, R.color.white_F5))
        coinHisAdapter(recyclerView)
        refreshLayout.refresh()
    }

    override fun PageRefreshLayout.getData() {
        scopeNetLife {
            coinHisApi(index).run {
                addData(this)
            }
        }
    }

    override fun title() = "食币记录"
}
