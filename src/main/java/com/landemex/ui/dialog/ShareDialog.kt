/*
 * Shows a dialog fixed to the bottom of the screen at full width, with two share targets that both
 * post the same prepared content through UmengClient. Callers build the dialog with newInstance,
 * add content and a listener through the chained setters, and then show it. Every setter adds to
 * one ShareAction that is created on first use from the stored activity, so the activity must be
 * set before any setter runs. Tapping a target passes that ShareAction and the listener to
 * UmengClient.share and then dismisses the dialog.
 */
package com.landemex.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.fragment.app.DialogFragment

import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengShare
import com.landemex.R
import com.pelsafen.extension.onClick
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMEmoji
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMQQMini
import com.umeng.socialize.media.UMVideo
import com.umeng.socialize.media.UMWeb
import com.umeng.socialize.media.UMusic

/**
 * Android makes a shown dialog anew with the empty constructor after a rotation or a restore. That
 * one has lost its activity and what it was to share, so it closes (onCreate).
 */
class ShareDialog() : DialogFragment() {
    constructor(act: Activity) : this() {
        this.act = act
    }

    /**
     * Set only by the one-argument constructor; an instance recreated by the system fills it in
     * onCreate just before it dismisses itself.
     */
    lateinit var act: Activity

    companion object {
        fun newInstance(activity: Activity): ShareDialog {
            return ShareDialog(activity)
        }
    }

    private var mListener: UmengShare.OnShareListener? = null
    /**
     * Created on the first setter call or tap, and it reads act, so touching it before act is set
     * throws UninitializedPropertyAccessException.
     */
    private val mShareAction: ShareAction by lazy { ShareAction(act) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the Dialog is built, for the style to take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
        // Only an instance made through the empty constructor reaches this branch, because the
        // other constructor always sets act.
        if (!::act.isInitialized) {
            act = requireActivity()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        initWindow()

    }
    
    /**
     * Width in pixels used for the dialog window: on API levels above 30 it is the width of the
     * activity window's current bounds, and at 30 and below it is the display's real width from
     * getRealMetrics.
     */
    val w: Int
        get() {
            val realWidth: Int
            if (Build.VERSION.SDK_INT > 30) {
                val displayMetrics = act.windowManager.currentWindowMetrics
                val bounds = displayMetrics.bounds
                realWidth = bounds.width()
            } else {
                val displayMetrics = DisplayMetrics()
                act.windowManager.defaultDisplay.getRealMetrics(displayMetrics)
                realWidth = displayMetrics.widthPixels
            }
            return realWidth
        }

    /**
     * Runs from onStart because the dialog's window exists by then. The transparent background
     * lets the layout draw its own edges, and the window is placed at the bottom and sized to w.
     */
    private fun initWindow() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = w
        window.attributes = layoutParams
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.pop_share, container)
        initView(view)
        return view
    }

    /**
     * Both buttons send the same ShareAction and listener; only the Platform value differs.
     */
    private fun initView(view: View) {
        val wx: TextView = view.findViewById(R.id.wx)
        val pyq: TextView = view.findViewById(R.id.pyq)
        wx.onClick {
            UmengClient.share(act, Platform.WECHAT, mShareAction, mListener)
            dismiss()
        }
        pyq.onClick {
            UmengClient.share(act, Platform.CIRCLE, mShareAction, mListener)
            dismiss()
        }
    }

    /**
     * Every media setter passes its object to the same ShareAction and returns this so calls can
     * be chained; calling a second media setter passes one more object into that same action.
     */
    fun setShareLink(content: UMWeb?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    fun setShareImage(content: UMImage?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    fun setShareText(content: String?): ShareDialog {
        mShareAction.withText(content)
        return this
    }

    fun setShareMusic(content: UMusic?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    fun setShareVideo(content: UMVideo?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    fun setShareEmoji(content: UMEmoji?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    fun setShareMin(content: UMMin?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    /**
     * An overload chosen by argument type, so a UMQQMini goes through the same path as a UMMin.
     */
    fun setShareMin(content: UMQQMini?): ShareDialog {
        mShareAction.withMedia(content)
        return this
    }

    /**
     * Stored and passed on each tap; if this is never called, the share runs with a null listener.
     */
    fun setListener(listener: UmengShare.OnShareListener): ShareDialog {
        mListener = listener
        return this
    }
}
