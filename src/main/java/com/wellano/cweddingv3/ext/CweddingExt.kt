/*
 * Shared top-level helpers: execute subscribes an Rx Observable on the io scheduler, delivers
 * results on the main thread and ties the subscription to a lifecycle. httpError hides the loading
 * view and turns a failure into a message dialog whose title and body depend on the exception
 * type. isApplicationOwner combines the login flag and current application ID from shared
 * preferences with permission JSON stored in the local database. The remaining functions resolve
 * content Uris to files, encode files as Base64 text and write Bitmaps to external storage.
 */
package com.wellano.cweddingv3.ext

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log

import androidx.loader.content.CursorLoader

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.response.ErrorResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.baselibrary.presenter.BaseView
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.util.Locale

import retrofit2.HttpException

/**
 * Work runs on the io scheduler and the subscriber is called on the main thread; bindToLifecycle
 * completes the stream at the matching lifecycle event, so results do not arrive after the
 * provider's lifecycle has ended.
 */
fun <T: Any> Observable<T>.execute(subscriber: CweddingSubscriber<T>, lifecycleProvider: LifecycleProvider<*>){
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle<T>())
            .subscribe(subscriber)
}

/**
 * Same chain as the overload above; only the accepted subscriber type differs.
 */
fun <T: Any> Observable<T>.execute(subscriber: CweddingSubscriberWithoutLoading<T>, lifecycleProvider: LifecycleProvider<*>){
    this.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(lifecycleProvider.bindToLifecycle<T>())
            .subscribe(subscriber)
}

/**
 * The extension above compiles to a static method taking (Observable, subscriber,
 * LifecycleProvider), the same JVM signature as this function, so JvmName is needed to keep both.
 */
@JvmName("executeOf")
fun <T: Any> execute(observable: Observable<T>, subscriber: CweddingSubscriber<T>, lifecycleProvider: LifecycleProvider<*>) =
        observable.execute(subscriber, lifecycleProvider)

/**
 * Renamed for the same signature clash, here with the CweddingSubscriberWithoutLoading overload.
 */
@JvmName("executeOf")
fun <T: Any> execute(observable: Observable<T>, subscriber: CweddingSubscriberWithoutLoading<T>, lifecycleProvider: LifecycleProvider<*>) =
        observable.execute(subscriber, lifecycleProvider)

/**
 * No cancel, confirm or dismiss callbacks are passed, so the dialog buttons run none of the
 * caller's code.
 */
fun httpError(mView: BaseView, context: Context, e: Throwable){
    httpError(mView, context, e, null, null, null)
}

/**
 * Compiles to (BaseView, Context, Throwable), the same signature as the function above, hence the
 * JvmName.
 */
@JvmName("httpErrorOf")
fun BaseView.httpError(context: Context, e: Throwable) = httpError(this, context, e)

/**
 * Passes no dismiss callback.
 */
fun httpError(mView: BaseView, context: Context, e: Throwable, onCancel: (()->Unit)?,  onSure: (()->Unit)?){
    httpError(mView, context, e, onCancel, onSure, null)
}

//<editor-fold desc="httpError">
fun httpError(mView: BaseView, context: Context, e: Throwable, onCancel: (()->Unit)?,  onSure: (()->Unit)?, onDismiss: (()->Unit)?){
    // Loading is hidden before any branch, so the indicator never stays over the dialog.
    mView.hideLoading()
    // Check order matters: SocketTimeoutException and ProtocolException are both IOException
    // subclasses, so they must be tested before the general IOException branch or they would get
    // its title.
    if (e is HttpException) {
        //拿到整個網頁的錯誤訊息
        val error = try { e.response()?.errorBody()?.string() } catch (ex: IOException) { null }
        //將錯誤原因轉換成 ErrorResponse 的格式
        val responseError = try { Gson().fromJson<ErrorResponse>(error ?: "", ErrorResponse::class.java) } catch (ex: Exception) { null }

        // When the body can't be read or parsed, responseError is null and the dialog shows empty
        // code and text; otherwise the body prefers the error field, then message.
        mView.showMessageDialog(
                responseError?.code ?: "",
                responseError?.error ?: responseError?.message ?: "",
                context.getString(R.string.dialogfragment_cancel),
                onCancel,
                context.getString(R.string.dialogfragment_sure),
                onSure,
                onDismiss)
    } else if(e is ProtocolException) {
        // Title is a fixed label, and the body is the exception's toString.
        mView.showMessageDialog(
                "ProtocolException",
                e.toString(),
                context.getString(R.string.dialogfragment_cancel),
                onCancel,
                context.getString(R.string.dialogfragment_sure),
                onSure,
                onDismiss)
    } else if(e is SocketTimeoutException){
        // Fixed title and advice text are shown instead of exception details.
        mView.showMessageDialog(
                "連線時間過長",
                "請檢查您的網路連線是否正常，再試一次。",
                context.getString(R.string.dialogfragment_cancel),
                onCancel,
                context.getString(R.string.dialogfragment_sure),
                onSure,
                onDismiss)
    } else if(e is IOException) {
        mView.showMessageDialog(
                "IOException",
                e.toString(),
                context.getString(R.string.dialogfragment_cancel),
                onCancel,
                context.getString(R.string.dialogfragment_sure),
                onSure,
                onDismiss)
    } else {
        // Any other throwable: empty title, its toString as the body.
        mView.showMessageDialog(
                "",
                e.toString(),
                context.getString(R.string.dialogfragment_cancel),
                onCancel,
                context.getString(R.string.dialogfragment_sure),
                onSure,
                onDismiss)

    }
}
//</editor-fold>

fun isApplicationOwner(context: Context) : Boolean{
    // Not logged in means not the owner; the !! throws if the preference getter returns null.
    if(!CweddingSharePreference.isLogin(context)!!) return false

    val informationDao = CweddingDataBaseHelper.getInstance()
            .initialAllowMainThread(context)
            .informationDao

    // The current application ID selects which stored information row is checked.
    val applicationID = CweddingSharePreference.getCurrentApplicationID(context)!!
    val information = informationDao.getInformation(applicationID)
    // An empty permissionJson means not the owner; otherwise ownership holds only when the parsed
    // MenuItem's message equals "1".
    return if (information.permissionJson.equals("")) false
    else {
        val menuItem = Gson().fromJson(information.permissionJson, MenuItem::class.java)
        menuItem.message.equals("1")
    }

}

@JvmName("isApplicationOwnerOf")
fun Context.isApplicationOwner() = isApplicationOwner(this)

@JvmName("checkStringisExistAndNotNullOf")
fun String?.checkStringisExistAndNotNull(isExist: ()->Unit) = checkStringisExistAndNotNull(this, isExist)

/**
 * Runs isExist only for a non-null, non-empty string and reports whether it ran; for example null
 * or "" return false without calling it, while " " runs it and returns true.
 */
fun checkStringisExistAndNotNull(str: String?, isExist: ()->Unit) : Boolean{
    return if (str != null && !str.equals("")) {
        isExist()
        true
    } else {
        false
    }
}

//<editor-fold desc="fileToBase64">
fun fileToBase64(file: File): String{
    try {
        val fis = FileInputStream(file)
        val buffer = file.readBytes()
        return  Base64.encodeToString(buffer, Base64.DEFAULT)
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return ""
}
//</editor-fold>

//<editor-fold desc="uriToBase64">
fun uriToBase64(context: Context, uri: Uri): String{

    // The file comes from the MediaStore DATA column; when the Uri yields no existing file, an
    // error is logged with the Uri and an empty string is returned.
    val file = getFileFromURI(context, uri)
    if (file != null && file.exists()) {
        try {
            val fis = FileInputStream(file)
            val buffer = ByteArray(file.length().toInt())
            fis.read(buffer)
            return  Base64.encodeToString(buffer, Base64.DEFAULT)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return ""
    } else {
        Log.e("檔案不存在", uri.toString())
        return ""
    }

}
//</editor-fold>

//<editor-fold desc="getPhotoFileFromUri">
fun getPhotoFileFromUri(context: Context, uri: Uri): File {

    // The provider is asked for the DATA column first; a non-null path is returned directly as a
    // File.
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    val loader: CursorLoader = CursorLoader(context, uri, projection, null, null, null)
    // loadInBackground runs the query synchronously on the calling thread; the !! throws if it
    // returns null.
    val cursor: Cursor = loader.loadInBackground()!!
    val column_index: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
    // An empty cursor or a null column value leaves path null, which falls through to the cache
    // copy below.
    val path: String? = if (cursor.moveToFirst()) cursor.getString(column_index) else null
    cursor.close()
    if (path != null) return File(path)
    // a provider that exposes no file path: copy the picture into the cache
    val file = File(context.cacheDir, "picked_" + System.currentTimeMillis())
    // use closes both streams even if the copy throws; the !! throws if the resolver can't open
    // the Uri.
    context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
    return file
}
//</editor-fold>

//<editor-fold desc="getFileFromURI">
fun getFileFromURI(context: Context, contentUri: Uri): File? {
    // A path that names no regular file, including the empty-string failure result, yields null.
    var file = File(getRealPathFromURI(context, contentUri))
    if (file.isFile) return file
    else return null
}
//</editor-fold>

//<editor-fold desc="getRealPathFromURI">
fun getRealPathFromURI(context: Context, contentUri: Uri): String {
    // Returns the DATA column of the first row, or an empty string when the query returns null or
    // throws; finally closes the cursor on every path, including the early return.
    var cursor:Cursor? = null
    try {
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        cursor = context.getContentResolver()
                .query(contentUri, projection, null, null, null)
        cursor?.let {
            val column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            // On an empty cursor moveToFirst is false and getString throws, which the catch turns
            // into an empty string.
            cursor.moveToFirst()
            return cursor.getString(column_index)
        }
    } catch (e: Exception) {
        return ""
    } finally {
        cursor?.close()
    }
    return ""
}
//</editor-fold>

//<editor-fold desc="saveBitmapAuto">
fun saveBitmapAuto(context: Context, bitmap: Bitmap):String{
    // The folder is named after the app under the external storage root; the file name is the
    // current time formatted yyyyMMddHHmmss plus .jpg, so saveBitmap writes JPEG.
    val path = Environment.getExternalStorageDirectory().path +"/"+context.getString(R.string.app_name) +"/"
    val filename = DateUtils.getNow("yyyyMMddHHmmss")+".jpg"
    return saveBitmap(bitmap, path, filename)
}
//</editor-fold>

//<editor-fold desc="saveBitmap">
private fun saveBitmap(bit: Bitmap, path: String, filename: String):String {

    // Creates missing folders, replaces any file already at the full path, then compresses at
    // quality 100.
    val f = File(path)
    val fullPath = path + filename
    if (!f.exists())
        f.mkdirs()

    var mFileTemp = File(fullPath)
    if (mFileTemp.exists()) {
        mFileTemp.delete()
        mFileTemp = File(fullPath)
    }
    try {
        val fOut = FileOutputStream(mFileTemp)
        // Format follows the name: "png" anywhere in it, in any case, picks PNG, e.g. "Photo.PNG";
        // anything else is JPEG.
        if (filename.toLowerCase(Locale.getDefault()).indexOf("png") > -1) {
            bit.compress(Bitmap.CompressFormat.PNG, 100, fOut)
        } else {
            bit.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
        }
        fOut.flush()
        fOut.close()
        // The bitmap is recycled only after a successful write, so callers must not draw it
        // afterwards; on any exception it stays intact and an empty string is returned.
        bit.recycle()
        return fullPath
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
    } catch (e: IOException) {
        e.printStackTrace()
    } catch (e: NullPointerException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}
//</editor-fold>

fun printLogError(title: String, content: String) {
    // The title is used as the log tag at error level.
    Log.e(title, content)
}
