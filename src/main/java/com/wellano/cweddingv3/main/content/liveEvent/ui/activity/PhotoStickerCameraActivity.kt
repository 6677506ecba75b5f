/*
 * Runs a camera screen that fills the slots of a photo-sticker frame one at a time, either by
 * taking a picture with the live preview or by picking an album image that then goes through
 * CropImageActivity. onCreate reads the frame, the slot list and an optional slot index from the
 * intent, then builds the StickerModular overlay, configures the camera and sizes the preview to
 * the target slot. currentStickerData marks the slot the camera is aimed at, and each preview
 * resize crops that slot's area from the frame image as an overlay. When a picture or crop comes
 * back, its path is drawn into the slot. The activity then either returns all slot urls to the
 * caller through doResult or moves on to the next slot. bundleIndex chooses between these: a value
 * above -1 returns after one slot, and -1 fills slots in sequence.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ImageView

import com.ralravel.librarycameratool.CameraControlView
import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.ext.setViewSizeByRatioWH
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.ext.getFileFromURI
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.main.content.liveEvent.presenter.PhotoSticketCameraActivityPresenter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerCameraActivityView
import com.wellano.cweddingv3.system.SystemSharePreference
import com.wellano.cweddingv3.tool.crop.CropImageActivity
import com.wellano.cweddingv3.tools.photosticker.StickerModular
import kotlinx.android.synthetic.main.activity_photo_sticker_camera.*

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import pro.wellano.modular.RobertChou.File.FileModular
import pro.wellano.modular.RobertChou.funtions.ModularFunction

/**
 * One onClick handles every button by view id, and the view interface lets the presenter reach
 * showLoading and hideLoading.
 */
class PhotoStickerCameraActivity : BaseMvpActivity<PhotoSticketCameraActivityPresenter>(), PhotoStickerCameraActivityView ,View.OnClickListener {
    companion object {
        const val BUNDLE_STICKER_FRAME = "BUNDLE_STICKER_FRAME"
        const val BUNDLE_CURRENTSTICKERS = "currentstickers"
        const val BUNDLE_ORIGINILLIST = "originilList"
        const val BUNDLE_INDEX = "index"
        const val RESULTCODE_ALBUM_SINGLE = 1002
        const val REQUEST_CODE_CAPTURE_CROP = 4000
        /**
         * The context must be an Activity, or the cast throws ClassCastException. The result
         * arrives under PhotoSticketEditActivity.RESULTCODE_CAMERA, and the three extra keys are
         * the ones getData reads back.
         */
        fun Instance(context:Context,index:Int,photoStickerFrame:PhotoStickerFrame,currentStickers:ArrayList<StickerModular.StickerData>): Unit {
            var intent:Intent=Intent(context,PhotoStickerCameraActivity::class.java)
            intent.putExtra(BUNDLE_INDEX,index)
            intent.putExtra(BUNDLE_CURRENTSTICKERS,currentStickers)
            intent.putExtra(BUNDLE_STICKER_FRAME,photoStickerFrame)
            (context as Activity).startActivityForResult(intent,PhotoSticketEditActivity.RESULTCODE_CAMERA)
        }
    }
    /**
     * These are filled in getData from intent extras. If an extra is missing, the lateinit stays
     * unset and the first read throws.
     */
    lateinit var photoStickerFrame:PhotoStickerFrame
    /**
     * This is the same list instance as stickerModular.stickerDatas, so url writes made here are
     * seen by both.
     */
    lateinit var stickerDatas:ArrayList<StickerModular.StickerData>
    lateinit var stickerModular: StickerModular
    /**
     * The full screen size is read once in getData and is the space budget for preview sizing.
     */
    private var heightPixels:Int=0
    private var widthPixels:Int=0
    /**
     * This holds the last size pushed to setCameraDisplaySize, so an unchanged size is not pushed
     * to the camera again.
     */
    private var previousPreviewHeigh:Int=0
    private var previousPreviewWidth:Int=0
    /**
     * A guard that stops setCameraPreviewSize from running again while it is already resizing.
     */
    internal var isSetCameraPreviewSize=false
    /**
     * Holds one entry per frame location, starting as "". Album picks and captures write into it,
     * and doResult overwrites it from the slot urls.
     */
    private var originilList:ArrayList<String> = ArrayList()
    var currentStickerData:StickerModular.StickerData?=null
    /**
     * The overlay bitmap currently shown in iv_camera_frame. It is recycled before a new one
     * replaces it.
     */
    private var croppedBitmap:Bitmap?=null
    /**
     * A value of -1 means sequential mode. Any other value is the single slot to fill before
     * returning, and it is reset to -1 when the user moves manually.
     */
    private var bundleIndex:Int=-1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_sticker_camera)
        // The order matters. initialView reads stickerDatas.size and setPhotoSticker creates
        // stickerModular, and both must exist before the preview sizing below draws focus on a
        // slot.
        getData()
        initialView()
        setPhotoSticker()
        setCamera()
        setCameraPreviewSize()


    }

    /**
     * Only RESULT_OK results are handled. Album picks go on to cropping, and crop results become
     * the slot image.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==RESULTCODE_ALBUM_SINGLE){
                val uri=data!!.data
                // lastDrawIndex was set in onClick before the album opened, so the pick lands in
                // the slot that was active then.
                stickerModular.drawIndex(stickerModular.lastDrawIndex,uri!!.toString())
                iv_photostickercarmera_thumb.setImageDrawable(iv_sticker.drawable)
                originilList[stickerModular.lastDrawIndex]=uri.toString()
                val index = stickerModular.lastDrawIndex
                // The location at the same index describes the slot shape the crop screen works
                // with.
                CropImageActivity.InstanceFromSticker(this,index,originilList[index],photoStickerFrame.location!![index])
            }

            //相簿
            @Suppress("DEPRECATION")
            if(requestCode==CropImageActivity.RESULTCODE_CROP){
                var imgPath=data!!.data!!.toString()
                if(imgPath.contains("content://"))
                {
                    val uri = Uri.parse(imgPath)
                    imgPath=getFileFromURI(this,uri)!!.toURI().toString()
                }
                else
                {
                    if(imgPath.indexOf("file:///")<0)
                    {
                        imgPath="file:///$imgPath"
                    }
                }
                // If no slot was recorded, the image goes to the index that getEmptyUrlIndex(0)
                // returns.
                if(stickerModular.lastDrawIndex!=-1){
                    stickerModular.drawIndex(stickerModular.lastDrawIndex,imgPath)
                }
                else{
                    val tempindex = stickerModular.getEmptyUrlIndex(0)
                    stickerModular.drawIndex(tempindex,imgPath)
                }
                // Single-slot mode returns at once. Otherwise the code looks for any slot whose
                // url is null or "", moves to the next slot if it finds one, and returns all urls
                // once none are left.
                if(bundleIndex>-1){
                    doResult()
                }else{
                    var flag:Boolean = false
                    for(i in 0 until stickerDatas.size)
                    {
                        if(stickerDatas[i].url==null||stickerDatas[i].url.equals(""))
                        {
                            flag = true;
                            break;
                        }
                    }
                    if(flag)
                        moveNext()
                    else
                        doResult()
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()

        // Errors from stopping the preview are printed rather than thrown, so the pause still
        // completes.
        try {
            ccv_camera_tool_preview.stopCameraPreview()

        } catch (ave: RuntimeException) {
            ave.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The preview restarts only when it is not already running. Facing 0 is handled as the
        // back camera, and any other value is set to 1 and handled as front.
        if (ccv_camera_tool_preview.isCameraRunning == false) {
            if (ccv_camera_tool_preview.cameraFacing == 0) {
                Log.e("", "後鏡頭")
                ccv_camera_tool_preview.cameraFacing = 0
                val degrees = SystemSharePreference.getBackCameraDegree(this)
                // A stored value of -1 leaves the camera's own orientation unchanged. The same
                // rule applies to the picture orientation and to the front-camera branch.
                if (degrees != -1) {
                    ccv_camera_tool_preview.setPreviewOrientation(degrees)
                }
                val picturedegrees = SystemSharePreference.getBackCaremaSaveDrgree(this)
                if (picturedegrees != -1) {
                    ccv_camera_tool_preview.setPictureOrientation(picturedegrees)
                }
            } else {
                Log.e("", "前鏡頭")
                ccv_camera_tool_preview.cameraFacing = 1
                val degrees = SystemSharePreference.getFrontCameraDegree(this)
                if (degrees != -1) {
                    ccv_camera_tool_preview.setPreviewOrientation(degrees)
                }
                val picturedegrees = SystemSharePreference.getFrontCaremaSaveDrgree(this)
                if (picturedegrees != -1) {
                    ccv_camera_tool_preview.setPictureOrientation(picturedegrees)
                }
            }
            if (SystemSharePreference.getCameraMirror(this) == true) {
                ccv_camera_tool_preview.setPictureMirrored(CameraControlView.MIRRORED_TRUE)
            } else {
                ccv_camera_tool_preview.setPictureMirrored(CameraControlView.MIRRORED_FALSE)
            }
            // This preference overrides the false set in setCamera each time the preview resumes.
            ccv_camera_tool_preview.setAutofocusBeforeShutter(
                    SystemSharePreference.getCameraShutterAutoFocus(this))
            ccv_camera_tool_preview.startCameraPreview()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            ccv_camera_tool_preview.stopCameraPreview()

        } catch (ave: RuntimeException) {
            ave.printStackTrace()
        }

    }

    private fun getData(){
        val extras = this.intent.extras
        if(extras!=null){
            if(extras.get(BUNDLE_CURRENTSTICKERS)!=null)
                // The unchecked cast relies on the caller passing an ArrayList of StickerData, as
                // Instance does.
                stickerDatas=extras.getSerializable(BUNDLE_CURRENTSTICKERS) as ArrayList<StickerModular.StickerData>
            if(extras.get(BUNDLE_STICKER_FRAME)!=null){
                photoStickerFrame=extras.getSerializable(BUNDLE_STICKER_FRAME) as PhotoStickerFrame
                // Adding one "" per location keeps originilList indices aligned with location
                // indices, as CropImageActivity.InstanceFromSticker expects.
                photoStickerFrame.location!!.forEach {
                    originilList.add("")
                }
            }

            // A missing index extra leaves the activity in sequential mode.
            if(extras.get(BUNDLE_INDEX)!=null){
                bundleIndex = extras.getInt(BUNDLE_INDEX)
            }else{
                bundleIndex = -1
            }
        }
        // Both screen values are taken at ratio 1f and later scaled down in setCameraPreviewSize.
        heightPixels=UserInterfaceTool().getScreenHeightByRatio(this,1f)
        widthPixels=UserInterfaceTool().getScreenWidthByRatio(this,1f)
    }
    private fun initialView(){
        // Sizes are given as fractions of the screen, so the layout scales with the device.
        rl_photostickercarmera_top.setViewSizeByRatioWH(1f,0.07f)
        iv_photostickercarmera_flash.setViewSizeByRatioHH(0.07f,0.07f)
        iv_photostickercarmera_flash.setOnClickListener(this)
        iv_photostickercarmera_turn.setViewSizeByRatioHH(0.07f,0.07f)
        iv_photostickercarmera_turn.setOnClickListener(this)
        iv_photostickercarmera_close.setViewSizeByRatioHH(0.07f,0.07f)
        iv_photostickercarmera_close.setOnClickListener(this)

        iv_sticker.setViewSizeByRatioWH(0.7f,0.35f)

        iv_camera_pervious.setViewSizeByRatioHH(0.07f,0.07f)
        iv_camera_pervious.setOnClickListener(this)
        iv_camera_next.setViewSizeByRatioHH(0.07f,0.07f)
        iv_camera_next.setOnClickListener(this)

        // With a single slot there is nothing to cycle through, so the previous and next arrows
        // are hidden.
        if(stickerDatas.size==1){
            iv_camera_pervious.visibility = View.INVISIBLE
            iv_camera_next.visibility = View.INVISIBLE
        }


        iv_photostickercarmera_image.setViewSizeByRatioHH(0.07f,0.15f)
        iv_photostickercarmera_image.setOnClickListener(this)

        rl_photostickercarmera_bottom.setViewSizeByRatioWH(1f,0.125f)
        iv_photostickercarmera_takepicture.setViewSizeByRatioHH(0.125f,0.125f)
        iv_photostickercarmera_takepicture.setOnClickListener(this)


        iv_photostickercarmera_thumb.setViewSizeByRatioHH(0.09f,0.09f)
        iv_photostickercarmera_thumb.setOnClickListener(this)

        // The thumbnail first shows the frame image. It is replaced by the sticker drawable once
        // slots are drawn.
        GlideUtils.loadUrlImage(this,photoStickerFrame.imgUrl!!,iv_photostickercarmera_thumb)
    }

    private fun setPhotoSticker(){
        stickerModular = StickerModular()
        stickerModular.initalStickerModular(iv_sticker, photoStickerFrame, object : StickerModular.OnTapListener{
            // A tap on a different, valid slot moves the preview and focus highlight to it. It
            // also records the slot as lastDrawIndex so album picks target it.
            override fun onTapListener(stickerModular:StickerModular, index: Int) {
                if (index != -1 && index != stickerModular.lastDrawIndex) {
                    setCameraPreviewSize(stickerDatas[index])
                    stickerModular.clearFocusDrawable()
                    stickerModular.drawFocusDrawabe( index, 185)
                    stickerModular.lastDrawIndex = index
                }
            }
        })
        // The frame is read from a local file in filesDir named by TransferString(imgUrl).
        // setCameraPreviewSize decodes the same path, so that file must already be there.
        stickerModular.drawDemoStickerBody( "${filesDir.absolutePath}/${ModularFunction.TransferString(photoStickerFrame.imgUrl!!)}",photoStickerFrame.frameWidth!!,photoStickerFrame.frameHeight!!)
        // The mode string must be numeric, or parseInt throws NumberFormatException.
        stickerModular.stickerMode = Integer.parseInt(photoStickerFrame.mode!!)
        stickerModular.stickerDatas = stickerDatas
        stickerModular.drawDemoAll()
        iv_photostickercarmera_thumb.setImageDrawable(iv_sticker.drawable)
    }
    private fun setCamera(){
        ccv_camera_tool_preview.previewGravity = CameraControlView.PREVIEW_GRAVITY_RESIZE_ASPECT_FILL
        ccv_camera_tool_preview.setOrientationLocked(true)
        ccv_camera_tool_preview.setAutofocusBeforeShutter(false)
        ccv_camera_tool_preview.setCameraActionCallback(object : CameraControlView.CameraActionCallback {
            // Copies the shot into a folder named after the app under external storage, with a
            // name made from a 14-digit timestamp, then deletes the temporary file. The new path
            // is stored as a plain path in the drawing, in originilList and in the slot's url.
            override fun onPictureReceived(uri: Uri, params: HashMap<String, Any>) {
                val sdf = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
                val name = sdf.format(Date())
                val fpath = Environment.getExternalStorageDirectory().path + File.separator + BaseApplication.context!!.getString(R.string.app_name)
                val fname = "/$name.jpg"
                val file = File(fpath)
                if (!file.exists())
                    file.mkdir()
                FileModular.copy(File(uri.path), File(fpath + fname))
                File(uri.path).run {
                    if (exists()) {
                        delete()
                    }
                }
                // The target index comes from currentStickerData, which setCameraPreviewSize set
                // when it aimed the camera.
                val index = stickerDatas.indexOf(currentStickerData)
                stickerModular.drawIndex(index,fpath + fname)
                iv_photostickercarmera_thumb.setImageDrawable(iv_sticker.drawable)
                originilList[index] = fpath+fname
                currentStickerData!!.url = fpath+fname
                // This closes the loading shown when the shutter was pressed in onClick.
                mPresenter.mView.hideLoading()
                var flag:Boolean = false
                // The same completion rule as the crop path applies: return at once in single-slot
                // mode, otherwise advance while any slot is empty.
                if(bundleIndex>-1){
                    doResult()
                }else{
                    for(i in 0 until stickerDatas.size)
                    {
                        if(stickerDatas[i].url==null||stickerDatas[i].url.equals(""))
                        {
                            flag = true;
                            break;
                        }
                    }
                    if(flag)
                        moveNext()
                    else
                        doResult()
                }

            }

            override fun onPictureReceived(bm: Bitmap) {

            }

            override fun onCameraOpenError(exception: Exception) {
                Log.e("error",exception.toString())
            }

            // The flash button is refreshed each time a camera opens, because the back and front
            // cameras may differ in flash support.
            override fun onCameraStarted(camera: Camera) {
                checkFlashMode()


            }

            override fun onCameraStopped() {

            }

            override fun onFinishVideoRecording(uri: Uri) {

            }

            override fun onZoomValueChanged(value: Int) {
            }

        })
    }
    /**
     * Picks the first slot to aim at. In sequential mode this is the first slot whose url equals
     * "", or 0 if none matches. For example, urls ["a", "", ""] give slot 1.
     */
    private fun setCameraPreviewSize(){
        if(stickerDatas.size>0){
            if(bundleIndex>-1){
                setCameraPreviewSize(stickerDatas[bundleIndex])
            }else{
                var i=0
                for(j in 0 until stickerDatas.size){
                    if(stickerDatas[j].url.equals("")){
                        i=j
                        break;
                    }
                }
                setCameraPreviewSize(stickerDatas[i])
                stickerModular.clearFocusDrawable()
                stickerModular.drawFocusDrawabe(i, 185)
            }

        }else{
            // An empty slot list leaves the preview at its layout size.
            setCameraPreviewSize(null)
        }

    }

    /**
     * Sizes the preview, overlay and middle container to the slot's aspect ratio. It then shows
     * the slot's area of the frame image on top as a guide.
     */
    private fun setCameraPreviewSize(stickerData:StickerModular.StickerData?){

        if(stickerData==null){
            return
        }
        if(isSetCameraPreviewSize)
            return
        isSetCameraPreviewSize=true
        currentStickerData = stickerData
        val stickerData_x = stickerData.x.toFloat()
        val stickerData_y = stickerData.y.toFloat()
        var stickerData_w = 0f
        // A failed conversion leaves the width or height at 0 instead of throwing.
        try {
            stickerData_w = stickerData.width.toFloat()
        } catch (e: Exception) {
        }
        var stickerData_h = 0f
        try {
            stickerData_h = stickerData.height.toFloat()
        } catch (e: Exception) {
        }

        // The width budget is 90% of the screen width. The height budget is 90% of the 60% of
        // screen height left after the top and bottom areas.
        val ratioW = (widthPixels*0.9f)/stickerData_w
        val ratioH = ((heightPixels-(heightPixels*0.4)).toFloat()*0.9f)/stickerData_h
        var w = 0f
        var h = 0f
        // A wider slot is scaled by the width ratio and others by the height ratio, keeping the
        // aspect ratio. On a 1080x1920 screen, a 400x300 slot gives ratioW 2.43 and a 972x729
        // preview, while a 300x400 slot gives ratioH 2.592 and 777x1036.
        if (stickerData_w > stickerData_h) {
            w = stickerData_w*ratioW
            h = stickerData_h*ratioW
        } else {
            w = stickerData_w*ratioH
            h = stickerData_h*ratioH
        }
        ccv_camera_tool_preview.setViewSize(w.toInt(),h.toInt())
        iv_camera_frame.setViewSize(w.toInt(),h.toInt())
        if (!(previousPreviewWidth == w.toInt() && previousPreviewHeigh == h.toInt())) {
            ccv_camera_tool_preview.setCameraDisplaySize(w.toInt(), h.toInt())
            previousPreviewWidth = w.toInt()
            previousPreviewHeigh = h.toInt()
        }
        rl_photostickercarmera_middle.setViewSize(w.toInt(),h.toInt())
        // The guard is cleared before the bitmap work, so a failure while decoding cannot leave
        // resizing blocked.
        isSetCameraPreviewSize=false
        ModularFunction.getPixelByDevice(BaseApplication.context,0)
        // the frame image is decoded at half size, so the sticker area is halved too
        val options = BitmapFactory.Options()
        options.inMutable = true
        options.inSampleSize = 2
        val bitmap = BitmapFactory.decodeFile("${filesDir.absolutePath}/${ModularFunction.TransferString(photoStickerFrame.imgUrl!!)}",options)
        // A slot at (200,100) sized 400x300 becomes a crop at (100,50) sized 200x150 in the
        // half-size bitmap.
        val x=(stickerData_x/2).toInt()
        val y=(stickerData_y/2).toInt()
        val width=(stickerData_w/2).toInt()
        val height=(stickerData_h/2).toInt()
        if(croppedBitmap!=null){
            // The view is detached from the old bitmap before it is recycled, so it never draws
            // recycled pixels.
            iv_camera_frame.setImageBitmap(null)
            croppedBitmap!!.recycle()
            croppedBitmap=null
        }
        croppedBitmap=ImageCrop(bitmap,x,y,width,height)
        bitmap.recycle()
        iv_camera_frame.setImageBitmap(croppedBitmap)
        // FIT_XY stretches the cropped guide to exactly the preview size set above.
        iv_camera_frame.scaleType = ImageView.ScaleType.FIT_XY
    }
    override fun injectComponent() {
        DaggerLoadingComponent.builder().activityComponent(this.activityComponent)
                .loadingModule(LoadingModule()).build().inject(this)
        // Setting mView lets the presenter's view calls in onClick and the capture callback reach
        // this activity.
        mPresenter.mView = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_photostickercarmera_takepicture->{
                // Loading shows until onPictureReceived hides it. If takePicture throws, it is
                // hidden right away.
                checkPermission(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE), {
                    try {
                        mPresenter.mView.showLoading()
                        ccv_camera_tool_preview.takePicture()
                    }catch (e:Exception){
                        mPresenter.mView.hideLoading()
                    }
                })

            }
            R.id.iv_photostickercarmera_image->{
                checkPermission(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), {
                    // The current slot is recorded first so the album result is drawn there.
                    // Without a current slot, the index from getEmptyUrlIndex(0) is used when
                    // there are several locations, and 0 otherwise.
                    stickerModular.lastDrawIndex = stickerDatas.indexOf(currentStickerData)
                    if(stickerModular.lastDrawIndex!=-1){
                        mPresenter.pickPicture(this)
                    }
                    else{
                        if(originilList.size>1){
                            stickerModular.lastDrawIndex=stickerModular.getEmptyUrlIndex(0)
                            mPresenter.pickPicture(this)
                        }
                        else{
                            stickerModular.lastDrawIndex=0
                            mPresenter.pickPicture(this)
                        }
                    }
                })
            }
            R.id.iv_photostickercarmera_turn->{
                // The mirror preference is reapplied only when switching to the front camera.
                if(ccv_camera_tool_preview.cameraFacing==0){
                    ccv_camera_tool_preview.cameraFacing=1
                    if(SystemSharePreference.getCameraMirror(BaseApplication.context)==true)
                    {
                        ccv_camera_tool_preview.setPictureMirrored(CameraControlView.MIRRORED_TRUE)
                    }
                    else
                    {
                        ccv_camera_tool_preview.setPictureMirrored(CameraControlView.MIRRORED_FALSE)
                    }
                }
                else{

                    ccv_camera_tool_preview.cameraFacing=0

                }
                checkFlashMode()
            }
            R.id.iv_photostickercarmera_close->{
                // This returns whatever urls the slots hold now, even if some are still empty.
                doResult()
            }
            R.id.iv_photostickercarmera_flash->{
                val flashMode = ccv_camera_tool_preview.flashMode
                if (flashMode != null) {
                    try {
                        // Only "on" and "off" toggle here. checkFlashMode forces any other mode to
                        // "off" when a camera starts.
                        if (flashMode == "on") {
                            ccv_camera_tool_preview.flashMode = "off"
                            iv_photostickercarmera_flash.setImageResource(R.mipmap.nophotoflash)

                        } else if (flashMode == "off") {
                            ccv_camera_tool_preview.flashMode = "on"
                            iv_photostickercarmera_flash.setImageResource(R.mipmap.photoflash)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            R.id.iv_photostickercarmera_thumb->{
                // Toggles the sticker overlay so the user can see the live preview without it.
                if(iv_sticker.visibility== View.VISIBLE){
                    iv_sticker.visibility= View.INVISIBLE
                }else{
                    iv_sticker.visibility= View.VISIBLE
                }

            }
            R.id.iv_camera_pervious->{
                movePreviou()
                // A manual move leaves single-slot mode, so later captures continue in sequence
                // instead of returning.
                bundleIndex=-1
            }
            R.id.iv_camera_next->{
                moveNext()
                bundleIndex=-1
            }

        }
    }


    /**
     * Clamps the origin to zero or more, and shrinks width and height so the region fits inside
     * the bitmap. For example, with a 500-wide bitmap, x=400 and width=200 becomes width=100.
     */
    private fun ImageCrop(oldBitmap:Bitmap,x:Int, y:Int, width:Int, height:Int):Bitmap
    {
        var x = x
        var y = y
        var width = width
        var height = height
        if(x<0)
            x=0
        if(y<0)
            y=0
        if(oldBitmap.width-x-width<0)
            width=oldBitmap.width-x
        if(oldBitmap.height-y-height<0)
            height=oldBitmap.height-y
        // Bitmap.createBitmap may return the source itself when the region covers the whole image.
        // Because the source is recycled next, the region is shifted by one pixel so a separate
        // bitmap always comes back.
        if(x==0&&y==0&&width==oldBitmap.width&&height==oldBitmap.height)
        {
            x=1
            y=1
            width--
            height--
        }

        var myBitmap= Bitmap.createBitmap(oldBitmap,x,y,width,height)
        oldBitmap.recycle()
        return myBitmap
    }
    /**
     * Copies every slot url into originilList, which needs at least stickerDatas.size entries. It
     * sends the list back in the launching intent with its original extras and finishes with
     * RESULT_OK.
     */
    fun doResult(){
        val result = this.intent
        val bundle = result.extras
        for (i in 0 until stickerDatas.size)
            originilList[i]=stickerDatas[i].url
        bundle!!.putSerializable(BUNDLE_ORIGINILLIST,originilList)
        result.putExtras(bundle)
        this.setResult(Activity.RESULT_OK, result)
        this.finish()
    }


    /**
     * Returns true only when the flash button is shown with a known mode. An unknown mode is
     * switched to "off", and the button is hidden when there is no flash, no mode, or setting the
     * mode fails.
     */
    private fun checkFlashMode():Boolean{
        if(ccv_camera_tool_preview.isFlashAvailableForCurrentCamera){
            iv_photostickercarmera_flash.visibility=View.VISIBLE
            val flashMode = ccv_camera_tool_preview.flashMode
            if (flashMode != null) {
                if (flashMode == "on") {

                    iv_photostickercarmera_flash.setImageResource(R.mipmap.photoflash)
                    return  true
                } else if (flashMode == "off") {

                    iv_photostickercarmera_flash.setImageResource(R.mipmap.nophotoflash)

                    return  true
                }else{
                    try {
                        ccv_camera_tool_preview.flashMode = "off"
                        iv_photostickercarmera_flash.setImageResource(R.mipmap.nophotoflash)

                        return  true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        iv_photostickercarmera_flash.visibility=View.INVISIBLE
                        return false
                    }

                }
            }else{
                iv_photostickercarmera_flash.visibility=View.INVISIBLE
            }
        }else{
            iv_photostickercarmera_flash.visibility=View.INVISIBLE
        }
        return false
    }

    /**
     * Aims at the slot after the current one and wraps from the last to the first. For example,
     * with 3 slots, index 2 becomes 0. setCameraPreviewSize updates currentStickerData, so
     * repeated calls keep advancing.
     */
    private fun moveNext() {
        var i:Int=-1
        if(currentStickerData==null){
            if(stickerDatas.size>0){
                i=0
            }
            else{
                i=stickerDatas.indexOf(currentStickerData)
            }
        }
        else{
            i=stickerDatas.indexOf(currentStickerData)
        }
        i++
        if(i>stickerDatas.size-1){
            i=0
        }
        setCameraPreviewSize(stickerDatas[i])
        stickerModular.clearFocusDrawable()
        stickerModular.drawFocusDrawabe( i, 185)
    }

    /**
     * Aims at the slot before the current one, and index 0 wraps to the last. For example, with 3
     * slots, 0 becomes 2.
     */
    private fun movePreviou() {
        var i:Int=-1
        if(currentStickerData==null){
            if(stickerDatas.size>0){
                i=0
            }
            else{
                i=stickerDatas.indexOf(currentStickerData)
            }
        }
        else{
            i=stickerDatas.indexOf(currentStickerData)
        }

        if(i==0){
            i=stickerDatas.size-1
        }
        else{
            i--
        }
        setCameraPreviewSize(stickerDatas[i])
        stickerModular.clearFocusDrawable()
        stickerModular.drawFocusDrawabe( i, 185)
    }
}
