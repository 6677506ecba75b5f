/*
 * Crops one local image to a given aspect ratio and returns the saved result to the calling
 * activity. InstanceFromSticker turns the image address into a file URI, takes the ratio from a
 * sticker location, and starts this screen for a result. onCreate reads those extras, builds the
 * header and buttons, and loads the image into the crop view. The rotate button turns the view in
 * 90-degree steps and swaps the ratio. The save step reads the same digree to rotate the cropped
 * bitmap before writing it to path plus fileName.
 */
package com.wellano.cweddingv3.tool.crop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.wellano.apilibrary.cwedding.entity.Location
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.getFileFromURI
import com.wellano.cweddingv3.tool.Image.Image
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.android.synthetic.main.activity_crop_image.*
import java.io.File

class CropImageActivity : AppCompatActivity(), View.OnClickListener {
    companion object {
        const val RESULTCODE_CROP = 20001
        val ASPECT_RATIO_X = "ASPECT_RATIO_X"
        val ASPECT_RATIO_Y = "ASPECT_RATIO_Y"
        val FIX_ASPECT_RATIO = "FIX_ASPECT_RATIO"
        val FILE_PATH = "FILE_PATH"
        val FILE_NAME = "FILE_NAME"
        val RESULT_FILE = "RESULT_FILE"

        /**
         * Passes RESULTCODE_CROP as the request code, so the caller matches it in
         * onActivityResult. The crop is always fixed-ratio and named after index, e.g. index 3
         * saves as "3crop.png" in the default files directory, since no FILE_PATH is sent.
         */
        fun InstanceFromSticker(activity: Activity, index: Int, uri: String, location: Location) {
            val intent: Intent = Intent(activity, CropImageActivity::class.java)
            var uri = uri
            // A content URI is resolved to a real file so the crop screen can read uri.path later;
            // if that lookup throws, the original content string is kept.
            if (uri.contains("content://")) {
                try {
                    val file: File = getFileFromURI(activity, Uri.parse(uri))!!
                    uri = file.toURI().toString()
                } catch (e: Exception) {
                }
            } else {
                // A path without the file scheme gets the prefix so Uri.parse yields a file URI.
                if (uri.indexOf("file:///") < 0) {
                    uri = "file:///" + uri
                }
            }
            val imageLocalUri: Uri = Uri.parse(uri)
            intent.data = imageLocalUri

            intent.putExtra(FIX_ASPECT_RATIO, true)
            // Both location sizes must be non-null; toInt converts them to Int before they become
            // the ratio.
            intent.putExtra(ASPECT_RATIO_X, location.locationWidth!!.toInt())
            intent.putExtra(ASPECT_RATIO_Y, location.locationHeight!!.toInt())
            val SaveFilename = index.toString() + "crop.png"
            intent.putExtra(FILE_NAME, SaveFilename)

            activity.startActivityForResult(intent, RESULTCODE_CROP)
        }

    }

    var uri: Uri? = null
    private var aspectRatioX: Int = 1
    private var aspectRatioY: Int = 1
    private var fixAspectRatio: Boolean = true
    /**
     * Current rotation in degrees, always 0, 90, 180 or 270; the rotate button and the save step
     * both read it.
     */
    var digree: Int = 0
    /**
     * Holds the cropped, possibly rotated, result so onDestroy can recycle it after saving.
     */
    private var bitmap: Bitmap? = null
    var path: String = ""

    /**
     * Set only when FILE_NAME is in the extras; the save step reads it, so callers must supply it.
     */
    lateinit var fileName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crop_image)
        // getData must run before setCropImageView, which uses the uri and ratio it fills in.
        getData()
        initialView()

        setCropImageView()
    }


    override fun onDestroy() {
        super.onDestroy()
        civ_cropimage.setImageBitmap(null)
        if (bitmap != null && !bitmap!!.isRecycled) {
            Log.v("", "bitmap.recycle()")
            bitmap!!.recycle()
        }
    }

    /**
     * 將資料取出
     */
    private fun getData() {
        val intent = getIntent()
        val bundle = intent.extras
        this.uri = intent.data

        // The extras bundle must exist; each absent key keeps its field default (ratio 1:1, fixed
        // ratio, files directory).
        if (bundle!!.get(CropImageActivity.ASPECT_RATIO_X) != null) {
            aspectRatioX = bundle!!.get(CropImageActivity.ASPECT_RATIO_X) as Int
        }
        if (bundle!!.get(CropImageActivity.ASPECT_RATIO_Y) != null) {
            aspectRatioY = bundle!!.get(CropImageActivity.ASPECT_RATIO_Y) as Int
        }

        if (bundle!!.get(CropImageActivity.FIX_ASPECT_RATIO) != null) {
            fixAspectRatio = bundle!!.get(CropImageActivity.FIX_ASPECT_RATIO) as Boolean
        }

        if (bundle!!.get(CropImageActivity.FILE_PATH) != null) {
            path = bundle!!.get(CropImageActivity.FILE_PATH) as String
        } else {
            path = this.filesDir.absolutePath + "/"
        }

        if (bundle!!.get(CropImageActivity.FILE_NAME) != null) {
            fileName = bundle!!.get(CropImageActivity.FILE_NAME) as String
        }
    }

    private fun initialView() {
        setPressedImage(hb_cropimage.ivRight, R.mipmap.close_2_r, R.mipmap.close_2_r)
        hb_cropimage.tvTitle.text = getString(R.string.crop_image_activity_title)
        hb_cropimage.tvTitle.setTextColor(Color.parseColor("#666666"))
        hb_cropimage.ivRight.setOnClickListener(this)

        setViewSizeByRatioWH(rl_cropimage_bottom, 1f, 0.09f)
        btn_cropimage_rotate.setOnClickListener(this)
        btn_cropimage_suceess.setOnClickListener(this)
    }

    private fun setCropImageView() {
        setViewSizeByRatioWH(civ_cropimage, 1f, 0.8f)

        digree = 0

        if (this.uri != null) {
            val image = Image()
            // uri.path is used as a file path, which works for the file URIs built by
            // InstanceFromSticker.
            val bitmapOption = image.getBitmap_message(this.uri!!.path!!)!!
            val iWidth = bitmapOption.outWidth
            val iHeight = bitmapOption.outHeight
            val userInterfaceTool = UserInterfaceTool()

            userInterfaceTool.getScreenWidthByRatio(this, 1f)
            val dWidth = bitmapOption.outWidth
            UserInterfaceTool().getScreenHeightByRatio(this, 1f)
            val dHeight = bitmapOption.outHeight

            if (bitmapOption.outWidth > bitmapOption.outHeight) {
                val dnotifyWidth = bitmapOption.outWidth
                val dnotifyHeight = bitmapOption.outHeight
            } else {
                val dnotifyWidth = bitmapOption.outWidth
                val dnotifyHeight = bitmapOption.outHeight
            }

            // Loading is asynchronous; the ratio and guideline settings below are applied without
            // waiting for it.
            civ_cropimage.setImageUriAsync(this.uri)
        }


        when (digree) {
            0, 180 -> {
                civ_cropimage.setAspectRatio(aspectRatioX, aspectRatioY)
            }
            90, 270 -> {
                civ_cropimage.setAspectRatio(aspectRatioY, aspectRatioX)
            }
        }

        civ_cropimage.setFixedAspectRatio(fixAspectRatio)
        civ_cropimage.setGuidelines(CropImageView.Guidelines.OFF)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            // Closing finishes without setResult, so the caller gets the default cancelled result.
            R.id.iv_headerbar_right -> finish()
            R.id.btn_cropimage_rotate -> {
                // Cycles through four steps, e.g. 270 plus 90 is 360, which wraps to 0.
                digree = (digree + 90) % 360
                // Rotates the whole view, not only the image inside it, so the crop frame turns
                // with it.
                civ_cropimage.setRotation(digree.toFloat())
                when (digree) {
                    0, 180 -> civ_cropimage.setAspectRatio(aspectRatioX, aspectRatioY)
                    // On the quarter turns the ratio is swapped, e.g. 3:4 becomes 4:3, so the
                    // on-screen frame and the saved image, once rotated by digree, both come out
                    // in the requested X:Y shape.
                    90, 270 -> civ_cropimage.setAspectRatio(aspectRatioY, aspectRatioX)
                }

            }
            R.id.btn_cropimage_suceess -> {
                // A null crop leaves the screen open without setting a result.
                this.bitmap = civ_cropimage.croppedImage
                if (this.bitmap == null) return

                if (digree > 0) {
                    val matrix = Matrix()
                    matrix.postRotate(digree.toFloat())
                    // The crop is taken in unrotated image coordinates, so it is turned by the
                    // same angle as the view. The source is recycled only after the rotated copy
                    // exists.
                    val rotatedBitmap = Bitmap.createBitmap(bitmap!!, 0, 0, bitmap!!.width, bitmap!!.height, matrix, true)
                    bitmap!!.recycle()
                    bitmap = rotatedBitmap
                }

                // Remove any existing file with the same name before saving
                try {
                    // If checking for or deleting the old file throws, the error is ignored and
                    // saving still goes ahead.
                    val file = File(path, fileName)
                    if (file.exists()) {
                        Log.e("delete", file.delete().toString())
                    }
                } catch (e: Exception) {
                }
                val image = Image()

                val outUri: String?
                outUri = image.ImageSave(bitmap!!, path, fileName)

                val retData = Intent()
                // The data URI is set only when the save returns one, but RESULT_OK is sent either
                // way, so the caller must handle a missing data field.
                if (outUri != null) {
                    retData.data = Uri.parse(outUri)
                }
                setResult(Activity.RESULT_OK, retData)
                finish()
            }
            else -> {
            }
        }
    }
}
