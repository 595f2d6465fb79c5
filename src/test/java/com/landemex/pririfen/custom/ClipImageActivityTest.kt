/*
 * Feeds ClipImageActivity a wide photo written to the cache directory and confirms the cut with
 * the OK button. The test then checks the bytes left in the static clip_img_data, and the file
 * that FileUtil.takePictureIsBack makes from the returned result. Native graphics mode makes the
 * bitmap really encode and decode, so the cut's size can be measured.
 */
package com.pririfen.custom

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.landemex.R
import com.landemex.TestSupport
import com.landemex.start
import com.pririfen.util.FileUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ClipImageActivityTest {

    /** A wide photo is cut square, and the old file helper turns the cut into a file once. */
    @Test
    fun photoIsCutSquareAndHandedOver() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.jpg")
        // 400 by 300, so a square result shows the wider side was cut; a single flat colour keeps
        // the picture content out of the check.
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val clip = start(ClipImageActivity::class.java, Intent().putExtra("image_url", photo.path))
        TestSupport.click(clip, R.id.tv_ok)
        assertEquals(Activity.RESULT_OK, shadowOf(clip).resultCode)
        val data = ClipImageActivity.clip_img_data!!
        val cut = BitmapFactory.decodeByteArray(data, 0, data.size)
        // Only equal sides are required, not a particular size.
        assertEquals(cut.width, cut.height)
        // The clip screen's own result code and intent are passed with request code 21, the way a
        // caller's onActivityResult would hand them on.
        val file = FileUtil.takePictureIsBack(clip, 21, Activity.RESULT_OK, shadowOf(clip).resultIntent)
        assertTrue(file!!.length() > 0)
        // The static bytes must be cleared once they have been turned into a file.
        assertNull(ClipImageActivity.clip_img_data)
    }
}
