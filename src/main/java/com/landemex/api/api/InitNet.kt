package com.landemex.api.api

import android.content.Context
import com.drake.net.utils.TipUtils
import com.landemex.utils.UserManager

class InitNet {
    companion object {
        fun initNetHttp(context: Context, token: String) {
            NetHttp.init(context,
                "http://api.example:8183/api/", JsonHttpConverter(), block = {
                    if (token.isNotEmpty()) {
                        it.setHeader("Authorization", token)
                    }
                }, error = {
                    TipUtils.toast(it.message)
                    if (it.code == 400) {
                        UserManager.logout(context)
                    }
                })
        }
    }
}
