/*
 * Presenter for the photo editor. It decodes the source image, capped in size and turned upright
 * by its EXIF orientation, and it writes the edited bitmap to the app's files directory. Sources
 * are opened again for each of the three reads (bounds, pixels, EXIF), from a content or file URI
 * or from a plain path.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.util.Log

import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoEditActivityView
import com.wellano.cweddingv3.tool.Image.Image

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date

import javax.inject.Inject

/**
 * Description 場內-照片編輯
 */
class PhotoEditActivityPresenter @Inject constructor() : BasePresenter<PhotoEditActivityView>() {

    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**
     * 讀取要編輯的圖片（content:// 、 file:// 或檔案路徑），依 EXIF 轉正，最長邊不超過 maxSize
     */
    fun getBitmapFromUri(uriString: String, maxSize: Int): Bitmap? {
        try {
            val bounds = BitmapFactory.Options()
            // The first pass reads only the dimensions, without allocating pixels, so the sample
            // size can be chosen before the real decode.
            bounds.inJustDecodeBounds = true
            openInputStream(uriString)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            // A source that cannot be opened or decoded leaves the bounds at their defaults and
            // ends the load with null.
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null

            var sampleSize = 1
            // Doubles until both sides fit: 4000 x 3000 with maxSize 2048 needs 2 (2000 x 1500);
            // 5000 x 3000 needs 4 (1250 x 750).
            while (bounds.outWidth / sampleSize > maxSize || bounds.outHeight / sampleSize > maxSize) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options()
            options.inSampleSize = sampleSize
            val bitmap = openInputStream(uriString)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null

            // EXIF is optional: a stream that cannot be opened, or a read that throws, counts as
            // normal orientation.
            val orientation = try {
                openInputStream(uriString)?.use {
                    ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                } ?: ExifInterface.ORIENTATION_NORMAL
            } catch (e: Exception) {
                ExifInterface.ORIENTATION_NORMAL
            }
            // Flip and transpose orientations fall into else and return the bitmap unrotated.
            val rotate = when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> return bitmap
            }
            val matrix = Matrix()
            matrix.postRotate(rotate.toFloat())
            val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            // The source is recycled only when createBitmap produced a separate bitmap, so the
            // bitmap returned is never one that was recycled.
            if (rotated != bitmap) bitmap.recycle()
            return rotated
        } catch (e: Exception) {
            Log.e("PhotoEdit", "getBitmapFromUri $uriString \n$e")
        } catch (e: OutOfMemoryError) {
            Log.e("PhotoEdit", "getBitmapFromUri OutOfMemoryError \n$e")
        }
        return null
    }

    private fun openInputStream(uriString: String): InputStream? {
        return if (uriString.startsWith("content://") || uriString.startsWith("file:")) {
            context.contentResolver.openInputStream(Uri.parse(uriString))
        } else {
            FileInputStream(File(uriString))
        }
    }

    /**
     * 儲存編輯後的圖片（png 保留透明，其餘 jpg），回傳檔案；存檔後 bitmap 即回收
     */
    fun saveEditImage(bitmap: Bitmap, isPng: Boolean): File? {
        // isPng only picks the extension here; the name carries a timestamp to the second, so two
        // saves within one second get the same name.
        val fileName = "IMG_photoedit" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + if (isPng) ".png" else ".jpg"
        return Image().ImageSave(bitmap, context.filesDir.absolutePath + "/", fileName)?.let { File(it) }
    }
}
