/*
 * Shows system notifications in one list, with pull-to-refresh and load-more both turned off, so
 * it loads once on open. Each item's agree and noAgree buttons send the item's familyId to
 * agreeApi with flag "1" or "0". After that call the whole list is fetched again.
 */
package com.landemex.ui.mine

import androidx.core.content.ContextCompat
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.MsgSysBean
import com.landemex.api.agreeApi
import com.landemex.api.msgSysApi
import com.landemex.ui.msgSysAdapter
import com.pelsafen.base.BaseListActivity

class MsgSysActivity : BaseListActivity() {
    override fun title() = "系统通知"

    /**
     * Stays null until iniView assigns it, so getData must not run before that.
     */
    var adapter: BindingAdapter? = null

    override fun iniView() {
        val color = ContextCompat.getColor(this, R.color.white_F5)
        recyclerView.setBackgroundColor(color)
        adapter = msgSysAdapter(recyclerView).apply {
            onClick(R.id.agree) {
                familyAssent(getModel<MsgSysBean>().familyId, "1")
            }
            onClick(R.id.noAgree) {
                familyAssent(getModel<MsgSysBean>().familyId, "0")
            }
        }
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setEnableRefresh(false)
        getData()
    }

    private fun getData() {
        scopeNetLife {
            adapter!!.models = msgSysApi()
        }
    }

    private fun familyAssent(familyId: String, flag: String) {
        scopeNetLife {
            agreeApi(familyId, flag)
            // Runs after agreeApi in the same coroutine, so the list only reloads when the agree
            // call completes without throwing.
            getData()
        }
    }

}
