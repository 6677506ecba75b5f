/*
 * Single-image editor. onCreate reads the intent extras, wires the panels and loads the bitmap
 * through the presenter, then shrinks the edit region to fit the image. Edits sit in layers: the
 * image view, a background emoticon layer, the drawing canvas, and the emoticon/text layer. An
 * optional sticker-frame preview sits on the region's foreground. createEditedBitmap flattens the
 * layers at the loaded bitmap's width; crop and finish both save that result. hideAllcontrol is
 * the shared reset that closes every panel and disables drawing.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralravel.canvas.CanvasView
import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoEditActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.adapter.EmoticonGridAdapter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoEditActivityView
import com.wellano.cweddingv3.system.SystemSharePreference
import com.wellano.cweddingv3.tool.crop.CropImageActivity
import com.wellano.cweddingv3.tools.media.image.AddTextDialogFragment
import com.wellano.cweddingv3.tools.media.image.ColorPickerAdapter
import com.wellano.cweddingv3.tools.media.image.EmoticonView
import com.wellano.cweddingv3.tools.media.image.PenSizeDialogFragment

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_photo_edit.*

import pro.wellano.modular.RobertChou.funtions.ModularFunction

/**
 * 照片編輯：畫筆（粗細、顏色、橡皮擦）、小圖、文字、裁切，完成後以 data(file://) 回傳編輯後的圖片
 */
class PhotoEditActivity : BaseMvpActivity<PhotoEditActivityPresenter>(), PhotoEditActivityView, View.OnClickListener {

    companion object {
        const val PHOTO_EDIT_MODE_KEY = "PHOTO_EDIT_MODE_KEY"
        const val PHOTO_EDIT_MODE_IMAGE = 0
        const val PHOTO_EDIT_MODE_STICKER = 1

        const val IMAGE_URI_KEY = "IMAGE_URI_KEY"

        /** 是否關閉相框（貼圖框）預覽 **/
        const val ISCLOSE_FRAME = "ISCLOSE_FRAME"

        const val IMAGE_EDIT_REGION_MODE = "IMAGE_EDIT_REGION_MODE"
        /** 編輯區縮成圖片大小 **/
        const val IMAGE_EDIT_REGION_MODE_FIT = 0

        const val BUNDLE_PHOTOSTICKER_FRAME = "photoStickerFrame"
        const val BUNDLE_LOCATION_INDEX = "locationIndex"

        /**
         * Cap on each side of the decoded image, passed to getBitmapFromUri; larger images are
         * downsampled by powers of two.
         */
        private const val MAX_IMAGE_SIZE = 2048

        /**
         * Colour swatches in picker order; the first entry is the initial stroke and swatch
         * colour.
         */
        val COLORS = arrayListOf("#000000", "#FFFFFF", "#8E8E93", "#E45A5A", "#CE4A5D", "#F5A623",
                "#F8E71C", "#7ED321", "#4A9485", "#4A90E2", "#9013FE", "#8B572A")

        /**
         * 貼圖編輯頁：編輯某一格的圖片，結果回到 PhotoSticketEditActivity.RESULTCODE_EDITPHOTO
         */
        fun Instance(context: Context, url: String, photoStickerFrame: PhotoStickerFrame) {
            val intent = Intent(context, PhotoEditActivity::class.java)
            intent.putExtra(PHOTO_EDIT_MODE_KEY, PHOTO_EDIT_MODE_STICKER)
            intent.putExtra(IMAGE_URI_KEY, url)
            intent.putExtra(ISCLOSE_FRAME, false)
            intent.putExtra(IMAGE_EDIT_REGION_MODE, IMAGE_EDIT_REGION_MODE_FIT)
            intent.putExtra(BUNDLE_PHOTOSTICKER_FRAME, photoStickerFrame)
            // The cell index is only known when launched from the sticker editor; other callers
            // leave it out and getData falls back to 0.
            if (context is PhotoSticketEditActivity) {
                intent.putExtra(BUNDLE_LOCATION_INDEX, context.stickerModular.lastDrawIndex)
            }
            (context as Activity).startActivityForResult(intent, PhotoSticketEditActivity.RESULTCODE_EDITPHOTO)
        }
    }

    private var photoEditMode = PHOTO_EDIT_MODE_IMAGE
    private var imageUri: String = ""
    private var isCloseFrame = false
    private var regionMode = IMAGE_EDIT_REGION_MODE_FIT
    private var photoStickerFrame: PhotoStickerFrame? = null
    private var locationIndex = 0

    /**
     * The decoded bitmap shown in the image view; this activity owns it and recycles it when it is
     * replaced and on destroy.
     */
    private var bitmap: Bitmap? = null
    /**
     * Captured from the region's first measured size and then kept, so a reload after cropping
     * fits the original area, not the region already shrunk to the previous image.
     */
    private var regionMaxWidth = 0
    private var regionMaxHeight = 0
    /**
     * True while the frame preview overlay is the region's foreground; the mask button toggles it.
     */
    private var isShowFrame = false

    /**
     * One instance of each dialog is reused, so its penSize holds the last chosen size for the
     * next show.
     */
    private val penSizeDialogFragment = PenSizeDialogFragment()
    private val addTextDialogFragment = AddTextDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_edit)
        // Must run first: the control setup reads the frame extras and setImage reads imageUri.
        getData()
        setTitleBar()
        setButtomControl()
        initialCanves()
        initialSticker()
        initialText()
        setImage(imageUri)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view lets go of the bitmap before it is recycled, so nothing draws a recycled
        // bitmap.
        iv_editphoto_image.setImageBitmap(null)
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
    }

    override fun injectComponent() {
        DaggerLoadingComponent
            .builder()
            .activityComponent(activityComponent)
            .loadingModule(LoadingModule())
            .build()
            .inject(this)
        // The view is bound only after injection has filled mPresenter.
        mPresenter.setMView(this)
    }

    private fun getData() {
        photoEditMode = intent.getIntExtra(PHOTO_EDIT_MODE_KEY, PHOTO_EDIT_MODE_IMAGE)
        imageUri = intent.getStringExtra(IMAGE_URI_KEY) ?: ""
        isCloseFrame = intent.getBooleanExtra(ISCLOSE_FRAME, false)
        regionMode = intent.getIntExtra(IMAGE_EDIT_REGION_MODE, IMAGE_EDIT_REGION_MODE_FIT)
        // A missing frame extra gives null, which hides the frame-preview button.
        photoStickerFrame = intent.getSerializableExtra(BUNDLE_PHOTOSTICKER_FRAME) as PhotoStickerFrame?
        locationIndex = intent.getIntExtra(BUNDLE_LOCATION_INDEX, 0)
    }

    private fun setTitleBar() {
        // The same resource for both states, so pressing leaves the close icon unchanged.
        setPressedImage(hb_editphoto.ivRight, R.mipmap.close_2_r, R.mipmap.close_2_r)
        hb_editphoto.tvTitle.setTextColor(Color.parseColor("#666666"))
        hb_editphoto.ivRight.setOnClickListener(this)
    }

    private fun setButtomControl() {
        iv_editphoto_crop.setOnClickListener(this)
        iv_editphoto_edit.setOnClickListener(this)
        iv_editphoto_sticker.setImageResource(R.mipmap.sticke_1_w)
        iv_editphoto_sticker.setOnClickListener(this)
        iv_editphoto_word.setOnClickListener(this)
        // 沒有貼圖框或被關閉時不提供相框預覽
        if (isCloseFrame || photoStickerFrame == null) {
            // With no frame the button is hidden and never wired, so showFrame can only be reached
            // when a frame was passed in.
            iv_editphoto_mask.visibility = View.GONE
        } else {
            iv_editphoto_mask.setOnClickListener(this)
        }
        btn_editphoto_suceess.setOnClickListener(this)
    }

    /** 畫布：畫筆/橡皮擦、顏色、粗細 **/
    private fun initialCanves() {
        // Drawing stays off until the edit panel is opened, so touches on the region reach the
        // emoticon views instead.
        cv_editphoto_image.setDrawable(false)
        cv_editphoto_image.setPaintingMode(CanvasView.PaintMode.PEN)
        cv_editphoto_image.setStrokeColor(Color.parseColor(COLORS[0]))
        iv_editphoto_color.setBackgroundColor(Color.parseColor(COLORS[0]))
        // The same callback type given to the pen-size dialog is invoked once here with the
        // dialog's current size.
        PhotoEditActivityInitialCanvesClosure2x1(this).invoke(penSizeDialogFragment.penSize)

        iv_editphoto_pen.setOnClickListener(this)
        iv_editphoto_eraser.setOnClickListener(this)
        iv_editphoto_color.setOnClickListener(this)
        iv_editphoto_pensize.setOnClickListener(this)

        val colorPickerAdapter = ColorPickerAdapter(this)
        colorPickerAdapter.setData(COLORS)
        colorPickerAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<String> {
            override fun onItemClick(item: String, position: Int) {
                // Choosing a colour also leaves eraser mode, then swaps the picker back for the
                // pen toolbar.
                cv_editphoto_image.setPaintingMode(CanvasView.PaintMode.PEN)
                cv_editphoto_image.setStrokeColor(Color.parseColor(item))
                iv_editphoto_color.setBackgroundColor(Color.parseColor(item))
                rv_editphoto_colorpicker.visibility = View.GONE
                ll_editphoto_canves.visibility = View.VISIBLE
            }
        })
        rv_editphoto_colorpicker.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        rv_editphoto_colorpicker.adapter = colorPickerAdapter
    }

    /** 小圖：活動相機的小圖 + 內建小圖 **/
    private fun initialSticker() {
        val emoticonGridAdapter = EmoticonGridAdapter.Instance(this)
        emoticonGridAdapter.setOnItemClickListener(PhotoEditActivityInitialStickerClosure(this))
        // Four stickers per row.
        rv_editphoto_sticker.layoutManager = GridLayoutManager(this, 4)
        rv_editphoto_sticker.adapter = emoticonGridAdapter
    }

    private fun initialText() {
        iv_editphoto_addtext.setOnClickListener(this)
    }

    /** 載入要編輯的圖片，編輯區依模式縮成圖片大小 **/
    private fun setImage(uri: String) {
        val newBitmap = mPresenter.getBitmapFromUri(uri, MAX_IMAGE_SIZE)
        // On failure the previous bitmap and layout stay as they were.
        if (newBitmap == null) {
            onErrorShow("圖片讀取失敗")
            return
        }
        // The new bitmap is shown before the old one is recycled, so the view never holds a
        // recycled bitmap.
        iv_editphoto_image.setImageBitmap(newBitmap)
        if (bitmap != null && !bitmap!!.isRecycled) {
            bitmap!!.recycle()
        }
        bitmap = newBitmap
        // Deferred until after layout so the region's width and height are measured rather than 0.
        fl_editphoto_image.post {
            // Only the first load records the maximum, since later loads see the region already
            // resized.
            if (regionMaxWidth == 0 || regionMaxHeight == 0) {
                regionMaxWidth = fl_editphoto_image.width
                regionMaxHeight = fl_editphoto_image.height
            }
            if (regionMode == IMAGE_EDIT_REGION_MODE_FIT && regionMaxWidth > 0 && regionMaxHeight > 0) {
                // Fits inside the region keeping the image's proportions: region 1080 x 1500 and
                // bitmap 2048 x 1536 give scale min(0.527, 0.977) = 0.527, so the region becomes
                // 1080 x 810.
                val scale = Math.min(regionMaxWidth.toFloat() / newBitmap.width, regionMaxHeight.toFloat() / newBitmap.height)
                val params = fl_editphoto_image.layoutParams
                params.width = (newBitmap.width * scale).toInt()
                params.height = (newBitmap.height * scale).toInt()
                fl_editphoto_image.layoutParams = params
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_headerbar_right -> finish()
            R.id.iv_editphoto_edit -> {
                // Acts as a toggle: with the pen toolbar or colour picker open it closes
                // everything; otherwise it opens the pen toolbar and enables drawing.
                if (ll_editphoto_canves.visibility == View.VISIBLE || rv_editphoto_colorpicker.visibility == View.VISIBLE) {
                    hideAllcontrol()
                } else {
                    hideAllcontrol()
                    efl_editphoto_image.clearAllEmoticonViewsFocus()
                    ll_editphoto_canves.visibility = View.VISIBLE
                    cv_editphoto_image.setDrawable(true)
                }
            }
            R.id.iv_editphoto_pen -> cv_editphoto_image.setPaintingMode(CanvasView.PaintMode.PEN)
            R.id.iv_editphoto_eraser -> cv_editphoto_image.setPaintingMode(CanvasView.PaintMode.ERASER)
            R.id.iv_editphoto_color -> {
                ll_editphoto_canves.visibility = View.GONE
                rv_editphoto_colorpicker.visibility = View.VISIBLE
            }
            R.id.iv_editphoto_pensize -> {
                // The dialog starts at the current size and reports the new one through the same
                // callback used at setup.
                penSizeDialogFragment.show(supportFragmentManager, "penSizeDialogFragment", penSizeDialogFragment.penSize,
                        PhotoEditActivityInitialCanvesClosure2x1(this))
            }
            R.id.iv_editphoto_sticker -> {
                if (rv_editphoto_sticker.visibility == View.VISIBLE) {
                    hideAllcontrol()
                } else {
                    showEmoticonAdapter()
                }
            }
            R.id.iv_editphoto_word -> {
                if (ll_editphoto_addtext.visibility == View.VISIBLE) {
                    hideAllcontrol()
                } else {
                    hideAllcontrol()
                    ll_editphoto_addtext.visibility = View.VISIBLE
                }
            }
            R.id.iv_editphoto_addtext -> {
                // The dialog returns the text and its size, which become a new text view centred
                // on the region.
                addTextDialogFragment.show(supportFragmentManager, "addTextDialogFragment", addTextDialogFragment.penSize) { text, textSize ->
                    addTextEmoticion(text, textSize)
                }
            }
            R.id.iv_editphoto_mask -> {
                // Hiding only drops the foreground; showing rebuilds the overlay each time from
                // the frame file.
                if (isShowFrame) {
                    fl_editphoto_image.foreground = null
                    isShowFrame = false
                } else {
                    showFrame()
                }
            }
            R.id.iv_editphoto_crop -> {
                hideAllcontrol()
                gotoCrop()
            }
            R.id.btn_editphoto_suceess -> {
                hideAllcontrol()
                // Sticker-mode results are saved with a .png name and image-mode results with
                // .jpg; on success the file URI is returned as the result data.
                val file = mPresenter.saveEditImage(createEditedBitmap(), photoEditMode == PHOTO_EDIT_MODE_STICKER)
                if (file != null) {
                    val retData = Intent()
                    retData.data = Uri.fromFile(file)
                    setResult(Activity.RESULT_OK, retData)
                    finish()
                } else {
                    onErrorShow("圖片儲存失敗")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CropImageActivity.RESULTCODE_CROP) {
            //裁切後的圖已包含畫筆、小圖與文字，清掉圖層並重新載入
            cv_editphoto_image.setDrawable(true)
            // Drawing is switched on around clear() and off again afterwards, leaving the canvas
            // disabled as hideAllcontrol leaves it.
            cv_editphoto_image.clear()
            cv_editphoto_image.setDrawable(false)
            // Both emoticon layers and the frame preview are dropped.
            efl_editphoto_image.removeAllViews()
            efl_editphoto_image_bg.removeAllViews()
            fl_editphoto_image.foreground = null
            isShowFrame = false
            // The cropped file becomes the new source; setImage reuses the stored region maximum,
            // so the crop fits the original area.
            imageUri = data!!.data!!.toString()
            setImage(imageUri)
        }
    }

    /** 將目前編輯結果存檔後送去裁切 **/
    private fun gotoCrop() {
        // The current flattened result is saved as .png and sent to crop; if saving fails, the
        // crop is not started.
        val file = mPresenter.saveEditImage(createEditedBitmap(), true) ?: return
        val cropIntent = Intent(this, CropImageActivity::class.java)
        cropIntent.data = Uri.fromFile(file)
        // false lets the crop take any proportions.
        cropIntent.putExtra(CropImageActivity.FIX_ASPECT_RATIO, false)
        val pictureFileName = "IMG_photoeditcrop" + SimpleDateFormat("yyyyMMdd_HHmmss").format(Date()) + ".png"
        cropIntent.putExtra(CropImageActivity.FILE_NAME, pictureFileName)
        startActivityForResult(cropIntent, CropImageActivity.RESULTCODE_CROP)
    }

    /**
     * 合成圖片 + 畫布 + 小圖/文字（不含相框預覽），輸出為原圖解析度
     */
    private fun createEditedBitmap(): Bitmap {
        // Focus is cleared on both emoticon layers before they are drawn into the output.
        efl_editphoto_image.clearAllEmoticonViewsFocus()
        efl_editphoto_image_bg.clearAllEmoticonViewsFocus()
        // The frame preview is detached while compositing and put back before returning.
        val foreground = fl_editphoto_image.foreground
        fl_editphoto_image.foreground = null

        val width = fl_editphoto_image.width
        val height = fl_editphoto_image.height
        // Output matches the loaded bitmap's width: a 1080px region over a 2048px bitmap gives
        // scale 1.896. Without a bitmap or a measured region it stays 1.
        val scale = if (bitmap != null && width > 0) bitmap!!.width.toFloat() / width else 1f
        // Both sides are clamped to at least 1 because createBitmap throws on a zero size; 1080 x
        // 810 at 1.896 gives 2048 x 1536.
        val output = Bitmap.createBitmap(Math.max(1, (width * scale).toInt()), Math.max(1, (height * scale).toInt()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // The views draw in region pixels, and the scale stretches them to the output size.
        canvas.scale(scale, scale)
        // Drawing order sets the stacking: image, background emoticons, strokes, then emoticons
        // and text on top.
        iv_editphoto_image.draw(canvas)
        efl_editphoto_image_bg.draw(canvas)
        if (cv_editphoto_image.width > 0 && cv_editphoto_image.height > 0) {
            // The canvas view's image is copied in and then recycled; a canvas not yet laid out is
            // skipped.
            val drawing = cv_editphoto_image.outputImage
            canvas.drawBitmap(drawing, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
            drawing.recycle()
        }
        efl_editphoto_image.draw(canvas)

        fl_editphoto_image.foreground = foreground
        return output
    }

    /**
     * 相框預覽：圖片放進貼圖框的格子時會置中填滿，依此把貼圖框疊在編輯區上（不輸出）
     */
    private fun showFrame() {
        val frame = photoStickerFrame ?: return
        val locations = frame.location ?: return
        if (locations.isEmpty()) return
        // An index outside the frame's cells falls back to the first cell.
        val location = locations[if (locationIndex in locations.indices) locationIndex else 0]
        val frameBitmap = BitmapFactory.decodeFile(filesDir.absolutePath + "/" + ModularFunction.TransferString(frame.imgUrl!!))
        val width = fl_editphoto_image.width
        val height = fl_editphoto_image.height
        // A missing frame file or an unmeasured region leaves the preview off without changing
        // isShowFrame.
        if (frameBitmap == null || width <= 0 || height <= 0) return

        val locationX = location.locationX!!.toFloat()
        val locationY = location.locationY!!.toFloat()
        val locationWidth = location.locationWidth!!.toFloat()
        val locationHeight = location.locationHeight!!.toFloat()
        // When frameWidth is missing or not a number, the bitmap's own width is used, so
        // frameScale becomes 1.
        val frameWidth = frame.frameWidth?.toFloatOrNull() ?: frameBitmap.width.toFloat()
        //格子單位 / 編輯區像素
        val ratio = Math.max(locationWidth / width, locationHeight / height)
        // The cell is fitted inside the region and centred: a 600 x 400 cell over 1080 x 810 gives
        // ratio max(0.556, 0.494) = 0.556, so the cell is 1080 x 720 px at offset (0, 45).
        val offsetX = (width - locationWidth / ratio) / 2f
        val offsetY = (height - locationHeight / ratio) / 2f
        // Converts frame-bitmap pixels to frame units, the units the cell locations use, e.g.
        // frameWidth 1200 over a 2400px file gives 0.5.
        val frameScale = frameWidth / frameBitmap.width

        val matrix = Matrix()
        // Frame pixels become frame units, then region pixels.
        matrix.postScale(frameScale / ratio, frameScale / ratio)
        // Shifts the frame so the cell's top-left corner (locationX, locationY) lands on the
        // centred cell offset.
        matrix.postTranslate(offsetX - locationX / ratio, offsetY - locationY / ratio)
        val overlay = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(overlay).drawBitmap(frameBitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        frameBitmap.recycle()
        // Drawn as the region's foreground only; createEditedBitmap draws the child layers
        // directly, so the overlay is left out of saved output.
        fl_editphoto_image.foreground = BitmapDrawable(resources, overlay)
        isShowFrame = true
    }

    /** 加入文字（顏色同畫筆） **/
    override fun addTextEmoticion(text: String, textSize: Int) {
        // Empty text adds nothing and leaves the panels open.
        if (text.isEmpty()) return
        val ev = EmoticonView(this)
        // A stored value of -1 keeps the view's default maximum zoom.
        if (SystemSharePreference.getEmoticonMaxRation(this) != -1) {
            ev.maximumZoomScale = SystemSharePreference.getEmoticonMaxRation(this).toFloat()
        }
        ev.setTextColor(cv_editphoto_image.strokeColor)
        ev.setTextSize(textSize.toFloat())
        ev.setText(text)

        val paint = Paint()
        paint.textSize = textSize.toFloat()
        paint.typeface = Typeface.DEFAULT_BOLD
        // The box is the bold text width plus one text size of padding, and twice the size high:
        // 40px text measuring 200 gives 240 x 80.
        val width = paint.measureText(text).toInt() + textSize
        val height = textSize * 2
        efl_editphoto_image.addView(ev, width, height)
        // Centred on the layer: 240 x 80 on 1080 x 810 sits at (420, 365).
        ev.x = (efl_editphoto_image.width - width) / 2f
        ev.y = (efl_editphoto_image.height - height) / 2f
        hideAllcontrol()
    }

    override fun showEmoticonAdapter() {
        // Closes the other panels first, so only the sticker grid is open.
        hideAllcontrol()
        rv_editphoto_sticker.visibility = View.VISIBLE
    }

    override fun hideAllcontrol() {
        rv_editphoto_sticker.visibility = View.GONE
        rv_editphoto_colorpicker.visibility = View.GONE
        ll_editphoto_canves.visibility = View.GONE
        ll_editphoto_addtext.visibility = View.GONE
        // Every panel close also turns drawing off, so strokes are only accepted while the pen
        // toolbar is open.
        cv_editphoto_image.setDrawable(false)
    }
}
