/*
 * Application subclass that records itself as a process-wide singleton in `onCreate` and sets up
 * the skin manager, a shared helper and the activity manager. Analytics and network setup sit in
 * `initConfig`, which `onCreate` does not call.
 */
package com.landemex

import android.text.TextUtils
import com.hjq.umeng.UmengClient
import com.landemex.api.api.InitNet
import com.pelsafen.base.BaseApplication
import com.pelsafen.ext.ActivityManager
import com.pelsafen.utils.SPUtil
import com.pelsafen.utils.SystemUtil
import com.zhy.changeskin.SkinManager

class MApplication : BaseApplication() {

    companion object {
        private lateinit var INSTANCE: MApplication

        /**
         * Throws if called before `onCreate` has assigned the `lateinit` `INSTANCE`.
         */
        fun get(): MApplication {
            return INSTANCE
        }
    }


    override fun onCreate() {
        super.onCreate()
        SkinManager.getInstance().init(this);
        // `INSTANCE` is assigned after skin initialization. `get()` is only usable from this point
        // on.
        INSTANCE = this
        com.landemex.common.MyApplication.initPririFen(this)
        ActivityManager.getInstance().init(this)
        val processName = SystemUtil.getProcessName()
        if (!TextUtils.equals(processName, packageName)) {
        }

    }

    fun initConfig() {
        UmengClient.init(this, true)
        // Reads the stored token, falling back to an empty string when none is saved, and passes
        // it to network setup.
        var token = SPUtil.get("TOKEN", "")
        InitNet.initNetHttp(this, token)

    }
}
