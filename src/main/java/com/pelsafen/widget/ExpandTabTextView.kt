package com.pelsafen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.pelsafen.base.databinding.TextExpandBinding

/**
 * A text shown on at most [COLLAPSED_LINES] lines, with a button to show it all and to fold it
 * again when it is longer.
 */
class ExpandTabTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    companion object {
        const val COLLAPSED_LINES = 3
    }

    private val views = TextExpandBinding.inflate(LayoutInflater.from(context), this, true)
    private var expanded = false

    var text: CharSequence?
        get() = views.textView.text
        set(value) {
            views.textView.text = value
            expanded = false
            update()
            // The line count is known once the text is laid out.
            views.textView.post { update() }
        }

    init {
        views.btn.setOnClickListener {
            expanded = !expanded
            update()
        }
        update()
    }

    private fun update() {
        val long = views.textView.lineCount > COLLAPSED_LINES
        views.textView.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        views.btn.visibility = if (long || expanded) View.VISIBLE else View.GONE
        views.btn.text = if (expanded) "收起" else "展开"
    }
}
