package com.pelsafen.extension

import android.widget.ImageView
import androidx.annotation.DrawableRes
import coil.load
import java.io.File

/** Loads the image at [url] (http(s) or a local path) into this view. */
fun ImageView.load(url: String?) {
    load(data = url)
}

fun ImageView.loadLocal(@DrawableRes res: Int) {
    setImageResource(res)
}

/** Loads the image file at [path]. */
fun ImageView.loadPath(path: String) {
    load(data = File(path))
}
