/*
 * Draws a drawable resource into a bitmap and saves it as a PNG in the cache folder.
 */
package com.pelsafen.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.io.File

object ResUtil {

    /** Writes the drawable [id] to a PNG file in the cache folder and returns its path. */
    fun getResFilePath(context: Context, @DrawableRes id: Int): String {
        val drawable = ContextCompat.getDrawable(context, id)
            ?: throw IllegalArgumentException("no drawable $id")
        // Drawables without an intrinsic size report -1 and are drawn at 1 pixel, so createBitmap
        // always gets positive sizes.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        // The file name depends only on the id, so a later call for the same drawable overwrites
        // the earlier file.
        val file = File(File(context.cacheDir, "res").apply { mkdirs() }, "res_$id.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}
