/*
 * Builds a photo sticker from a frame image and a list of rectangular slots, both as a scaled
 * preview shown in an ImageView and as a full-size output bitmap saved to app storage. Setup runs
 * initalStickerModular or setStickerModular to bind the view, slots and tap callback. It then runs
 * drawDemoStickerBody to load the frame and fix the preview scales; only after that can drawIndex,
 * drawDemoAll and drawFocusDrawabe paint into the shared preview bitmap bmSticker. Each slot photo
 * comes from getResizedBitmap as a cover-scaled, EXIF-rotated image, is drawn at the slot
 * position, and the frame is painted over it. createFinalSticker repeats this at the frame's
 * native size for saveSticker, and destroy releases the view and bitmaps.
 */
package com.wellano.cweddingv3.tools.photosticker

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.media.ExifInterface
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.getFileFromURI

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class StickerModular {

    var stickerMode = 0
    private var context: Context? = null

    /**
     * Preview surface sized to the frame image scaled by DEMO_SCALERATIO * scaleratio.
     * drawDemoImage and drawFocusDrawabe paint it, iv_sticker shows it, and destroy recycles it.
     */
    private var bmSticker: Bitmap? = null

    /**
     * Scratch bitmap for the image being drawn. Each drawing method recycles it and sets it back
     * to null when done, and drawFocusDrawabe uses it to hold the preview without the highlight.
     */
    private var bmTmp: Bitmap? = null
    /**
     * Guard shared by drawDemoImage, drawOutputImage and drawFocusDrawabe. A call that finds it
     * true returns at once without drawing anything.
     */
    private var isDrawing = false
    private var iv_sticker: ImageView? = null
    /**
     * Prefix of saved file names; saveSticker appends a yyyyMMddHHmmss timestamp and .jpg.
     */
    private val STICKERURL = "PhotoSticker" //儲存貼圖圖片

    var stickerName: String = ""
    /**
     * When true, the background color fill is skipped and the image at bmRemoverStickerUrl is
     * drawn as the base layer under the slot photos.
     */
    var isOpenBgRemover = false

    //圖層
    var photoStickerFrame: PhotoStickerFrame = PhotoStickerFrame()

    //參照值
    protected val COLOR_STICKERFRAME = R.color.sticker_frame
    protected val COLOR_SELECTFRAME = R.color.sticker_selcetframe
    private val COLOR_STICKERBACKGROUND = R.color.sticker_bg

    /**
     * Placeholder drawn by drawDemoImage when a slot's url cannot be loaded, for example an empty
     * url.
     */
    private val emptyDrawable = R.mipmap.image_2_r
    /**
     * Icon drawn in the center of the slot highlighted by drawFocusDrawabe.
     */
    private val foucusDrawable = R.mipmap.finger_2
    /**
     * Frame size used by drawDemoStickerBody when the given width or height does not parse as an
     * Int.
     */
    private val frameWidth_DEF = 1500
    private val frameHeight_DEF = 1000
    /**
     * Working bitmaps are copied to this config, so they are mutable ARGB images that a Canvas can
     * draw on.
     */
    private val config = Bitmap.Config.ARGB_8888

    //區塊參數
    protected var bmStickerUrl = ""
    /**
     * Base image for remover mode, assigned from outside and read by drawIndex and
     * drawFinalStickerBgromverBody.
     */
    var bmRemoverStickerUrl = ""
    /**
     * Factor from slot units to preview pixels. It starts at 0.5 and drawDemoStickerBody switches
     * it to 1.0 for large frame images; nothing on this instance sets it back to 0.5.
     */
    private var DEMO_SCALERATIO = 0.5f
    /**
     * frameWidth divided by the frame image's pixel width, set in drawDemoStickerBody. Multiplying
     * frame image pixels by it gives slot units.
     */
    private var scaleratio = 1.0f
    /**
     * -1 means no slot. drawIndex and drawFocusDrawabe set it, and clearFocusDrawable resets it.
     */
    private var index_LastDraw = -1
    /**
     * Preview size in pixels (frame size times DEMO_SCALERATIO), used by the touch listener to map
     * view coordinates. It stays -1 until drawDemoStickerBody runs.
     */
    private var height_current = -1
    private var width_current = -1
    /**
     * Pixel size of the frame image decoded by drawDemoStickerBody.
     */
    private var height_base = -1
    private var width_base = -1
    /**
     * Frame size in slot units, parsed in drawDemoStickerBody.
     */
    private var frameWidth = -1
    private var frameHeight = -1

    /**
     * setStickerModular keeps the caller's list itself, not a copy, so changes made through either
     * reference are seen by both.
     */
    var stickerDatas = ArrayList<StickerData>()
    /**
     * Assigned in setStickerModular before the touch listener is attached, so a tap never finds it
     * unset.
     */
    lateinit var onTapListener: OnTapListener
    /**
     * Binds the view, slot list and tap callback, and takes the context from the view. Every later
     * method that uses context or iv_sticker needs this to have run first.
     */
    fun setStickerModular(imageView: ImageView, datas: ArrayList<StickerData>, onTapListener: OnTapListener) {
        System.gc()
        this.stickerDatas = datas
        iv_sticker = imageView
        this.onTapListener = onTapListener
        context = iv_sticker!!.context
        initialStickerModular()
    }

    /**
     * Turns each frame location into a StickerData with an empty url, so the slot counts as
     * unfilled, and brightness 60. Every location field is force-unwrapped, so a null list or
     * field throws NullPointerException.
     */
    fun initalStickerModular(imageView: ImageView, data: PhotoStickerFrame, onTapListener: OnTapListener) {
        System.gc()
        this.photoStickerFrame = data
        val stickerDatas = ArrayList<StickerData>()
        data.location!!.forEach {
            val stickerData = StickerData()
            stickerData.url = ""
            stickerData.x = it.locationX!!.toFloat()
            stickerData.y = it.locationY!!.toFloat()
            stickerData.width = it.locationWidth!!.toFloat()
            stickerData.height = it.locationHeight!!.toFloat()
            stickerDatas.add(stickerData)
        }
        setStickerModular(imageView, stickerDatas, onTapListener)
    }

    /**
     * Maps the file's EXIF orientation tag to 0, 90, 180 or 270 degrees. Mirrored or transposed
     * tags, a missing tag and an IOException all give 0.
     */
    fun getRotation(bitmapFile: File): Int {
        try {
            val exif = ExifInterface(bitmapFile.absolutePath) //此處為圖片路徑
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_NORMAL -> return 0
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90
                ExifInterface.ORIENTATION_ROTATE_180 -> return 180
                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Expects an EXIF orientation constant, not degrees. The three rotate values return a rotated
     * copy; any other value returns the same bitmap.
     */
    fun applyOrientation(bitmap: Bitmap, orientation: Int): Bitmap {
        val rotate = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> return bitmap
        }
        val w = bitmap.width
        val h = bitmap.height
        val mtx = Matrix()
        mtx.postRotate(rotate.toFloat())
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true)
    }

    private fun initialStickerModular() {
        // Taps are handled from here on; the listener reads stickerDatas and the preview size at
        // tap time.
        iv_sticker!!.setOnTouchListener(onTouchListener)
    }

    //最後繪製/選取的區塊
    var lastDrawIndex: Int
        get() = index_LastDraw
        set(index) {
            index_LastDraw = index
        }

    fun drawDemoStickerBody(url: String, frameWidth: String, frameHeight: String) {
        // Loads the frame image, sets scaleratio and DEMO_SCALERATIO, and replaces bmSticker with
        // a preview surface the size of the scaled frame, then paints the frame on it. The other
        // preview methods rely on the bitmap and scales set here.
        try {
            this.frameWidth = frameWidth.toInt()
        } catch (e: Exception) {
            this.frameWidth = frameWidth_DEF
        }
        try {
            this.frameHeight = frameHeight.toInt()
        } catch (e: Exception) {
            this.frameHeight = frameHeight_DEF
        }

        bmStickerUrl = url
        try {
            bmSticker = BitmapFactory.decodeFile(url, Options().apply { inMutable = true })
            height_base = bmSticker!!.height
            width_base = bmSticker!!.width
            // Example: frameWidth 1500 and a 3000 px wide image give 0.5; a 1500 px wide image
            // gives 1.0.
            scaleratio = this.frameWidth.toFloat() / width_base

            // Large frame images keep full scale. With frame 1500 x 1000 and a 3000 x 2000 image,
            // 1600 < 3000, so the factor is 1.0. A 1500 x 1000 image fails both tests and keeps
            // 0.5.
            if (this.frameWidth + 100 < width_base || this.frameHeight + 100 < (height_base / 2)) {
                DEMO_SCALERATIO = 1.0f
            }
            height_current = (this.frameHeight * DEMO_SCALERATIO).toInt()
            width_current = (this.frameWidth * DEMO_SCALERATIO).toInt()
            val m = Matrix()
            // The combined factor maps frame image pixels to preview pixels. A 3000 px image at
            // 0.5 * 1.0 and a 1500 px image at 1.0 * 0.5 both give a preview of frameWidth *
            // DEMO_SCALERATIO.
            m.postScale(DEMO_SCALERATIO * scaleratio, DEMO_SCALERATIO * scaleratio)
            bmSticker =
                Bitmap.createBitmap(bmSticker!!, 0, 0, bmSticker!!.width, bmSticker!!.height, m, true)
            val c = Canvas(bmSticker!!)
            // Outside remover mode the preview surface is filled with the sticker background
            // color; the frame artwork is painted again afterwards by drawDemoStickerBase.
            if (!isOpenBgRemover) {
                c.drawColor(context!!.resources.getColor(COLOR_STICKERBACKGROUND))
            }

            c.drawBitmap(bmSticker!!, 0f, 0f, null)
            iv_sticker!!.setImageBitmap(bmSticker)
            // Drops any scratch bitmap left from earlier drawing, since this call replaces the
            // preview.
            if (bmTmp != null) {
                bmTmp!!.recycle()
                bmTmp = null
            }
        } catch (e: OutOfMemoryError) {
            Log.e("bmTmp OutOfMemoryError", "drawStickerBody  scaleRatio == 1.0f \n$e")
        }


        //畫上 bmStickerUrl 圖片
        drawDemoStickerBase()
    }

    fun drawDemoBgRemoverStickerBody(bgurl: String, url: String, frameWidth: String, frameHeight: String) {
        // Sets up the preview with bgurl as the base, so that image's size decides scaleratio and
        // the preview size. It then points bmStickerUrl at the frame url, so every later overlay,
        // including the one drawn here, uses the frame.
        drawDemoStickerBody(bgurl, frameWidth, frameHeight)

        bmStickerUrl = url
        //畫上 bmStickerUrl 圖片
        drawDemoStickerBase()
    }

    fun drawIndex(index: Int, url: String) {
        // In remover mode the remover image is first repainted as a full-preview base, then this
        // slot's photo is drawn, and the frame goes on top last.
        if (isOpenBgRemover) {
            drawDemoImage("file://$bmRemoverStickerUrl", 0, 0, width_base, height_base, -1, DEMO_SCALERATIO * scaleratio)
            drawDemoImage(
                url,
                stickerDatas[index].x.toInt(),
                stickerDatas[index].y.toInt(),
                stickerDatas[index].width.toInt(),
                stickerDatas[index].height.toInt(),
                stickerDatas[index].bright,
                DEMO_SCALERATIO
            )
            // The url is stored even when drawDemoImage skipped the draw or caught an error, so
            // getEmptyUrlIndex and saveSticker treat the slot as filled.
            stickerDatas[index].url = url
            index_LastDraw = index

            //畫上 bmStickerUrl 圖片
            drawDemoStickerBase()
        } else {
            drawDemoImage(
                url,
                stickerDatas[index].x.toInt(),
                stickerDatas[index].y.toInt(),
                stickerDatas[index].width.toInt(),
                stickerDatas[index].height.toInt(),
                stickerDatas[index].bright,
                DEMO_SCALERATIO
            )
            stickerDatas[index].url = url
            index_LastDraw = index

            //畫上 bmStickerUrl 圖片
            drawDemoStickerBase()
        }
    }

    fun drawFocusDrawabe(index: Int, aphla: Int) {
        // Shows a highlight on one slot without keeping it in bmSticker. It works on a copy, puts
        // the result on screen, then restores the plain copy.
        if (isDrawing) return
        isDrawing = true
        val x = stickerDatas[index].x
        val y = stickerDatas[index].y
        val width = stickerDatas[index].width
        val height = stickerDatas[index].height
        //Draw Image mask
        try {
            // bmTmp keeps the preview without the highlight, and bmSticker becomes a blank surface
            // of the same size that receives that copy plus the highlight.
            bmTmp = bmSticker!!.copy(config, true)
            bmSticker = Bitmap.createBitmap(bmTmp!!.width, bmTmp!!.height, config)
        } catch (ex: IllegalArgumentException) {
            // When the copy fails with IllegalArgumentException, a blank bitmap of the current
            // preview size is used instead.
            bmSticker = Bitmap.createBitmap(bmSticker!!.width, bmSticker!!.height, config)
        } catch (e: OutOfMemoryError) {
            Log.e("bmTmp OutOfMemoryError", "drawFocusDrawabe   \n$e")
        }
        val canvas = Canvas(bmSticker!!)
        canvas.drawBitmap(bmTmp!!, 0f, 0f, null)
        val paint = Paint()
        paint.alpha = aphla
        paint.style = Paint.Style.FILL
        paint.color = context!!.resources.getColor(COLOR_SELECTFRAME)
        // Slot rectangle in preview pixels: slot units times DEMO_SCALERATIO. For example, x 100
        // and width 400 at 0.5 span 50 to 250.
        canvas.drawRect(x * DEMO_SCALERATIO, y * DEMO_SCALERATIO, (x + width) * DEMO_SCALERATIO, (y + height) * DEMO_SCALERATIO, paint)
        //Draw Image
        var bmImg: Bitmap? = null
        try {
            val sBitmapOptions = Options()
            sBitmapOptions.outWidth = (width * DEMO_SCALERATIO).toInt()
            sBitmapOptions.outHeight = (height * DEMO_SCALERATIO).toInt()
            sBitmapOptions.inMutable = true //important here to get mutable bitmap
            bmImg = BitmapFactory.decodeResource(context!!.resources, foucusDrawable, sBitmapOptions)
            val scaleBmImgHeight = (height * DEMO_SCALERATIO).toInt()
            val scaleBmImgWidth = (width * DEMO_SCALERATIO).toInt()
            // The icon side is a quarter of the slot's longer preview side. A 200 x 300 slot gives
            // 75 px, offset by half the slot minus half the icon so it sits in the center.
            val resizePX = if (scaleBmImgHeight >= scaleBmImgWidth) {
                scaleBmImgHeight / 4
            } else {
                scaleBmImgWidth / 4
            }
            bmImg = Bitmap.createScaledBitmap(bmImg!!, resizePX, resizePX, true)
            canvas.drawBitmap(bmImg!!, x * DEMO_SCALERATIO + scaleBmImgWidth / 2f - resizePX / 2, y * DEMO_SCALERATIO + scaleBmImgHeight / 2f - resizePX / 2, null)
        } catch (ex: IllegalArgumentException) {
        } catch (e: OutOfMemoryError) {
            Log.e("bitmap OutOfMemoryError", "drawFocusDrawabe   \n$e")
        }
        if (bmImg != null) {
            bmImg.recycle()
        }

        //畫上 bmStickerUrl 圖片
        drawStickerBody(canvas, DEMO_SCALERATIO)
        val paint2 = Paint()
        paint2.style = Paint.Style.STROKE
        paint2.color = Color.parseColor("#e45a5a")
        paint2.strokeWidth = 3f
        // A 3 px red border is drawn around the whole preview, as drawDemoImage also does.
        canvas.drawRect(0f, 0f, (canvas.width - 3).toFloat(), (canvas.height - 3).toFloat(), paint2)
        iv_sticker!!.setImageBitmap(bmSticker)
        try {
            // bmSticker goes back to the copy without the highlight, so the next drawDemoImage
            // paints over the plain preview and clearFocusDrawable can show it.
            bmSticker = bmTmp!!.copy(config, true)
        } catch (e: OutOfMemoryError) {
        }
        if (bmTmp != null) {
            bmTmp!!.recycle()
            bmTmp = null
        }
        index_LastDraw = index
        isDrawing = false
    }

    // 畫上 bmStickerUrl 圖片
    private fun drawStickerBody(canvas: Canvas, ratio: Float) {
        // Decodes the frame from bmStickerUrl and scales it by scaleratio * ratio; with ratio
        // DEMO_SCALERATIO this matches the preview size. Drawing it at the origin after the slot
        // photos keeps the frame on top.
        try {
            val sBitmapOptions = Options()
            sBitmapOptions.inMutable = true //important here to get mutable bitmap
            val bmImg = BitmapFactory.decodeFile(bmStickerUrl, sBitmapOptions)
            val m = Matrix()
            m.postScale(scaleratio * ratio, scaleratio * ratio)
            val dstBmp = Bitmap.createBitmap(bmImg, 0, 0, bmImg.width, bmImg.height, m, true)
            canvas.drawBitmap(dstBmp, 0f, 0f, null)
            dstBmp.recycle()
        } catch (e: OutOfMemoryError) {
            Log.e("bmTmp OutOfMemoryError", "drawStickerBody  scaleRatio == 1.0f \n$e")
        }
    }

    // 畫上 bmStickerUrl 圖片
    private fun drawFinalStickerBody(canvas: Canvas, ratio: Float) {
        // Draws the frame at its native pixel size, which matches the output canvas that
        // createFinalSticker builds from the same file.
        try {
            val sBitmapOptions = Options()
            sBitmapOptions.inMutable = true //important here to get mutable bitmap
            val bmImg = BitmapFactory.decodeFile(bmStickerUrl, sBitmapOptions)
            val m = Matrix()
            val dstBmp = Bitmap.createBitmap(bmImg, 0, 0, bmImg.width, bmImg.height, m, true)
            canvas.drawBitmap(dstBmp, 0f, 0f, null)
            dstBmp.recycle()
        } catch (e: OutOfMemoryError) {
            //記憶體不足時以縮小取樣重畫
            val bmFile = File(bmStickerUrl)
            // After an OutOfMemoryError, a missing or empty file draws nothing. Otherwise the file
            // is decoded at half resolution and stretched to the canvas, with width and height
            // scaled separately.
            if (bmFile.exists()) {
                if (bmFile.length() <= 0) {
                    return
                }
                val sBitmapOptions = Options()
                sBitmapOptions.inSampleSize = 2
                val bmImg = BitmapFactory.decodeFile(bmFile.absolutePath, sBitmapOptions)
                val newW = bmImg.width
                val newH = bmImg.height
                val scaleWidth = canvas.width.toFloat() / newW
                val scaleHeight = canvas.height.toFloat() / newH
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                val mBitmap = Bitmap.createBitmap(bmImg, 0, 0, newW, newH, matrix, false)
                bmImg.recycle()
                canvas.drawBitmap(mBitmap, 0f, 0f, null)
                mBitmap.recycle()
                Log.e("bmTmp OutOfMemoryError", "drawStickerBody  scaleRatio == 1.0f \n$e")
            }
        }
    }

    // 畫上 bmRemoverStickerUrl 圖片
    private fun drawFinalStickerBgromverBody(canvas: Canvas, ratio: Float) {
        // Same as drawFinalStickerBody, but for the remover base image, which createFinalSticker
        // draws before the slot photos.
        try {
            val sBitmapOptions = Options()
            sBitmapOptions.inMutable = true //important here to get mutable bitmap
            val bmImg = BitmapFactory.decodeFile(bmRemoverStickerUrl, sBitmapOptions)
            val m = Matrix()
            val dstBmp = Bitmap.createBitmap(bmImg, 0, 0, bmImg.width, bmImg.height, m, true)
            canvas.drawBitmap(dstBmp, 0f, 0f, null)
            dstBmp.recycle()
        } catch (e: OutOfMemoryError) {
            //記憶體不足時以縮小取樣重畫
            val bmFile = File(bmRemoverStickerUrl)
            if (bmFile.exists()) {
                if (bmFile.length() <= 0) {
                    return
                }
                val sBitmapOptions = Options()
                sBitmapOptions.inSampleSize = 2
                val bmImg = BitmapFactory.decodeFile(bmFile.absolutePath, sBitmapOptions)
                val newW = bmImg.width
                val newH = bmImg.height
                val scaleWidth = canvas.width.toFloat() / newW
                val scaleHeight = canvas.height.toFloat() / newH
                val matrix = Matrix()
                matrix.postScale(scaleWidth, scaleHeight)
                val mBitmap = Bitmap.createBitmap(bmImg, 0, 0, newW, newH, matrix, false)
                bmImg.recycle()
                canvas.drawBitmap(mBitmap, 0f, 0f, null)
                mBitmap.recycle()
                Log.e("bmTmp OutOfMemoryError", "drawStickerBody  scaleRatio == 1.0f \n$e")
            }
        }
    }

    fun clearFocusDrawable() {
        // Shows bmSticker, which drawFocusDrawabe left without the highlight, and clears the
        // selection and the drawing guard.
        index_LastDraw = -1
        iv_sticker!!.setImageBitmap(bmSticker)
        isDrawing = false
    }

    //繪製所有圖片
    fun drawDemoAll() {
        // Redraws every slot with its own brightness, and slots with empty urls show the
        // placeholder. Each drawDemoImage also overlays the frame, so the frame is drawn once per
        // slot plus once at the end.
        for (i in stickerDatas.indices) drawDemoImage(
            stickerDatas[i].url,
            stickerDatas[i].x.toInt(),
            stickerDatas[i].y.toInt(),
            stickerDatas[i].width.toInt(),
            stickerDatas[i].height.toInt(),
            stickerDatas[i].bright,
            DEMO_SCALERATIO
        )

        //畫上 bmStickerUrl 圖片
        drawDemoStickerBase()
    }

    // 畫上 bmStickerUrl 圖片
    private fun drawDemoStickerBase() {
        // Draws the frame file as a full-preview image: width_base times DEMO_SCALERATIO *
        // scaleratio equals the preview width. bright -1 skips the color filter.
        drawDemoImage("file://$bmStickerUrl", 0, 0, width_base, height_base, -1, DEMO_SCALERATIO * scaleratio)
    }

    // 將圖片畫到輸出畫布上
    private fun drawOutputImage(canvas: Canvas, imageUrl: String?, x: Int, y: Int, width: Int, height: Int, bright: Int) {
        var url = imageUrl
        // Sizes are divided by scaleratio for loading and multiplied back for drawing. With
        // scaleratio 0.5, x 100 and width 400, the photo is resized to cover 800 px, cut to 400 px
        // because it is wider than 405, and drawn at x 100.
        val locationX = (x / scaleratio).toInt()
        val locationY = (y / scaleratio).toInt()
        val scaleWidth = (width / scaleratio).toInt()
        val scaleHeight = (height / scaleratio).toInt()
        //Draw Image
        if (isDrawing) {
            return
        }
        isDrawing = true
        bmTmp = null
        try {
            // An empty url, or one shorter than seven characters, makes substring throw. The catch
            // leaves bmTmp null, so the slot is skipped and the guard released below.
            val subUrl = url!!.substring(0, 7)
            if (subUrl == "file://") {
                url = url.substring(7)
            }
            if (bmTmp == null) {
                bmTmp = getResizedBitmap(url, scaleWidth, scaleHeight)
            }
            bmTmp = bmTmp!!.copy(config, true)
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
            Log.e("bitmap OutOfMemoryError", "drawImage \n$e")
        }
        if (bmTmp == null) {
            isDrawing = false
            return
        }
        // Photos more than 5 px larger than the slot on either side are cut to the slot size from
        // their top-left corner; smaller overruns are drawn whole.
        if (bmTmp!!.height - 5 > scaleHeight * scaleratio || bmTmp!!.width - 5 > scaleWidth * scaleratio) {
            //取圖片顯示區域切割
            val sbmTmp = getCutBitmap(bmTmp!!, 0, 0, (scaleWidth * scaleratio).toInt(), (scaleHeight * scaleratio).toInt())
            val p = Paint()
            // Unlike drawDemoImage, this always applies the brightness filter, with no check for
            // -1.
            val filter = ColorMatrixColorFilter(changeColorLum(bright))
            p.colorFilter = filter
            //draw image
            canvas.drawBitmap(sbmTmp, locationX * scaleratio, locationY * scaleratio, p)
            sbmTmp.recycle()
        } else {
            val p = Paint()
            val filter = ColorMatrixColorFilter(changeColorLum(bright))
            p.colorFilter = filter
            //draw image
            canvas.drawBitmap(bmTmp!!, locationX * scaleratio, locationY * scaleratio, p)
        }
        if (bmTmp != null) {
            bmTmp!!.recycle()
            bmTmp = null
        }
        isDrawing = false
    }

    /**
     * 縮放Bitmap
     */
    fun getResizedBitmap(url: String, newWidth: Int, newHeight: Int): Bitmap? {
        // Returns the photo scaled to cover newWidth x newHeight, rotated by its EXIF tag, with
        // left and top overflow trimmed. It returns null when the file is missing, empty or
        // undecodable, or when an Exception is thrown.
        var width: Int //BitmapOriginW
        var height: Int //BitmapOriginH
        var pathName = url
        var subUrl: String? = pathName.take(7)
        if (subUrl == "file://") {
            pathName = pathName.substring(7)
        }
        var file = File(pathName)
        if (pathName.contains("content://")) {
            file = getFileFromURI(context!!, Uri.parse(pathName))!!
        }
        if (!file.exists()) return null
        if (file.length() <= 0) return null
        return try {
            val tempBitmap = BitmapFactory.decodeFile(file.absolutePath)
            if (tempBitmap == null) {
                return null
            }
            width = tempBitmap.width
            height = tempBitmap.height

            var scaleWidth = (newWidth.toFloat()) / width
            var scaleHeight = newHeight.toFloat() / height
            val m = Matrix()
            val rotation = getRotation(file)
            m.postRotate(rotation.toFloat())
            //圖片翻轉90、270時寬高對調
            if (rotation % 180 != 0) {
                scaleWidth = (newWidth.toFloat()) / height
                scaleHeight = newHeight.toFloat() / width
                width = tempBitmap.height
                height = tempBitmap.width
            }

            //依框與圖片的長寬比決定縮放比例
            if (newHeight > newWidth) {
                scaleHeight = if (height <= width || height.toFloat() / width < newHeight.toFloat() / newWidth) {
                    scaleHeight
                } else {
                    scaleWidth
                }
            } else if (newWidth > newHeight) {
                scaleHeight = if (height <= width && width.toFloat() / height > newWidth.toFloat() / newHeight) {
                    scaleHeight
                } else {
                    scaleWidth
                }
            } else {
                scaleHeight = if (height <= width) {
                    scaleHeight
                } else {
                    scaleWidth
                }
            }
            // One factor on both axes keeps the photo's aspect ratio.
            m.postScale(scaleHeight, scaleHeight)
            val mBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.width, tempBitmap.height, m, false)
            tempBitmap.recycle()
            //再裁圖
            val srX = (mBitmap.width - newWidth) / 2
            val srY = (mBitmap.height - newHeight) / 2
            Log.d("", "srX = $srX , srY = $srY")
            val resizedBitmap = Bitmap.createBitmap(
                mBitmap,
                if (srX < 0) 0 else srX,
                if (srY < 0) 0 else srY, mBitmap.width - maxOf(srX, 0), mBitmap.height - maxOf(srY, 0)
            )
            mBitmap.recycle()
            resizedBitmap
        } catch (e: OutOfMemoryError) {
            // After an OutOfMemoryError the same steps repeat on a half-resolution decode of the
            // file.
            val sBitmapOptions = Options()
            sBitmapOptions.inSampleSize = 2
            val tempBitmap = BitmapFactory.decodeFile(file.absolutePath, sBitmapOptions)
            if (tempBitmap == null) {
                return null
            }
            width = tempBitmap.width
            height = tempBitmap.height
            var scaleWidth = (newWidth.toFloat()) / width
            var scaleHeight = newHeight.toFloat() / height
            val m = Matrix()
            val rotation = getRotation(file)
            m.postRotate(rotation.toFloat())
            //圖片翻轉90、270時寬高對調
            if (rotation % 180 != 0) {
                scaleWidth = (newWidth.toFloat()) / height
                scaleHeight = newHeight.toFloat() / width
                width = tempBitmap.height
                height = tempBitmap.width
            }

            //依框與圖片的長寬比決定縮放比例
            if (newHeight > newWidth) {
                scaleHeight = if (height <= width || height.toFloat() / width < newHeight.toFloat() / newWidth) {
                    scaleHeight
                } else {
                    scaleWidth
                }
            } else if (newWidth > newHeight) {
                scaleHeight = if (height <= width && width.toFloat() / height > newWidth.toFloat() / newHeight) {
                    scaleHeight
                } else {
                    scaleWidth
                }
            } else {
                scaleHeight = if (height <= width) {
                    scaleHeight
                } else {
                    scaleWidth
                }
            }
            m.postScale(scaleHeight, scaleHeight)
            val mBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.width, tempBitmap.height, m, false)
            tempBitmap.recycle()
            //再裁圖
            val srX = (mBitmap.width - newWidth) / 2
            val srY = (mBitmap.height - newHeight) / 2
            val resizedBitmap = Bitmap.createBitmap(mBitmap, srX, srY, mBitmap.width, mBitmap.height)
            mBitmap.recycle()
            resizedBitmap
        } catch (e: Exception) {
            null
        }
    }

    fun getIndexUrl(index: Int): String {
        // An index outside the slot list throws IndexOutOfBoundsException.
        return stickerDatas[index].url
    }

    /**
     * 須排除url為Null的情況
     * 要確認已下載圖
     */
    fun createFinalSticker(): Bitmap? {
        // Builds the output at the frame image's native size: base layer, each slot photo with the
        // frame overlaid, then the frame once more. On OutOfMemoryError it returns whatever has
        // been drawn so far, or null if the bitmap was never created.
        var bitmap: Bitmap? = null
        try {
            val options = Options()
            options.inMutable = true
            bitmap = BitmapFactory.decodeFile(bmStickerUrl, options)
            val m = Matrix()
            bitmap =
                Bitmap.createBitmap(
                    bitmap!!,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    m,
                    true
                )
            val c = Canvas(bitmap!!)
            // The background fill covers the decoded frame pixels; the frame returns through
            // drawFinalStickerBody after the photos.
            if (!isOpenBgRemover) {
                c.drawColor(context!!.resources.getColor(COLOR_STICKERBACKGROUND))
            } else {
                drawFinalStickerBgromverBody(c, 1f)
            }
            for (i in stickerDatas.indices) {
                drawOutputImage(c,
                    stickerDatas[i].url,
                    stickerDatas[i].x.toInt(),
                    stickerDatas[i].y.toInt(),
                    stickerDatas[i].width.toInt(),
                    stickerDatas[i].height.toInt(),
                    stickerDatas[i].bright)
                // The frame is overlaid after each photo, so it stays above every slot drawn so
                // far.
                drawFinalStickerBody(c, 1f)
            }
            drawFinalStickerBody(c, 1f)
        } catch (e: OutOfMemoryError) {
            Log.e("bmTmp OutOfMemoryError", "drawStickerBody  scaleRatio == 1.0f \n$e")
        }
        return bitmap
    }

    fun createFinalAmericanSticker(): Bitmap {
        // Builds the same output without the remover base layer and without the per-slot frame
        // overlay, then puts two copies into one bitmap.
        var bitmap: Bitmap? = null
        try {
            val options = Options()
            options.inMutable = true
            bitmap = BitmapFactory.decodeFile(bmStickerUrl, options)
            val m = Matrix()
            bitmap =
                Bitmap.createBitmap(
                    bitmap!!,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    m,
                    true
                )
            val c = Canvas(bitmap!!)
            if (!isOpenBgRemover) {
                c.drawColor(context!!.resources.getColor(COLOR_STICKERBACKGROUND))
            }
            for (i in stickerDatas.indices) {
                drawOutputImage(c,
                    stickerDatas[i].url,
                    stickerDatas[i].x.toInt(),
                    stickerDatas[i].y.toInt(),
                    stickerDatas[i].width.toInt(),
                    stickerDatas[i].height.toInt(),
                    stickerDatas[i].bright)
            }
            drawFinalStickerBody(c, 1f)
        } catch (e: OutOfMemoryError) {
            Log.e("bmTmp OutOfMemoryError", "drawStickerBody  scaleRatio == 1.0f \n$e")
        }
        val originBitmap = bitmap!!
        val width = originBitmap.width
        val height = originBitmap.height
        val retBitmap: Bitmap
        // Landscape output is stacked vertically; square or portrait output goes side by side. So
        // 1500 x 1000 becomes 1500 x 2000, and 1000 x 1500 becomes 2000 x 1500.
        if (width > height) {
            retBitmap = Bitmap.createBitmap(width, height * 2, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(retBitmap)
            canvas.drawBitmap(originBitmap, 0f, 0f, Paint())
            canvas.drawBitmap(originBitmap, 0f, height.toFloat(), Paint())
        } else {
            retBitmap = Bitmap.createBitmap(width * 2, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(retBitmap)
            canvas.drawBitmap(originBitmap, 0f, 0f, Paint())
            canvas.drawBitmap(originBitmap, width.toFloat(), 0f, Paint())
        }
        // The single copy is recycled; only the doubled bitmap is valid afterwards.
        originBitmap.recycle()
        return retBitmap
    }

    fun saveSticker(context: Context): Boolean? {
        //排除無url
        for (i in stickerDatas.indices) {
            // Any slot without a url stops the save, so nothing is written.
            if (stickerDatas[i].url == "") return false
        }
        val bitmap = createFinalSticker() ?: return false
        val date = Date()
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
        val fileTime = dateFormat.format(date)
        // stickerName is kept on the instance because getStickerSavePath, getStickerThumbSavePath
        // and deleteSticker build their paths from it.
        stickerName = ("$STICKERURL$fileTime.jpg")

        //存圖
        try {
            // The thumbnail size is read before saving because saveBitmap recycles the bitmap it
            // writes. For the same reason, the thumbnail is decoded back from the saved file.
            val thw = bitmap!!.width / 4
            val thh = bitmap.height / 4
            val externalFilesDir = context.getExternalFilesDir(null)

            if (saveBitmap(bitmap, externalFilesDir!!.path + "/" + context.getString(R.string.app_name), stickerName) == null) return false
            val thumbnail = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(getStickerSavePath()), thw, thh)
            saveBitmap(thumbnail, externalFilesDir.path + "/" + context.getString(R.string.app_name), "thumb" + stickerName)

            // Only when isOnSale is not "1" is the saved file inserted into MediaStore by its
            // path.
            if (photoStickerFrame.isOnSale != "1") {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA , externalFilesDir.path + "/" + context.getString(R.string.app_name) + "/" + stickerName)
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            }
        } catch (e: Exception) {
        }
        // Any Exception inside the try is ignored, and the method still returns true.
        return true
    }

    fun deleteSticker(): Boolean? {
        // Deletes only the main image at getStickerSavePath; the thumbnail file is not touched
        // here.
        return try {
            val fDTD = File(getStickerSavePath())
            fDTD.delete()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 取得目前非url的Index
     */
    fun getEmptyUrlIndex(defaulValue: Int): Int {
        // Returns the first slot with an empty url, or defaulValue when every slot is filled.
        for (i in stickerDatas.indices) {
            if (stickerDatas[i].url == "") {
                return i
            }
        }
        return defaulValue
    }

    fun drawDemoImage(url: String, x: Int, y: Int, width: Int, height: Int, bright: Int, ratio: Float) {
        //Draw Image
        if (isDrawing) {
            return
        }
        isDrawing = true
        bmTmp = null
        val scaleWidth = (width * ratio).toInt()
        val scaleHeight = (height * ratio).toInt()
        try {
            bmTmp = getResizedBitmap(url, scaleWidth, scaleHeight)
            if (bmTmp == null) {
                // A url that getResizedBitmap cannot load shows the placeholder resource instead.
                val sBitmapOptions = Options()
                sBitmapOptions.outWidth = scaleWidth
                sBitmapOptions.outHeight = scaleHeight
                //更换背景！！！
                bmTmp = BitmapFactory.decodeResource(context!!.resources, emptyDrawable, sBitmapOptions)
            }
            // The copy gives a mutable ARGB_8888 bitmap whatever config the decode produced.
            bmTmp = bmTmp!!.copy(config, true)
            val canvas = Canvas(bmSticker!!)
            //縮圖只做填畫面不做裁
            if (width >= height) {
                if (bmTmp!!.width < bmTmp!!.height) {
                    //裁要處理
                }
            } else if (height > width) {
                if (bmTmp!!.width <= bmTmp!!.height) {
                    //裁要處理
                }
            }

            //檢查是否需要裁切
            val needScale = bmTmp!!.height - 5 > height * ratio || bmTmp!!.width - 5 > width * ratio
            if (needScale) {
                val cutBitmap = getCutBitmap(bmTmp!!, 0, 0, scaleWidth, scaleHeight)
                // bright -1 marks the frame layer and skips the color filter; slot photos use
                // changeColorLum.
                if (bright == -1) {
                    canvas.drawBitmap(cutBitmap, x * ratio, y * ratio, null)
                } else {
                    val p = Paint()
                    val mColorMatrix = changeColorLum(bright)
                    val filter = ColorMatrixColorFilter(mColorMatrix)
                    p.colorFilter = filter
                    //draw image
                    canvas.drawBitmap(cutBitmap, x * ratio, y * ratio, p)
                }
                cutBitmap.recycle()
            } else {
                if (bright == -1) {
                    canvas.drawBitmap(bmTmp!!, x * ratio, y * ratio, null)
                } else {
                    val p = Paint()
                    val mColorMatrix = changeColorLum(bright)
                    val filter = ColorMatrixColorFilter(mColorMatrix)
                    p.colorFilter = filter
                    //draw image
                    canvas.drawBitmap(bmTmp!!, x * ratio, y * ratio, p)
                }
            }

            //畫上 bmStickerUrl 圖片
            drawStickerBody(canvas, DEMO_SCALERATIO)
            // The frame overlay and then a 3 px red border go on after every draw, so the frame
            // stays above the newest photo.
            val paint = Paint()
            paint.style = Paint.Style.STROKE
            paint.color = Color.parseColor("#e45a5a")
            paint.strokeWidth = 3f
            canvas.drawRect(0f, 0f, (canvas.width - 3).toFloat(), (canvas.height - 3).toFloat(), paint)
            iv_sticker!!.setImageBitmap(bmSticker)
            if (bmTmp != null) {
                bmTmp!!.recycle()
                bmTmp = null
            }
        } catch (ex: java.lang.Exception) {
            Log.e("Exception", "drawImage \n$ex")
        } catch (e: OutOfMemoryError) {
            Log.e("bitmap OutOfMemoryError", "drawImage \n$e")
        } finally {
            // The guard is released on every path, including caught errors.
            isDrawing = false
        }
    }

    private fun getCutBitmap(src: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap {
        //建立底圖
        val dest = Bitmap.createBitmap(width, height, config)
        val canvas = Canvas(dest)
        if (!isOpenBgRemover) {
            canvas.drawColor(context!!.resources.getColor(COLOR_STICKERBACKGROUND))
        }
        canvas.drawBitmap(src, 0F, 0F, null)
        return dest
    }

    fun destroy() {
        // Releases the view and both bitmaps. Any later call that uses iv_sticker or bmSticker
        // throws, so this must be the last call on the instance.
        iv_sticker!!.setImageBitmap(null)
        iv_sticker!!.destroyDrawingCache()
        iv_sticker!!.setImageDrawable(null)
        iv_sticker = null
        if (bmSticker != null) {
            bmSticker!!.recycle()
            bmSticker = null
        }
        if (bmTmp != null) {
            bmTmp!!.recycle()
            bmTmp = null
        }
        System.gc()
    }

    private fun saveBitmap(bit: Bitmap, path: String, filename: String): String? {
        // Writes to path/filename, creating folders and replacing an existing file. It uses PNG
        // when the name contains png and JPEG at quality 100 otherwise. The bitmap is recycled
        // after a successful write, and the method returns the full path, or null on any caught
        // error.
        var path: String? = path
        val file = File(path!!)
        if (!file.exists()) // 判斷資料夾是否存在
        {
            file.mkdirs() // 建立資料夾
        }
        path = "$path/$filename"
        var f = File(path)
        if (f.exists()) {
            f.delete()
            f = File(path)
        }
        try {
            val fOut = FileOutputStream(f)
            if (filename.lowercase(Locale.getDefault()).indexOf("png") > -1) {
                bit.compress(Bitmap.CompressFormat.PNG, 100, fOut)
            } else {
                bit.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            }
            fOut.flush()
            fOut.close()
            bit.recycle()
            return path
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (npe: NullPointerException) { //Bitmap為null
            npe.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun getCurrentStickerData(): ArrayList<StickerData> {
        // The copies carry url, position and size only; bright keeps the StickerData default of
        // 60.
        val stickerDatas = ArrayList<StickerData>()
        for (i in this.stickerDatas.indices) {
            val stickerData = StickerData()
            stickerData.url = this.stickerDatas[i].url
            stickerData.x = this.stickerDatas[i].x
            stickerData.y = this.stickerDatas[i].y
            stickerData.width = this.stickerDatas[i].width
            stickerData.height = this.stickerDatas[i].height
            stickerDatas.add(stickerData)
        }
        return stickerDatas
    }

    fun getStickerSavePath(): String {
        // Both branches build externalFilesDir/app name/stickerName. Before saveSticker sets
        // stickerName, the path ends at the folder.
        var fileAppPath: String
        if (photoStickerFrame.isOnSale == "1") {
            fileAppPath =
                context!!.getExternalFilesDir(null)!!.path + "/" + context!!.getString(R.string.app_name) + "/" + stickerName //app 路徑
        } else {
            fileAppPath =
                context!!.getExternalFilesDir(null)!!.path + "/" + context!!.getString(R.string.app_name) + "/" + stickerName //app 路徑
        }
        return fileAppPath
    }

    fun getStickerThumbSavePath(): String {
        // Same folder as getStickerSavePath, with the file name prefixed by thumb, as saveSticker
        // writes it.
        var fileAppPath: String
        if (photoStickerFrame.isOnSale == "1") {
            fileAppPath = context!!.getExternalFilesDir(null)!!.path + "/" + context!!.getString(R.string.app_name) + "/thumb" + stickerName //app 路徑
        } else {
            fileAppPath = context!!.getExternalFilesDir(null)!!.path + "/" + context!!.getString(R.string.app_name) + "/thumb" + stickerName //app 路徑
        }
        return fileAppPath
    }

    fun changeColorLum(light: Int): ColorMatrix {
        //改變亮度
        val mColorMatrix = ColorMatrix()
        val fLight = (1f * light / 60)
        mColorMatrix.setScale(fLight, fLight, fLight, 1f)
        //定义矩阵对象
        val deta = light.toFloat()
        val aT = floatArrayOf(
            1f, 0f, 0f, 0f, deta,
            0f, 1f, 0f, 0f, deta,
            0f, 0f, 1f, 0f, deta,
            0f, 0f, 0f, 1f, 0f
        )
        ColorMatrix(aT)
        return mColorMatrix
    }


    private fun isInside(dstX: Int, dstY: Int, x: Int, y: Int, width: Int, height: Int): Boolean {
        // Edges are inclusive, so a tap exactly on a slot border counts as inside.
        return dstX >= x && dstX <= x + width && dstY >= y && dstY <= y + height
    }

    /**
     * index is the tapped slot, or -1 when the tap hits no slot.
     */
    fun interface OnTapListener {
        fun onTapListener(stickerModular: StickerModular, index: Int)
    }

    private val onTouchListener =
        View.OnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                val evx = event.x
                val evy = event.y
                val mmw = v.width
                val mmh = v.height
                //換算成顯示圖上的座標
                val dstX = evx / mmw * width_current
                val dstY = evy / mmh * height_current
                var clickId = -1
                // The loop keeps the last match, so where slots overlap, the later one wins.
                for (i in stickerDatas.indices) {
                    if (isInside(
                            (dstX / DEMO_SCALERATIO).toInt(),
                            (dstY / DEMO_SCALERATIO).toInt(),
                            stickerDatas[i].x.toInt(),
                            stickerDatas[i].y.toInt(),
                            stickerDatas[i].width.toInt(),
                            stickerDatas[i].height.toInt()
                        )
                    ) {
                        clickId = i
                    }
                }
                onTapListener.onTapListener(this@StickerModular, clickId)
            }
            // Returns true for every event, so each touch is reported as handled.
            true
        }

    /**
     * Slot position and size in slot units, the photo url ("" means unfilled), and a brightness
     * where 60 leaves colors unchanged.
     */
    class StickerData: Serializable {
        var x = 0f
        var y = 0f
        var width = 0f
        var height = 0f
        var url = ""
        var bright = 60
    }
}
