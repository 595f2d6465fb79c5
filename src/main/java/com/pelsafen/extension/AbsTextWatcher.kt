package com.pelsafen.extension

import android.text.Editable
import android.text.TextWatcher

/** A [TextWatcher] whose methods do nothing, so a user overrides only the ones it needs. */
open class AbsTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
    }
}
