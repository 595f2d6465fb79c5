package com.pelsafen.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.pelsafen.base.databinding.ProgressBinding

/**
 * Base of every screen: inflates the binding from [getViewBinding], sets it as the content, then
 * runs [initView] and [onClick].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /** The screen's binding, set in onCreate before [initView] runs. */
    @get:JvmName("requireViewBinding")
    lateinit var binding: VB
        private set

    var mContext: Context? = null

    private var progressDialog: Dialog? = null
    private var lastBackPress = 0L

    abstract fun getViewBinding(): VB

    abstract fun initView()

    /** Place for the click listeners; runs after [initView]. */
    open fun onClick() {
    }

    fun getBinding(): VB = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = getViewBinding()
        setContentView(createContentView(binding.root))
        initView()
        onClick()
    }

    /** Lets a base class put the binding's root inside its own frame (title bar, list). */
    internal open fun createContentView(content: View): View = content

    /** Shows the loading dialog (one per screen; a second call keeps the shown one). */
    fun getProgress(context: Context = this) {
        if (isFinishing || isDestroyed) return
        val dialog = progressDialog ?: Dialog(context).also { d ->
            val progress = ProgressBinding.inflate(LayoutInflater.from(context))
            progress.text.setText(R.string.text_loading)
            d.setContentView(progress.root)
            d.setCanceledOnTouchOutside(false)
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            progressDialog = d
        }
        if (!dialog.isShowing) dialog.show()
    }

    /** Hides the loading dialog shown by [getProgress]. */
    fun hindProgress() {
        progressDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Back twice within two seconds to leave; the first press only shows a hint. */
    open fun Activity.onDoubleClickBackPressed() {
        val now = System.currentTimeMillis()
        if (now - lastBackPress > 2000) {
            lastBackPress = now
            Toast.makeText(this, R.string.press_again_to_exit, Toast.LENGTH_SHORT).show()
        } else {
            finish()
        }
    }

    /** The text, or [default] when it is null or empty. */
    fun String?.pk(default: String = ""): String = if (isNullOrEmpty()) default else this

    @JvmName("pkOf")
    fun pk(s: String?, default: String = ""): String = s.pk(default)

    override fun onDestroy() {
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }
}
