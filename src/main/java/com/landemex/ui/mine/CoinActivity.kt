/*
 * Shows the user's gold total and a list of CoinBean items, and lets the user exchange each item.
 * getData first loads the total and then the list, inside a network scope tied to the activity's
 * lifecycle. Tapping an item's tv_change sends that item's amount and id to coinChangeApi, then
 * reruns getData to refresh both the total and the list.
 */
package com.landemex.ui.mine

import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeNetLife
import com.landemex.R
import com.landemex.api.CoinBean
import com.landemex.api.coinChangeApi
import com.landemex.api.coinListApi
import com.landemex.api.myGoldApi
import com.landemex.databinding.ActivityCoinBinding
import com.landemex.ui.coinAdapter
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.onClick
import com.pelsafen.extension.start

class CoinActivity : BaseTitleActivity<ActivityCoinBinding>() {
    override fun getViewBinding() = ActivityCoinBinding.inflate(layoutInflater)

    /**
     * Created in initView before getData runs, because getData writes the loaded list into it.
     */
    var adapter: BindingAdapter? = null
    override fun rightClick() {
        start(CoinHistoryActivity::class.java)
        super.rightClick()
    }

    override fun rightText(): String {
        return "记录"
    }

    override fun title() = "我的食币"
    override fun initView() {
        adapter = coinAdapter(binding.list).apply {
            onClick(R.id.tv_change) {
                // getModel reads the CoinBean bound to the tapped row, so amount and id always
                // come from the same item.
                changeCoin((getModel<CoinBean>()).amount, (getModel<CoinBean>()).id)
            }
        }
        getData()

    }

    fun getData() {
        scopeNetLife {
            myGoldApi().run {
                binding.num.text = this!!.goldTotal.toString()
            }
            coinListApi().run {
                adapter!!.models = this
            }
        }
    }

    private fun changeCoin(s: Int, id: String) {
        scopeNetLife {
            coinChangeApi(s.toString(), id).run {
                getData()
            }
        }
    }

    override fun onClick() {
        super.onClick()
        binding.gz.onClick {
            start(CoinGzActivity::class.java)
        }
    }
}
