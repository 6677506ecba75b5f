/*
 * Drives the message-adding screen. It submits messages and uploads with attached files through
 * the wedding API service, and fetches image captchas from the other service. Each network call
 * first checks connectivity, then runs through execute bound to lifecycleProvider, and results go
 * back to the view. A response with success entries calls messageAddSuccess, and the first fail
 * entry's error is shown in a dialog. The photo helpers resolve a content Uri to a file, read its
 * stored orientation, and decode it downsampled toward 400x400 and rotated. Other helpers convert
 * bitmaps or files to Base64, save bitmaps as JPEG, or register files with the media scanner.
 */
package com.wellano.cweddingv3.main.content.message.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64


import com.wellano.apilibrary.cwedding.api.request.ManageMessage
import com.wellano.apilibrary.cwedding.api.response.ManageMessageResponse
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.message.view.MessageAddView
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.service.RealtouchApiService

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import javax.inject.Inject

class MessageAddPresenter @Inject constructor(): BasePresenter<MessageAddView>() {

    @Inject lateinit var cweddingApiService: CweddingApiService
    @Inject lateinit var realtouchApiService: RealtouchApiService

    /**
     * 发布留言
     */
    fun publishMessages(manageMessage: ManageMessage) {
        // No request is made when checkNetWork(true) is false; the same guard opens each network
        // method here.
        if (checkNetWork(true).not())  return
        execute(
                cweddingApiService.manageMessage(manageMessage),
                object: CweddingSubscriber<ManageMessageResponse>(mView, {}) {
                    override fun onNext(t: ManageMessageResponse?) {
                        // Success and fail are checked separately, so a response carrying both
                        // calls messageAddSuccess and also shows the failure dialog with the first
                        // fail entry's error.
                        if (t!!.success!!.isNotEmpty()) (mView as MessageAddView).messageAddSuccess()
                        if (t.fail!!.isNotEmpty())
                            mView.showMessageDialog(
                                    context.getString(R.string.message_add_fragment_fail),
                                    t.fail!![0]?.error!!,
                                    {},
                                    {})
                    }
                    override fun onError(e: Throwable) { mView.httpError(context, e) }
                },
                lifecycleProvider
        )
    }

    /**
     * 上传留言
     */
    fun addMessages(manageMessage: ManageMessage, fileData: File?, thumbs: File?) {
        if (checkNetWork(true).not())  return
        // The files are stored on the passed request object before the upload, so the caller's
        // manageMessage is changed, and a null argument clears any earlier file.
        manageMessage.fileData = fileData
        manageMessage.thumbs = thumbs
        execute(
                cweddingApiService.uploadMessage(manageMessage),
                object: CweddingSubscriber<ManageMessageResponse>(mView, {}) {
                    override fun onNext(t: ManageMessageResponse?) {
                        if (t!!.success!!.isNotEmpty()) (mView as MessageAddView).messageAddSuccess()
                        if (t.fail!!.isNotEmpty())
                            mView.showMessageDialog(
                                    context.getString(R.string.message_add_fragment_fail),
                                    t.fail!![0]?.error!!,
                                    {},
                                    {})
                    }
                    override fun onError(e: Throwable) { mView.httpError(context, e) }
                },
                lifecycleProvider
        )
    }

    /**
     * 获取图片验证码
     */
    fun getCaptha() {
        if (checkNetWork(true).not())  return
        execute(
                realtouchApiService.getCaptcha(),
                object: CweddingSubscriber<Captcha>(mView, {}) {
                    override fun onNext(t: Captcha?) {
                        // A null captcha is ignored and the view is left as it was.
                        t?.let { (mView as MessageAddView).refreshCaptcha(t) }
                    }
                    override fun onError(e: Throwable) { mView.httpError(context, e) }
                },
                lifecycleProvider
        )
    }

    /**
     * 把文件转成base64字符串
     */
    fun fileToBase64(fileName: String): String {
        // This value is returned unchanged if the file cannot be opened or read, so the caller
        // gets an empty string rather than an exception.
        var result = ""
        val file = File(fileName)
        try {
            val inputFile = FileInputStream(file)
            // The buffer is sized from the file length converted to Int and filled by a single
            // read before encoding.
            val buffer = ByteArray(file.length().toInt())
            inputFile.read(buffer)
            result = Base64.encodeToString(buffer, Base64.DEFAULT)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 把图片转成Bitmap
     */
    fun getBitmapFromUir(photoUri: Uri): Bitmap {
        val originPhotoFile = getPhotoFileFromUri(photoUri)
        val matrix = getImageAngleMatrix(context, photoUri)
        // When the orientation lookup returns null, an identity Matrix is used, so the decoded
        // image is returned unrotated.
        return getBitmapForMatrix(originPhotoFile.path, 400, 400, matrix ?: Matrix())
    }

    /**
     * 从Uri获取转存文件
     */
    fun getPhotoFileFromUri(uri: Uri): File = com.wellano.cweddingv3.ext.getPhotoFileFromUri(context, uri)

    /**
     * Bitmap转成Base64字符串
     */
    fun bitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val bytes = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    /**
     * 对图片进行压缩
     */
    private fun getBitmapForMatrix(filename: String, reqWidth: Int, reqHeight: Int, matrix: Matrix): Bitmap {
        // Create bitmap options to calculate and use sample size
        val bitmapOptions = BitmapFactory.Options()
        // First decode with inJustDecodeBounds=true to check dimensions
        bitmapOptions.inJustDecodeBounds = true
        // This call only fills outWidth and outHeight in the options, which calculateInSampleSize
        // reads next.
        BitmapFactory.decodeFile(filename, bitmapOptions)

        // Calculate inSampleSize
        bitmapOptions.inSampleSize = calculateInSampleSize(bitmapOptions, reqWidth, reqHeight)
        // Decode bitmap with inSampleSize set
        bitmapOptions.inJustDecodeBounds = false
        // The second decode uses the computed sample size; createBitmap then transforms the full
        // decoded area by matrix with filtering on.
        val bitmap = BitmapFactory.decodeFile(filename, bitmapOptions)
        // Rotate image by the given matrix
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * 图片压缩
     */
    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        // The factor doubles while both dimensions still exceed the request, and stays 1 if either
        // is already at or below it. For example, 3000x2000 toward 400x400 goes 2 (1500x1000), 4
        // (750x500), then 8 (375x250), where the width check stops the loop.
        var inSampleSize = 1
        while (height / inSampleSize > reqHeight
                && width / inSampleSize > reqWidth) {
            inSampleSize *= 2
            // Clamps the factor at 8. For 8000x6000, the loop reaches 16 and is set back to 8,
            // giving 1000x750.
            if (inSampleSize > 8) {
                inSampleSize = 8
                break
            }
        }
        return inSampleSize
    }

    /**
     * 获取图片方向
     */
    fun getImageAngleMatrix(context: Context, mImageCaptureUri: Uri): Matrix? {
        // Reads the path and orientation columns from the first row. A null cursor or a null path
        // yields null, which getBitmapFromUir treats as no rotation.
        val cursor = context.contentResolver.query(mImageCaptureUri, null, null, null, null)
        if (cursor != null) {
            cursor.moveToFirst()
            val mImagePath = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA))
            val mImageAngle = cursor.getString(cursor
                    .getColumnIndex(MediaStore.Images.Media.ORIENTATION))
            cursor.close()
            if (mImagePath != null) {
                val mMatrix = Matrix()
                // A missing or empty orientation counts as 0 degrees; a stored value such as 90
                // becomes a 90-degree rotation.
                val mAngle = if (mImageAngle == null || mImageAngle == "") 0 else Integer
                        .valueOf(mImageAngle)
                if (mAngle != 0) {
                    mMatrix.setRotate(mAngle.toFloat())
                }
                return mMatrix
            }
        }
        return null
    }

    fun saveBitmap(bitmap: Bitmap, file: File) {
        try {
            val fileOutputStream = FileOutputStream(file)
            // Writes JPEG at quality 90. An IOException from opening or writing is caught without
            // action, so the method returns normally either way.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream)
            fileOutputStream.close()
        } catch (e: IOException) {
        }

    }

    fun scanMedialFile(filePath: File) {
        // Asks the media scanner to index the file by its absolute path; both client callbacks are
        // empty, so nothing happens when the scan finishes.
        MediaScannerConnection.scanFile(context, arrayOf(filePath.absolutePath), null,
                object : MediaScannerConnection.MediaScannerConnectionClient {
                    override fun onMediaScannerConnected() {
                    }

                    override fun onScanCompleted(path: String, uri: Uri) {
                    }
                })
    }
}
