package com.wellano.cweddingv3.tools.file

import android.content.Context
import android.os.Environment
import android.util.Log
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 檔案工具：建立拍照、錄影及縮圖用的空白檔案
 * 拍照/錄影的檔案放在 App 的外部檔案目錄(file_paths.xml 的 external-files-path)，
 * 以 FileProvider(authority 為 R.string.authority)交給相機 App 寫入
 */
object FileUtil {

    private const val TAG = "FileUtil"

    /**
     * 建立照片檔
     * @param isCamera true：供相機寫入(外部檔案目錄 Pictures)；false：App 內部暫存(cache，如影片縮圖)
     * @return 建立好的空白 .jpg 檔，失敗時為 null
     */
    @JvmStatic
    @JvmOverloads
    fun createImageFile(context: Context, isCamera: Boolean = true): File? {
        val dir = if (isCamera) getMediaDir(context, Environment.DIRECTORY_PICTURES) else context.cacheDir
        return createFile(dir, "IMG_", ".jpg")
    }

    /**
     * 建立相機拍照用的照片檔(現場照片)
     * @return 建立好的空白 .jpg 檔，失敗時為 null
     */
    @JvmStatic
    fun createCameraFile(context: Context): File? {
        return createFile(getMediaDir(context, Environment.DIRECTORY_DCIM), "CAMERA_", ".jpg")
    }

    /**
     * 建立錄影用的影片檔
     * @return 建立好的空白 .mp4 檔，失敗時為 null
     */
    @JvmStatic
    fun createVideoFile(context: Context): File? {
        return createFile(getMediaDir(context, Environment.DIRECTORY_MOVIES), "VID_", ".mp4")
    }

    /**
     * App 的外部檔案目錄；沒有外部儲存空間時改用內部檔案目錄(file_paths.xml 的 files-path)
     */
    private fun getMediaDir(context: Context, type: String): File {
        return context.getExternalFilesDir(type) ?: File(context.filesDir, type)
    }

    /**
     * 在 dir 中建立以時間命名的空白檔案
     */
    private fun createFile(dir: File?, prefix: String, suffix: String): File? {
        if (dir == null) return null
        if (!dir.exists() && !dir.mkdirs()) {
            Log.e(TAG, "can't create folder " + dir.absolutePath)
            return null
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return try {
            File.createTempFile(prefix + timeStamp + "_", suffix, dir)
        } catch (e: IOException) {
            Log.e(TAG, "can't create file in " + dir.absolutePath, e)
            null
        }
    }
}
