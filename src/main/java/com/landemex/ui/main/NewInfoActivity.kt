/*
 * Loads a guide item by the "id" intent extra, which is 0 if absent, and shows its dietaryName as
 * the screen title.
 */
package com.landemex.ui.main

import com.drake.net.utils.scopeNetLife
import com.landemex.api.guidInfoApi
import com.landemex.databinding.ActivityNewInfoBinding
import com.pelsafen.base.BaseTitleActivity
import com.pelsafen.extension.getIntentInt

class NewInfoActivity : BaseTitleActivity<ActivityNewInfoBinding>() {

    override fun getViewBinding() =ActivityNewInfoBinding.inflate(layoutInflater)

    override fun initView() {
        val id=getIntentInt("id", 0)
        scopeNetLife {
            val guidInfoApi = guidInfoApi(id)
            // A null result throws here, inside the network scope.
            title=guidInfoApi!!.dietaryName
        }
    }
}
