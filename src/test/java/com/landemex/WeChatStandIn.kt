package com.landemex

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the WeChat app (package com.tencent.mm), which can't be on this host. It is put into
 * the package manager the way the served OpenSDK looks for WeChat (its package, its certificate, the
 * SDK level and pay entry in its metadata), takes the payment requests the SDK sends it and answers
 * every one unpaid: the user left without paying. The answer goes back through the SDK's own channel
 * to the app's `wxapi.WXPayEntryActivity`, as WeChat sends it.
 */
object WeChatStandIn {
    const val PACKAGE = "com.tencent.mm"
    const val PAY_ENTRY = "com.tencent.mm.standin.PayEntry"

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Installs the stand-in, reporting OpenSDK level [sdkLevel] (payment needs 570425345 or more). */
    fun install(sdkLevel: Int = Build.SDK_INT) {
        val meta = Bundle().apply {
            putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", sdkLevel)
            putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", PAY_ENTRY)
        }
        @Suppress("DEPRECATION")
        val info = PackageInfo().apply {
            packageName = PACKAGE
            signatures = arrayOf(Signature(certificate()))
            applicationInfo = ApplicationInfo().apply {
                packageName = PACKAGE
                metaData = meta
            }
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    /** The certificate the SDK accepts WeChat by; the SDK keeps it. */
    private fun certificate(): String =
        Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE")
            .apply { isAccessible = true }.get(null) as String

    /** The payment the app asked WeChat for last (the SDK opens WeChat's pay entry with it). */
    fun takePayment(): PayReq {
        val intent = shadowOf(app).nextStartedActivity ?: throw AssertionError("nothing was sent to WeChat")
        if (intent.component?.className != PAY_ENTRY) throw AssertionError("not a payment for WeChat: $intent")
        return PayReq().apply { fromBundle(intent.extras) }
    }

    /** Answers [req] unpaid and returns the intent that opens the app's pay result screen. */
    fun answerUnpaid(req: PayReq): Intent {
        val resp = PayResp().apply {
            errCode = BaseResp.ErrCode.ERR_USER_CANCEL
            prepayId = req.prepayId
            extData = req.extData
        }
        val bundle = Bundle().also { resp.toBundle(it) }
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + ".wxapi.WXPayEntryActivity"
            content = "weixin://sendresp?appid=" + req.appId
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity ?: throw AssertionError("WeChat's answer was not sent")
    }
}
