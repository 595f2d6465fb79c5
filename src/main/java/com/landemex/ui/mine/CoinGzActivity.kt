/*
 * Screen with only a title and its inflated layout; initView adds no behaviour beyond the binding.
 */
package com.landemex.ui.mine

import com.landemex.databinding.ActivityCoinGzBinding
import com.pelsafen.base.BaseTitleActivity

class CoinGzActivity : BaseTitleActivity<ActivityCoinGzBinding>() {
    override fun getViewBinding() = ActivityCoinGzBinding.inflate(layoutInflater)

    override fun initView() {

    }

    override fun title() = "食币规则"
}
