/*
 * Lets the user fill each image slot of a photo-sticker frame, from the gallery, a sticker camera
 * screen or the system camera, then adjust, crop, edit and optionally remove the background before
 * saving and moving on to the send screen. The frame arrives as a serializable extra, and
 * originilList keeps one source URI string per frame location, with "" marking an empty slot.
 * StickerModular draws the slots, and its lastDrawIndex is the focused slot that every button and
 * result acts on. Child activities report back through onActivityResult, which writes the URI into
 * both originilList and the modular and then refocuses 100 ms later. Background removal posts the
 * slot-0 image to a remote segment endpoint off the main thread, counts the key use and passes the
 * updated Information to the presenter.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.FileProvider

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Bgremover
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.getFileFromURI
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketEditActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerEditActivityView
import com.wellano.cweddingv3.tool.crop.CropImageActivity
import com.wellano.cweddingv3.tools.file.FileUtil
import com.wellano.cweddingv3.tools.photosticker.StickerModular
import com.wellano.cweddingv3.ui.dialogfragment.LoadingDialogFragment

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_photo_sticket_edit.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

import org.jetbrains.anko.doAsync

import pro.wellano.modular.RobertChou.funtions.ModularFunction

/**
 * Acts as its own click and seek-bar listener, so onClick dispatches on view id and the brightness
 * bar reports straight into the focused slot.
 */
class PhotoSticketEditActivity : BaseMvpActivity<PhotoSticketEditActivityPresenter>(), PhotoStickerEditActivityView, View.OnClickListener, SeekBar.OnSeekBarChangeListener {


    /**
     * Set once in getData from the launching intent; its location list fixes how many slots exist,
     * and most handlers index it by slot.
     */
    lateinit var photoStickerFrame: PhotoStickerFrame
    lateinit var stickerModular: StickerModular
    /**
     * Assigned only when setBgremover finds an enabled background-removal permission, and
     * removeBackground reads it, so the remove button is wired only in that case.
     */
    lateinit var bgremovers: ArrayList<Bgremover>
    /**
     * Parallel to photoStickerFrame.location: entry i is the source URI string for slot i, or ""
     * while empty.
     */
    var originilList = ArrayList<String>()
    var loadingDialogFragment = LoadingDialogFragment()
    /**
     * True only when the frame's isOnSale string equals "1"; it is forwarded unchanged to the send
     * screen.
     */
    var isOnSale = false
    /**
     * Loaded in setBgremover, then mutated in removeBackgroundTask with the new key usage before
     * it is handed to the presenter.
     */
    var currentInfromation: Information? = null
    /**
     * On API 24 and above this holds the FileProvider URI given to the system camera as its output
     * target.
     */
    var imgUri: Uri? = null
    /**
     * Target file the system camera writes into; RESULTCODE_OTHER_CAMERA reads it back to start
     * cropping.
     */
    var imageFile: File? = null
    var imageCropFile: File? = null
    var imageBgremoveFile: File? = null

    companion object {

        /**
         * The caller must be an Activity because the result comes back through
         * startActivityForResult; any other Context fails the cast.
         */
        fun Instance(context: Context, data: PhotoStickerFrame) {
            val intent = Intent(context, PhotoSticketEditActivity::class.java)
            intent.putExtra(PhotoSticketEditActivity.BUNDLE_PHOTOSTICKER_FRAME, data)
            (context as Activity).startActivityForResult(intent, RESULTCODE_EDITPHOTO)
        }

        /**
         * Request codes matched in onActivityResult; RESULTCODE_EDITPHOTO is also the code this
         * screen is started with.
         */
        public const val RESULTCODE_ALBUM_MUILT: Int = 1001
        public const val RESULTCODE_ALBUM_SINGLE: Int = 1002
        public const val RESULTCODE_CAMERA: Int = 1003
        public const val RESULTCODE_OTHER_CAMERA: Int = 2000
        public const val RESULTCODE_SUCCESS: Int = 2005
        public const val RESULTCODE_EDITPHOTO: Int = 1000

        public const val BUNDLE_PHOTOSTICKER_FRAME: String = "photoStickerFrame"
    }


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // getData must run before the setup calls because they all read photoStickerFrame, and
        // setBgremover also needs the stickerModular that setPhotoSticker creates.
        setContentView(R.layout.activity_photo_sticket_edit)
        getData()
        setTitleBar()
        setPhotoSticker()
        setBgremover()
        setButtomControl()
        changeLight()

    }

    fun changeLight() {
        setTextSize(tv_photostickereditactivity_bright, 16)
        // fromUser is never checked, so programmatic progress changes also reach
        // onProgressChanged; the tap handler detaches this listener while syncing the bar for that
        // reason.
        sb_lum.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // With no focused slot (-1) the change is ignored; otherwise the slot's bright value is
        // stored and the slot is redrawn from its source URI in originilList.
        if (stickerModular.lastDrawIndex >= 0) {
            stickerModular.stickerDatas[stickerModular.lastDrawIndex].bright = progress
            stickerModular.drawIndex(stickerModular.lastDrawIndex, originilList[stickerModular.lastDrawIndex])
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // When dragging ends, the focus drawing is restored on the current slot.
        stickerModular.drawFocusDrawabe(stickerModular.lastDrawIndex, 185)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {

        super.onActivityResult(requestCode, resultCode, data)
        var s: String

        // Cancelled or failed results are ignored; only RESULT_OK is dispatched by request code.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PhotoSticketEditActivity.RESULTCODE_EDITPHOTO -> {
                    val uri = data!!.data

                    // With no focused slot, the image goes to the slot returned by
                    // getEmptyUrlIndex(0) and its URI is stored at index 0.
                    if (stickerModular.lastDrawIndex == -1) {
                        stickerModular.drawIndex(stickerModular.getEmptyUrlIndex(0), uri!!.toString())
                        originilList[0] = uri.toString()
                    } else {
                        stickerModular.drawIndex(stickerModular.lastDrawIndex, uri!!.toString())
                        originilList[stickerModular.lastDrawIndex] = uri.toString()
                    }
                    // focusEmptyIndex runs 100 ms later on the main looper and moves focus to the
                    // next empty slot, or back to slot 0 once all are filled.
                    Handler().postDelayed(Runnable {
                        focusEmptyIndex()
                    }, 100)
                }

                RESULTCODE_SUCCESS -> {
                    // Passes success back to the screen that opened this one and closes it.
                    setResult(RESULT_OK)
                    finish()
                }
                CropImageActivity.RESULTCODE_CROP -> {
                    var uri = data!!.data!!
                    s = uri.toString()
                    if (s.contains("content://") == true) {
                        val file = getFileFromURI(this, Uri.parse(s))
                        s = file!!.toURI().toString()
                    } else if (s.indexOf("file:///", 0) < 0) {
                        s = "file:///" + s
                    }

                    if (stickerModular.lastDrawIndex == -1) {
                        stickerModular.drawIndex(stickerModular.getEmptyUrlIndex(0), s.toString())
                    } else {
                        stickerModular.drawIndex(stickerModular.lastDrawIndex, s.toString())
                    }
                    originilList[stickerModular.lastDrawIndex] = s.toString()
                    Handler().postDelayed(Runnable {
                        focusEmptyIndex()
                    }, 100)
                }
                PhotoSticketEditActivity.RESULTCODE_ALBUM_SINGLE -> {
                    val uri = data!!.data
                    // The picked image is drawn into the focused slot, and that slot is sent
                    // straight to cropping with its frame location; the cropped result returns
                    // through RESULTCODE_CROP.
                    stickerModular.drawIndex(stickerModular.lastDrawIndex, uri!!.toString())
                    originilList[stickerModular.lastDrawIndex] = uri.toString()
                    val position = stickerModular.lastDrawIndex
                    CropImageActivity.InstanceFromSticker(
                        this,
                        position,
                        originilList[position],
                        photoStickerFrame.location!![position]
                    )
                }
                PhotoSticketEditActivity.RESULTCODE_CAMERA -> {
                    val bundle = data!!.extras
                    // The sticker camera returns its whole per-slot list under "originilList".
                    // This local list shadows the field, so the field is reached through
                    // this.originilList.
                    val originilList = bundle!!.getSerializable("originilList") as ArrayList<String>
                    val count = originilList.size
                    for (i in 0 until count) {
                        // Only non-empty entries overwrite local slots and are redrawn, so slots
                        // the camera left empty keep their current image.
                        if (originilList[i] != null && !originilList[i].equals("")) {
                            this.originilList[i] = originilList[i]
                            stickerModular.drawIndex(i, originilList[i])
                            if ((originilList.size == 1) && stickerModular.getIndexUrl(0).equals("").not()) {
                                stickerModular.clearFocusDrawable()
                                stickerModular.onTapListener.onTapListener(stickerModular, 0)
                            }
                        }
                    }
                    // For a single-slot frame that is now filled, slot 0 is focused and its edit
                    // controls are shown at once.
                    if ((originilList.size == 1) && stickerModular.getIndexUrl(0).equals("").not()) {
                        stickerModular.clearFocusDrawable()
                        stickerModular.drawFocusDrawabe(0, 155)
                        selectedFrmae(0)
                    }
                    Handler().postDelayed(Runnable {
                        focusEmptyIndex()
                    }, 100)
                }
                PhotoSticketEditActivity.RESULTCODE_OTHER_CAMERA -> {
                    // The system camera has written into imageFile; it is wrapped as a
                    // FileProvider URI and sent to cropping for the focused slot. If imageFile is
                    // null, nothing happens.
                    if (imageFile != null) {
                        val sourceUri = FileProvider.getUriForFile(
                            this,
                            getString(R.string.authority),
                            imageFile!!
                        )
                        val position = stickerModular.lastDrawIndex
                        CropImageActivity.InstanceFromSticker(
                            this,
                            position,
                            sourceUri!!.toString(),
                            photoStickerFrame.location!![position]
                        )
                    }
                }

            }
        }
    }

    private fun getData() {
        val bundle = intent.extras
        photoStickerFrame = bundle!!.getSerializable(PhotoSticketEditActivity.BUNDLE_PHOTOSTICKER_FRAME) as PhotoStickerFrame
        if (photoStickerFrame.isOnSale.equals("1")) isOnSale = true
        originilList = ArrayList()

        // One empty string per frame location, so originilList[i] is valid for every slot index
        // the modular uses.
        for (k in photoStickerFrame.location!!.indices) {
            originilList.add("")
        }
    }

    private fun setTitleBar() {
        setPressedImage(hb_editphotosticker.ivRight, R.mipmap.close_2_r, R.mipmap.close_2_r)
        hb_editphotosticker.tvTitle.text = getString(R.string.photostickereditactivity_title)
        hb_editphotosticker.tvTitle.setTextColor(Color.parseColor("#666666"))
        hb_editphotosticker.ivRight.onClick(this)
    }

    private fun setPhotoSticker() {
        setTextSize(tv_editphotosticker_hint, 14)
        setViewSizeByRatioWH(iv_editphotosticker_image, 0.96f, 0.7f)
        stickerModular = StickerModular()
        // Tap handling: -1 clears focus and hides the controls; a new slot takes focus and the
        // seek bar is synced without firing onProgressChanged; tapping the focused slot again
        // unfocuses it.
        stickerModular.initalStickerModular(iv_editphotosticker_image, photoStickerFrame, object : StickerModular.OnTapListener {
            override fun onTapListener(
                stickerModular: StickerModular,
                index: Int
            ) {
                if (index != -1) {
                    selectedFrmae(index)
                    if (index != stickerModular.lastDrawIndex) {
                        stickerModular.clearFocusDrawable()
                        stickerModular.drawFocusDrawabe(index, 185)
                        // The listener is removed while progress is set so the stored brightness
                        // is not written back and the slot is not redrawn.
                        sb_lum.setOnSeekBarChangeListener(null)
                        sb_lum.progress = stickerModular.stickerDatas[index].bright
                        sb_lum.setOnSeekBarChangeListener(this@PhotoSticketEditActivity)
                        stickerModular.lastDrawIndex = index
                    } else {
                        stickerModular.lastDrawIndex = -1
                        stickerModular.clearFocusDrawable()
                        iv_editphotosticker_edit.visibility = View.GONE
                        iv_editphotosticker_crop.visibility = View.GONE
                        rl_brightchange.visibility = View.GONE
                        iv_editphotosticker_bgremove_r.visibility = View.GONE
                    }
                } else {
                    stickerModular.clearFocusDrawable()
                    stickerModular.lastDrawIndex = -1
                    noSelectedFrame()
                }
            }
        })
        // The frame image is read from the app's files directory under the name
        // ModularFunction.TransferString derives from imgUrl.
        val s = "" + filesDir.absolutePath + "/" + ModularFunction.TransferString(photoStickerFrame.imgUrl!!)
        stickerModular.drawDemoStickerBody(s, photoStickerFrame.frameWidth!!, photoStickerFrame.frameHeight!!)
        // mode is stored as a string; a non-numeric value makes parseInt throw.
        stickerModular.stickerMode = Integer.parseInt(photoStickerFrame.mode!!)

    }

    private fun firtCreate() {
        // Opens the sticker camera for the focused slot with the current sticker data.
        var index = stickerModular.lastDrawIndex
        PhotoStickerCameraActivity.Instance(this, index, photoStickerFrame, stickerModular.stickerDatas)
    }

    override fun injectComponent() {
        // Builds the Dagger component that injects mPresenter; setMView must follow so the
        // presenter can call back into this view.
        DaggerLoadingComponent
            .builder()
            .activityComponent(activityComponent)
            .loadingModule(LoadingModule())
            .build()
            .inject(this)
        mPresenter.setMView(this)
    }

    override fun upLoadSuccess() {
        finish()
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.iv_editphotosticker_camera -> {
                // Camera permission is requested first, and the storage permissions only after it
                // is granted; the action runs only when both are granted.
                checkPermission(arrayOf(Manifest.permission.CAMERA)) {
                    checkPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        // cameraAction reads this list by position: 0 is the modular, 1 the
                        // focused index, 3 this activity.
                        val tempList = ArrayList<Any?>()
                        var lastDrawIndex = stickerModular.lastDrawIndex
                        tempList.add(stickerModular)
                        tempList.add(lastDrawIndex)
                        tempList.add(null)
                        tempList.add(this)
                        cameraAction(tempList)
                    }
                }
            }
            R.id.iv_editphotosticker_othercamera -> {
                // Makes sure there is a target slot before the camera opens: the first empty slot
                // for multi-slot frames, or slot 0 for a single slot, since the result handler
                // uses lastDrawIndex.
                if (stickerModular.lastDrawIndex != -1) {
                    gotoCaptureRaw()
                } else {
                    if (originilList.size > 1) {
                        stickerModular.lastDrawIndex = stickerModular.getEmptyUrlIndex(0)
                        gotoCaptureRaw()
                    } else {
                        stickerModular.lastDrawIndex = 0
                        gotoCaptureRaw()
                    }

                }
            }
            R.id.iv_editphotosticker_bgremove_r -> {
                // The button is wired only when setBgremover enabled background removal, and the
                // request is made only if the presenter reports the network as available.
                if (mPresenter.checkNetWork(true)) {
                    removeBg()
                }
            }

            R.id.btn_editphotosticker_suceess -> {
                // The code treats -1 from getEmptyUrlIndex(-1) as no empty slot left, so saving
                // needs every slot filled.
                if (stickerModular.getEmptyUrlIndex(-1) != -1) {
                    val toast = Toast.makeText(this, "尚未選擇圖片", Toast.LENGTH_SHORT)
                    toast.show()
                } else {
                    // Nothing further happens if saveSticker returns false; on success the saved
                    // sticker and thumbnail paths go to the send screen.
                    var bSuccess = stickerModular!!.saveSticker(this)
                    if (bSuccess!!) {
                        PhotoStickerSendActivity.Instance(
                            this,
                            photoStickerFrame.frameID!!,
                            photoStickerFrame.mode!!,
                            stickerModular.getStickerSavePath(),
                            stickerModular.getStickerThumbSavePath(),
                            isOnSale
                        )
                    }
                }
            }
            R.id.iv_editphotosticker_gallary -> {
                checkPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Chooses the target slot the same way as the system-camera button before
                    // opening the picker.
                    if (stickerModular.lastDrawIndex != -1) {
                        mPresenter.pickPicture(this)
                    } else {
                        if (originilList.size > 1) {
                            stickerModular.lastDrawIndex = stickerModular.getEmptyUrlIndex(0)
                            mPresenter.pickPicture(this)
                        } else {
                            stickerModular.lastDrawIndex = 0
                            mPresenter.pickPicture(this)
                        }
                    }
                }
            }
            R.id.iv_editphotosticker_crop -> {
                checkPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // Uses the focused slot's stored source URI and its frame location; this
                    // button is visible only while a filled slot is focused.
                    var position = stickerModular.lastDrawIndex
                    CropImageActivity.InstanceFromSticker(this, position, originilList[position].toString(), photoStickerFrame.location!![position])
                }
            }
            R.id.iv_editphotosticker_edit -> {
                // Passes the URL the modular currently holds for the focused slot.
                PhotoEditActivity.Instance(this, stickerModular.getIndexUrl(stickerModular.lastDrawIndex), photoStickerFrame)

            }

            R.id.iv_headerbar_right -> {
                finish()
            }
        }
    }

    private fun setButtomControl() {
        // The control bar is sized as a ratio of the screen, and each icon gets a square 0.1
        // ratio.
        setViewSizeByRatioWH(rl_editphotosticker_control, 1.0f, 0.09f)
        setViewSizeByRatioWW(iv_editphotosticker_edit, 0.1f, 0.1f)
        iv_editphotosticker_edit.setOnClickListener(this)
        setViewSizeByRatioWW(iv_editphotosticker_crop, 0.1f, 0.1f)
        iv_editphotosticker_crop.setOnClickListener(this)
        setViewSizeByRatioWW(iv_editphotosticker_gallary, 0.1f, 0.1f)
        iv_editphotosticker_gallary.setOnClickListener(this)
        setViewSizeByRatioWW(iv_editphotosticker_camera, 0.1f, 0.1f)
        iv_editphotosticker_camera.setOnClickListener(this)
        setViewSizeByRatioWW(iv_editphotosticker_othercamera, 0.1f, 0.1f)
        iv_editphotosticker_othercamera.setOnClickListener(this)
        setTextSize(btn_editphotosticker_suceess, 16)
        btn_editphotosticker_suceess.setOnClickListener(this)

    }

    private fun setBgremover() {

        // Background removal is enabled only when the frame has a background URL and the stored
        // Information for the current application ID allows it.
        if (photoStickerFrame.backgroundUrl != null && photoStickerFrame.backgroundUrl!!.length > 0) {
            // initialAllowMainThread opens the database for a synchronous read here on the UI
            // thread.
            currentInfromation = CweddingDataBaseHelper.getInstance().initialAllowMainThread(this).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(this)!!)
            // Requires a non-empty permissionJson whose MenuItem image field is "1", plus a
            // non-null bgremoverJson holding the key list.
            if (!currentInfromation!!.permissionJson!!.equals("") && Gson().fromJson(currentInfromation!!.permissionJson, MenuItem::class.java).image.equals("1") && currentInfromation!!.bgremoverJson != null) {
                bgremovers = ArrayList<Bgremover>()
                bgremovers = Gson().fromJson<java.util.ArrayList<Bgremover>>(currentInfromation!!.bgremoverJson, object : TypeToken<java.util.ArrayList<Bgremover?>?>() {}.type)

                // Enables the feature if any key has a cnt above zero; used counts are checked
                // only later, when removeBackground picks a key.
                var hasKey = bgremovers.any { ((it.cnt?.toInt()) ?: 0) > 0 }
                if (hasKey) {
                    stickerModular.isOpenBgRemover = true
                    // The background image path is built from the files directory and
                    // TransferString, the same way as the frame image.
                    stickerModular.bmRemoverStickerUrl = filesDir.absolutePath + "/" + ModularFunction.TransferString(photoStickerFrame.backgroundUrl!!)
                    val s = "" + filesDir.absolutePath + "/" + ModularFunction.TransferString(photoStickerFrame.backgroundUrl!!)
                    val demoUrl = "" + filesDir.absolutePath + "/" + ModularFunction.TransferString(photoStickerFrame.imgUrl!!)
                    stickerModular.drawDemoBgRemoverStickerBody(s, demoUrl, photoStickerFrame.frameWidth!!, photoStickerFrame.frameHeight!!)
                    setViewSizeByRatioWW(iv_editphotosticker_bgremove_r, 0.1f, 0.1f)
                    iv_editphotosticker_bgremove_r.setOnClickListener(this)

                }
            }
        }
    }

    /**
     * Edit, crop and brightness controls appear only for a slot that already has an image; the
     * remove button also needs the feature to be enabled.
     */
    override fun selectedFrmae(index: Int) {
        if (stickerModular.getIndexUrl(index).equals("")) {
            iv_editphotosticker_edit.visibility = View.GONE
            iv_editphotosticker_crop.visibility = View.GONE
            rl_brightchange.visibility = View.GONE
            iv_editphotosticker_bgremove_r.visibility = View.GONE
        } else {
            iv_editphotosticker_edit.visibility = View.VISIBLE
            iv_editphotosticker_crop.visibility = View.VISIBLE
            rl_brightchange.visibility = View.VISIBLE
            if (stickerModular.isOpenBgRemover) {
                iv_editphotosticker_bgremove_r.visibility = View.VISIBLE
            }
        }
    }

    override fun noSelectedFrame() {
        iv_editphotosticker_edit.visibility = View.GONE
        iv_editphotosticker_crop.visibility = View.GONE
        iv_editphotosticker_bgremove_r.visibility = View.GONE
        rl_brightchange.visibility = View.GONE
    }

    override fun focusEmptyIndex() {
        // If a slot is still empty it gets focus and the edit controls are hidden; if every slot
        // is filled, focus falls back to slot 0 and its controls are shown.
        var emptyIndex: Int = stickerModular.getEmptyUrlIndex(-1)
        if (emptyIndex != -1) {
            stickerModular.drawFocusDrawabe(emptyIndex, 155)
            stickerModular.lastDrawIndex = emptyIndex
            iv_editphotosticker_edit.visibility = View.GONE
            iv_editphotosticker_crop.visibility = View.GONE
            iv_editphotosticker_bgremove_r.visibility = View.GONE
            rl_brightchange.visibility = View.GONE
        } else {
            stickerModular.drawFocusDrawabe(0, 155)
            stickerModular.lastDrawIndex = 0
            iv_editphotosticker_edit.visibility = View.VISIBLE
            iv_editphotosticker_crop.visibility = View.VISIBLE
            if (stickerModular.isOpenBgRemover) {
                iv_editphotosticker_bgremove_r.visibility = View.VISIBLE
            }
            rl_brightchange.visibility = View.VISIBLE
        }
    }


    private fun gotoCaptureRaw() {
        checkPermission(arrayOf(Manifest.permission.CAMERA)) {
            checkPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // Runs only after both the camera and the storage permission checks pass.
                captureRawAction(this)
            }
        }
    }

    public fun removeBg() {
        // Background removal always works on slot 0's source image.
        removeBackground(originilList[0])
    }

    public fun removeBackground(uri: String) {
        var file: File = File(uri)
        if (uri.contains("file://") == true) {

            if (uri.substring(0, 7).equals("file://")) {
                var s = uri.substring(7)
                file = File(s)
            }
        }

        if (uri.contains("content://") == true) {
            try {
                // If resolving fails, the exception is dropped and file keeps the File built from
                // the raw string.
                file = getFileFromURI(this, Uri.parse(uri))!!
            } catch (s: Exception) {

            }
        }

        val requestBody = file.asRequestBody("image/jpg".toMediaTypeOrNull())

        // The image is sent as multipart form field image_file, named image.jpg.
        val multipartBody =
            MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart(
                "image_file",
                "image.jpg",
                requestBody
            ).build()

        var apiKey: String = ""
        var indexCount = 0
        // Takes the first key with quota left, where quota is cnt minus use and a null use counts
        // as 0: cnt "5" with use "5" is skipped, cnt "5" with use null is chosen. Its list index
        // is kept so that key's count can be incremented.
        for (item in bgremovers) {
            if (item.cnt?.toInt()!! - (item.use?.toInt() ?: 0) > 0) {
                apiKey = item.key!!
                indexCount = bgremovers.indexOf(item)
                break
            }
        }

        // If no key has quota left, apiKey is still empty and the method returns without sending a
        // request.
        if (apiKey.equals("")) {
            Toast.makeText(this, "", Toast.LENGTH_LONG).show()
            return
        }

        // The key goes in the x-api-key header; the host comes from the cwedding.servers system
        // property when it is set, otherwise from the built-in default, and /v1/segment is
        // appended.
        val request = Request.Builder()
            .header("x-api-key", apiKey)
            .url((System.getProperty("cwedding.servers") ?: "https://sdk.photoroom.com") + "/v1/segment")
            .post(multipartBody)
            .build()

        // execute() in the task blocks, so the call runs on doAsync's background thread.
        doAsync {
            removeBackgroundTask(request, this@PhotoSticketEditActivity, indexCount)
        }

    }



    /**
     * 貼圖相機：依 [貼圖模組, 要繪製的區塊, -, activity] 開啟相機頁
     */
    private fun cameraAction(params: ArrayList<Any?>) {
        val stickerModular = params[0] as StickerModular
        val index = params[1] as Int
        val activity = params[3] as PhotoSticketEditActivity
        PhotoStickerCameraActivity.Instance(activity, index, activity.photoStickerFrame, stickerModular.stickerDatas)
    }

    /**
     * 手機相機拍照，存到 imageFile，回到 RESULTCODE_OTHER_CAMERA
     */
    private fun captureRawAction(activity: PhotoSticketEditActivity) {
        // If createImageFile returns null, the method returns without launching a camera.
        val photoPickerIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // create an empty file for storing the image
        val imgFile = FileUtil.createImageFile(activity) ?: return
        activity.imageFile = imgFile

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photoPickerIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            activity.imgUri = FileProvider.getUriForFile(activity, activity.getString(R.string.authority), imgFile)
            photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, activity.imgUri)
        } else {
            photoPickerIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile))
        }
        photoPickerIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // if there is an application able to respond to the Intent then start the activity
        val componentName = photoPickerIntent.resolveActivity(activity.packageManager)
        // If no app can handle the capture intent, nothing is launched.
        if (componentName != null) {
            activity.startActivityForResult(photoPickerIntent, RESULTCODE_OTHER_CAMERA)
        }
    }

    /**
     * 去背（背景執行）：成功則以去背圖取代第一格圖片，並回寫該金鑰的使用次數
     */
    private fun removeBackgroundTask(request: Request, activity: PhotoSticketEditActivity, indexCount: Int) {
        // showLoading and hideLoading are posted to the UI thread because this method runs on the
        // doAsync thread.
        activity.runOnUiThread { activity.showLoading() }
        try {
            val response = OkHttpClient().newCall(request).execute()
            if (response.isSuccessful) {
                // The response body is saved as a timestamped PNG in the app's files directory.
                val file = File(activity.filesDir, "bgremove" + SimpleDateFormat("yyyyMMddHHmmss").format(Date()) + ".png")
                val fos = FileOutputStream(file)
                fos.write(response.body!!.bytes())
                fos.close()
                activity.imageBgremoveFile = file

                //金鑰使用次數 +1 並回寫
                val bgremover = activity.bgremovers[indexCount]
                // The chosen key's use count goes up by one, for example "2" becomes "3" and null
                // becomes "1". The whole list is re-serialised into both Information fields.
                bgremover.use = ((bgremover.use?.toInt() ?: 0) + 1).toString()
                activity.currentInfromation!!.bgremover = Gson().toJson(activity.bgremovers)
                activity.currentInfromation!!.bgremoverJson = activity.currentInfromation!!.bgremover

                activity.runOnUiThread {
                    activity.hideLoading()
                    val s = "file://" + file.absolutePath
                    activity.originilList[0] = s
                    activity.stickerModular.drawIndex(0, s)
                    activity.mPresenter.editInformations(activity.currentInfromation!!)
                }
            } else {
                // On an HTTP error the status code is shown in the toast and the response is
                // closed.
                val code = response.code
                response.close()
                activity.runOnUiThread {
                    activity.hideLoading()
                    Toast.makeText(activity, "去背失敗 ($code)", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: IOException) {
            // Network or file errors hide the loading dialog and show a generic failure toast.
            e.printStackTrace()
            activity.runOnUiThread {
                activity.hideLoading()
                Toast.makeText(activity, "去背失敗", Toast.LENGTH_LONG).show()
            }
        }
    }
}
