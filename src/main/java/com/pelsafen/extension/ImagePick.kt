package com.pelsafen.extension

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** A picked image or video, copied to a file of this app when it came from a content provider. */
class PickedMedia(val path: String, val uri: Uri)

private val pickCount = AtomicInteger()

/**
 * Lets the user pick up to [maxSelect] images ([isVideo]: videos) from the system picker and hands
 * their file paths to [callback]. Nothing is called back when the picker is left without a choice.
 */
fun Context.imagePick(
    isVideo: Boolean = false,
    maxSelect: Int = 1,
    callback: (List<PickedMedia>) -> Unit
) {
    val activity = findComponentActivity()
        ?: throw IllegalStateException("imagePick needs an activity context")
    var launcher: ActivityResultLauncher<Intent>? = null
    launcher = activity.activityResultRegistry.register(
        "imagePick#${pickCount.incrementAndGet()}",
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcher?.unregister()
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return@register
        val picked = data.uris().take(maxSelect.coerceAtLeast(1)).mapNotNull { activity.toMedia(it) }
        if (picked.isNotEmpty()) callback(picked)
    }
    val intent = Intent(Intent.ACTION_GET_CONTENT)
        .setType(if (isVideo) "video/*" else "image/*")
        .addCategory(Intent.CATEGORY_OPENABLE)
    if (maxSelect > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
    launcher.launch(intent)
}

private fun Context.findComponentActivity(): ComponentActivity? {
    var c: Context? = this
    while (c is ContextWrapper) {
        if (c is ComponentActivity) return c
        c = c.baseContext
    }
    return null
}

private fun Intent.uris(): List<Uri> {
    val clip: ClipData? = clipData
    if (clip != null && clip.itemCount > 0) {
        return (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
    }
    return listOfNotNull(data)
}

/** The file behind [uri]: a file uri as it is, other content copied into the cache folder. */
private fun Context.toMedia(uri: Uri): PickedMedia? {
    if (uri.scheme == null || uri.scheme == "file") {
        return uri.path?.let { PickedMedia(it, uri) }
    }
    val ext = contentResolver.getType(uri)
        ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
    val dir = File(cacheDir, "pick").apply { mkdirs() }
    val file = File(dir, "pick_${System.currentTimeMillis()}_${pickCount.incrementAndGet()}.$ext")
    return try {
        val input = contentResolver.openInputStream(uri) ?: return null
        input.use { ins -> file.outputStream().use { ins.copyTo(it) } }
        PickedMedia(file.absolutePath, uri)
    } catch (e: java.io.IOException) {
        null
    }
}
