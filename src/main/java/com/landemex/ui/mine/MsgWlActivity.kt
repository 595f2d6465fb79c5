/*
 * Shows a paged list of logistics messages on a white background. Tapping an item's itemWl view
 * opens WebActivity with a logistics page for that item's order. Each page load requests msgWlApi
 * for the current page index and appends the results.
 */
package com.landemex.ui.mine

import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.MsgWlBean
import com.landemex.api.msgWlApi
import com.landemex.ui.msgWlAdapter
import com.landemex.ui.web.WebActivity
import com.landemex.utils.UserManager
import com.pelsafen.base.BaseListActivity
import com.pelsafen.extension.start

class MsgWlActivity : BaseListActivity() {
    override fun title(): String {
        return "交易物流"
    }

    override fun iniView() {
        recyclerView.setBackgroundColor(ContextCompat.getColor(this,R.color.white_F5))
        recyclerView.msgWlAdapter().onClick(R.id.itemWl) {
            start(WebActivity::class.java){
                // The URL carries the current user's id and the clicked item's orderId. The !!
                // throws if UserManager holds no user.
                putExtra("url", "http://203.0.113.10/#/pages/shopping/shopping?userId=" + UserManager.get()!!.id + "#/pages/shop/logistics/logistics?orderId=" + getModel<MsgWlBean>().orderId)
                putExtra("title","物流详情")
            }
        }
        // Starts the first load, which reaches getData below.
        refreshLayout.refresh()
    }

    /**
     * The index is the refresh layout's current page. Each call fetches that page inside the
     * layout's network scope and hands the results to addData.
     */
    override fun PageRefreshLayout.getData() {
        this.scopeNetLife {
            addData(msgWlApi(index))
        }
    }
}
