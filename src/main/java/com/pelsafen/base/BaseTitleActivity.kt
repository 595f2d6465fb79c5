package com.pelsafen.base

import android.view.View
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import com.pelsafen.base.databinding.CommonLayoutBinding

/**
 * A [BaseActivity] under the common top bar: back icon, title, right text and two right icons.
 */
abstract class BaseTitleActivity<VB : ViewBinding> : BaseActivity<VB>() {

    private lateinit var common: CommonLayoutBinding

    /** Title shown in the bar; a screen may also set it later with setTitle. */
    open fun title(): String = ""

    /** Text of the right-hand button; empty hides it. */
    open fun rightText(): String = ""

    /** Back icon; closes the screen. */
    open fun leftClick() {
        finish()
    }

    open fun rightClick() {
    }

    open fun rightIconClick() {
    }

    open fun rightIcon1Click() {
    }

    override fun createContentView(content: View): View {
        common = CommonLayoutBinding.inflate(layoutInflater)
        common.content.addView(content)
        common.topBar.apply {
            leftText.visibility = View.GONE
            rightIcon.visibility = View.GONE
            rightIcon1.visibility = View.GONE
            leftIcon.setOnClickListener { leftClick() }
            rightText.setOnClickListener { rightClick() }
            rightIcon.setOnClickListener { rightIconClick() }
            rightIcon1.setOnClickListener { rightIcon1Click() }
        }
        setRightText(rightText())
        title().takeIf { it.isNotEmpty() }?.let { setTitle(it) }
        return common.root
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        if (::common.isInitialized) common.topBar.title.text = title
    }

    fun setRightText(text: String) {
        common.topBar.rightText.text = text
        common.topBar.rightText.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
    }

    fun setRightIcon(@DrawableRes res: Int) {
        common.topBar.rightIcon.setImageResource(res)
        common.topBar.rightIcon.visibility = View.VISIBLE
    }

    fun setRightIcon1(@DrawableRes res: Int) {
        common.topBar.rightIcon1.setImageResource(res)
        common.topBar.rightIcon1.visibility = View.VISIBLE
    }
}
