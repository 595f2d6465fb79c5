/*
 * Adds a coloured piece of text to a TextView and makes it tappable.
 */
package com.pelsafen.extension

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

/** Appends [text] in [color]; tapping it runs [onClick]. */
fun TextView.appendSpan(text: String, @ColorInt color: Int, onClick: () -> Unit) {
    val span = SpannableString(text)
    span.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()

        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            // With the underline off, the link differs from the rest of the text only by its
            // colour.
            ds.isUnderlineText = false
        }
    }, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    append(span)
    // Without LinkMovementMethod, the TextView never delivers taps to a ClickableSpan.
    movementMethod = LinkMovementMethod.getInstance()
}
