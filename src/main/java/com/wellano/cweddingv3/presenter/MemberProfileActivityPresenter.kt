/*
 * Serves a member-profile screen: loads the profile through the realtouch API with the stored
 * session, caches it in RealtouchSharePreference and asks the view to redraw. It also saves edits
 * through the same API and then reloads. It prepares a picked photo by resolving its file, reading
 * its orientation from MediaStore, decoding a downsampled and rotated bitmap, and encoding it as
 * PNG Base64. When checkNetWork fails, both network calls stop the refresh indicator and return
 * without calling the API; a successful edit chains into getMemberProfile so the cache ends up
 * holding the server's copy.
 */
package com.wellano.cweddingv3.presenter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64


import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.MemberProfileActivityView
import com.wellano.realtouchapilibrary.entity.Profile
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import com.wellano.realtouchapilibrary.sharedPreferences.RealtouchSharePreference

import retrofit2.HttpException
import retrofit2.Response

import java.io.ByteArrayOutputStream
import java.io.File

import javax.inject.Inject

class MemberProfileActivityPresenter @Inject constructor() : BasePresenter<MemberProfileActivityView>() {
    @Inject
    lateinit var cweddingApiService: CweddingApiService
    @Inject
    lateinit var realtouchApiService: RealtouchApiService

    fun getMemberProfile() {
        if (!checkNetWork(true)) {
            this.mView.setSWLRefreshing(false)
            return
        }
        // A session ID must already be stored; the !! throws if it is absent.
        val session = CweddingSharePreference.getSessionID(context)!!
        val observable = realtouchApiService.getProfile(session)
        val subscriber = object : CweddingSubscriber<Profile>(mView, {}) {
            override fun onNext(t: Profile?) {
                // A null profile is ignored, leaving the cache and the views untouched.
                if (t == null) return
                RealtouchSharePreference.setProflie(context, t)
                (this.mView as MemberProfileActivityView).reFreshAllViews()
            }

            override fun onError(e: Throwable) {
                httpError(this.mView, context, e)
            }
        }
        observable.execute(subscriber, lifecycleProvider)
    }

    fun editProfile(profile: Profile) {
        if (!checkNetWork(true)) {
            this.mView.setSWLRefreshing(false)
            return
        }
        val session = CweddingSharePreference.getSessionID(context)!!
        // The name must be non-null because of the !!; the other fields are passed as they are,
        // nulls included.
        val observable = realtouchApiService.editProfile(session, profile.name!!, profile.email,
                profile.countryCode, profile.cellphone, profile.sex, profile.imageData,
                profile.imageDataThumb, profile.birth, profile.address)
        val subscriber = object : CweddingSubscriber<Response<Void>>(mView, {}) {
            override fun onNext(t: Response<Void>?) {
                // A null response counts as success; only a non-null, unsuccessful response is
                // reported as an error.
                if (t != null && !t.isSuccessful) {
                    httpError(this.mView, context, HttpException(t))
                    return
                }
                // Caches the submitted profile at once, then turns refreshing on and reloads, so
                // the copy fetched by getMemberProfile replaces it.
                RealtouchSharePreference.setProflie(context, profile)
                (this.mView as MemberProfileActivityView).setSWLRefreshing(true)
                getMemberProfile()
                mView.showMessageDialog(context.getString(R.string.memberprofile_str_title), context.getString(R.string.memberprofile_str_save_success),
                        {}, {})
            }

            override fun onError(e: Throwable) {
                // The server may answer with an empty body, which surfaces as an HttpException with code 200
                if (e is HttpException && e.code() == 200) {
                    (this.mView as MemberProfileActivityView).setSWLRefreshing(true)
                    getMemberProfile()
                    mView.showMessageDialog(context.getString(R.string.memberprofile_str_title), context.getString(R.string.memberprofile_str_save_success),
                            {}, {})
                    return
                }
                httpError(this.mView, context, e)
            }
        }
        observable.execute(subscriber, lifecycleProvider)
    }

    fun getBitmapFromUir(photoUri: Uri): Bitmap? {
        val file = getPhotoFileFromUri(photoUri)
        val matrix = getImageAngleMatrix(context, photoUri)
        // When getImageAngleMatrix returns null (no cursor or no file path), an identity Matrix is
        // used and the image stays unrotated; 400x400 only steers the sample size.
        return getBitmapForMatrix(file.path, 400, 400, matrix ?: Matrix())
    }

    fun getPhotoFileFromUri(uri: Uri): File = com.wellano.cweddingv3.ext.getPhotoFileFromUri(context, uri)

    fun bitMapToString(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value has no effect; Base64.DEFAULT wraps the output
        // with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeToString(b, Base64.DEFAULT)
    }

    private fun getBitmapForMatrix(file: String, reqWidth: Int, reqHeight: Int, matrix: Matrix): Bitmap? {
        // 先只取得影像資訊，進行取樣縮圖的計算
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file, options)
        // 計算縮放比例
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // 取得縮圖

        options.inJustDecodeBounds = false
        // An unreadable file yields null here, which the caller passes on.
        val bitmap = BitmapFactory.decodeFile(file, options) ?: return null
        // The matrix is applied to the whole decoded image, with filtering, to produce the rotated
        // copy.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height,
                matrix, true)
    }

    /**
     * Doubles the sample size while both sides still exceed the request, so one side can end up
     * below it. For example, 1600x1200 against 400x400 goes 1 to 2 (800x600) to 4 (400x300) and
     * returns 4.
     */
    fun calculateInSampleSize(
            options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        // 原始影像大小
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        // 計算欲縮圖與原始影像的縮放比例
        while (height / inSampleSize > reqHeight && width / inSampleSize > reqWidth) {
            inSampleSize *= 2
            // Caps the result at 8: an 8000x8000 image would need 16 but gets 8.
            if (inSampleSize > 8) {
                return 8
            }
        }
        return inSampleSize
    }

    fun getImageAngleMatrix(context: Context, mImageCaptureUri: Uri): Matrix? {
        val projection = null

// Do the query.

        val cursor = context.getContentResolver().query(mImageCaptureUri, projection, null, null, null) ?: return null

        cursor.moveToFirst()
        val filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        val orientation = cursor.getString(cursor
                .getColumnIndex(MediaStore.Images.Media.ORIENTATION))
        cursor.close()

        // Without a file path the caller falls back to the identity matrix.
        if (filePath == null)
            return null

        // 計算旋轉角度
        val angle = if (orientation != null && "" != orientation)
            Integer.parseInt(orientation)
        else
            0

        // Both branches create a Matrix, so a non-null value is returned past this point; a zero
        // angle leaves it as identity.
        var matrix: Matrix?
        if (angle != 0) {
            // 設置旋轉角度
            matrix = Matrix()
            matrix!!.setRotate(angle.toFloat())
        } else {
            matrix = Matrix()
        }
        return matrix
    }
}
