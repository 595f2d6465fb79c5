package com.landemex.api.api

import android.content.Context
import com.drake.net.utils.TipUtils
import com.landemex.utils.UserManager

class InitNet {
    companion object {
        fun initNetHttp(context: Context, token: String) {
            // The setting api.base.url (a system property) points the app at another server, such as
            // the replacement in stubs/server; the given address is the default.
            NetHttp.init(context,
                System.getProperty("api.base.url", "http://api.example:8183/api/"), JsonHttpConverter(), block = {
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
