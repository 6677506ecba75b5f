package com.wellano.cweddingv3

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralravel.canvas.CanvasView
import com.ralravel.librarycameratool.CameraControlView
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.apilibrary.cwedding.entity.Bgremover
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.Location
import com.wellano.apilibrary.cwedding.entity.PhotoStickerFrame
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoEditActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerCameraActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.tool.crop.CropImageActivity
import com.wellano.cweddingv3.tools.media.image.EmoticonFrameLayout
import com.wellano.testing.Events
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream

/**
 * Native graphics makes bitmaps hold real pixels, so getPixel checks see what was drawn; the
 * Config puts DrawingSurfaceView behind every SurfaceView these tests create.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [PhotoStickerEditTest.DrawingSurfaceView::class])
@RunWith(RobolectricTestRunner::class)
class PhotoStickerEditTest {
    init {
        Servers.standIn
    }

    /**
     * A SurfaceView whose holder hands out a canvas, as a device's does once its surface exists
     * (Robolectric's holder gives null, on which CanvasView's drawing would stop).
     */
    @Implements(SurfaceView::class)
    class DrawingSurfaceView : ShadowSurfaceView() {
        /**
         * The view this shadow belongs to, read only for its current size when a canvas is locked.
         */
        @RealObject
        private lateinit var surfaceView: SurfaceView

        /**
         * Each lockCanvas draws into a new throwaway bitmap of the view's size, at least 1x1
         * because Bitmap.createBitmap rejects a zero width or height (as an unlaid-out view has).
         */
        val surface = object : FakeSurfaceHolder() {
            override fun lockCanvas(): Canvas =
                Canvas(Bitmap.createBitmap(Math.max(1, surfaceView.width), Math.max(1, surfaceView.height), Bitmap.Config.ARGB_8888))

            // The dirty rectangle is ignored; the whole fresh canvas is returned.
            override fun lockCanvas(dirty: Rect?): Canvas = lockCanvas()
        }

        /**
         * Every SurfaceView therefore hands out the same holder for its lifetime, which the camera
         * test also uses to emit a surface change.
         */
        @Implementation
        public override fun getHolder(): SurfaceHolder = surface
    }

    /** The phone's gallery (MediaStore): content://media/... answers the picture's file in its DATA column. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query answers a one-row cursor whose only column is DATA, holding the file path
         * registered for that exact URI string, or null for an unregistered URI; projection,
         * selection and sort are ignored.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(pictures[uri.toString()])) }

        override fun getType(uri: Uri) = "image/png"
        /**
         * Writes are not supported: insert gives no URI, and delete and update report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            /**
             * URI string to file path, filled by pickAndCrop; its size also numbers the next
             * picture, so each picked picture gets its own file name and URI.
             */
            val pictures = HashMap<String, String>()
        }
    }

    /**
     * The application Robolectric created for the running test.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so initialAllowMainThread is called again on each access rather than once when the
     * test object is built.
     */
    private val db get() = CweddingDataBaseHelper.getInstance().initialAllowMainThread(app)

    /** A phone with a camera, a camera app and a gallery, that the user let the app use. */
    private fun phone() {
        // Granted up front so the app's permission checks pass without a request dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        // One back-facing camera at index 0, for the camera code to find and open.
        ShadowCamera.addCameraInfo(0, android.hardware.Camera.CameraInfo().apply { facing = android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK })
        val cameraApp = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } }
        // Without a resolver for ACTION_IMAGE_CAPTURE, an intent check for that action would find
        // no app and the camera button would have nothing to start.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp)
        Robolectric.setupContentProvider(Gallery::class.java, "media")
    }

    /** A photo of one colour (with a square of another in its middle, if given). */
    private fun photo(w: Int, h: Int, color: Int, middle: Int = color): Bitmap =
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
            // With middle left at its default, the square is drawn in the same colour and the
            // photo is uniform.
            eraseColor(color)
            // The square spans the middle third on each axis, e.g. x 266.7 to 533.3 and y 200 to
            // 400 for 800x600.
            Canvas(this).drawRect(w / 3f, h / 3f, w * 2 / 3f, h * 2 / 3f, android.graphics.Paint().apply { this.color = middle })
        }

    private fun save(bitmap: Bitmap, file: File): File {
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument has no effect and the file decodes back to the
        // same pixels.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Each of red, green and blue must be within 15 of the expected value, which tolerates JPEG
     * and scaling changes; alpha is not compared.
     */
    private fun near(expected: Int, actual: Int) =
        Math.abs(Color.red(expected) - Color.red(actual)) < 16 && Math.abs(Color.green(expected) - Color.green(actual)) < 16 &&
            Math.abs(Color.blue(expected) - Color.blue(actual)) < 16

    /** The activity [activity] started for a result, taken off both lists of started activities. */
    private fun started(activity: Activity): org.robolectric.shadows.ShadowActivity.IntentForResult {
        // The shadow keeps both a for-result list and a plain list of started activities; popping
        // only one would leave this start for a later nextStartedActivity call to pick up.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).nextStartedActivity
        return request
    }

    /** Tab 2's photo-sticker frame -> the editor, as the user opens it. */
    private fun openEditor(main: MainActivity): PhotoSticketEditActivity {
        // The frame's view appears only after the event's data has loaded, so clicking it earlier
        // would miss.
        waitUntil { main.findViewById<View>(R.id.iv_photosticker)?.isShown == true }
        main.findViewById<View>(R.id.iv_photosticker).performClick()
        val request = started(main)
        assertEquals(PhotoSticketEditActivity::class.java.name, request.intent.component!!.className)
        // Building the editor from the very intent the main screen sent keeps whatever extras it
        // carried.
        return Robolectric.buildActivity(PhotoSticketEditActivity::class.java, request.intent).setup().get()
    }

    /** Taps the middle of frame F1's hole (50,50 500x650 of 600x900), which selects it or, when selected, uncovers it. */
    private fun tapHole(editor: PhotoSticketEditActivity) {
        val frame = editor.findViewById<View>(R.id.iv_editphotosticker_image)
        val now = SystemClock.uptimeMillis()
        // Hole middle: x = 50 + 500/2 = 300 of 600, i.e. half the width; y = 50 + 650/2 = 375 of
        // 900, scaled to the view's real height. Down and up 50 ms apart at the same point count
        // as a tap.
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, frame.width * 0.5f, frame.height * 375f / 900, 0))
        frame.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, frame.width * 0.5f, frame.height * 375f / 900, 0))
    }

    /** The colour the editor shows in the middle of the hole (the frame is shown at half size). */
    private fun holeColour(editor: PhotoSticketEditActivity) =
        (editor.findViewById<ImageView>(R.id.iv_editphotosticker_image).drawable as BitmapDrawable).bitmap.getPixel(150, 187)

    /** Runs the crop screen the app started: waits for the picture, turns it [turns] times, confirms; its answer. */
    private fun crop(request: Intent, turns: Int = 0): Intent {
        // The crop screen is built from the editor's request intent, so it gets the same picture
        // and hole as the editor sent.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, request).setup().get()
        // The picture loads asynchronously; until croppedImage is not null, rotating or confirming
        // would act on an empty view.
        waitUntil { cropper.findViewById<com.theartofdev.edmodo.cropper.CropImageView>(R.id.civ_cropimage).croppedImage != null }
        repeat(turns) { cropper.findViewById<View>(R.id.btn_cropimage_rotate).performClick() }
        // Confirming must set RESULT_OK; the returned intent's data is the cropped file that the
        // callers measure.
        cropper.findViewById<View>(R.id.btn_cropimage_suceess).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        return shadowOf(cropper).resultIntent
    }

    /**
     * Decodes the whole file only to read its width and height as a pair.
     */
    private fun size(path: String) = BitmapFactory.decodeFile(path).let { it.width to it.height }

    /** The gallery's answer (a content:// picture) cropped to the frame's hole: how a picture gets into the frame here. */
    private fun pickAndCrop(editor: PhotoSticketEditActivity, picture: Bitmap) {
        // Counting from the map's size gives each call a new file and URI, so earlier pictures are
        // never overwritten.
        val n = Gallery.pictures.size + 1
        val file = save(picture, File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "IMG_$n.png"))
        val uri = "content://media/external/images/media/$n"
        Gallery.pictures[uri] = file.absolutePath
        editor.findViewById<View>(R.id.iv_editphotosticker_gallary).performClick()
        val pick = started(editor)
        // The pick must use ACTION_PICK and the album request code, otherwise the editor would not
        // route its result to the crop step.
        assertEquals(Intent.ACTION_PICK to PhotoSticketEditActivity.RESULTCODE_ALBUM_SINGLE, pick.intent.action to pick.requestCode)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(uri)))
        val cropRequest = started(editor)
        shadowOf(editor).receiveResult(cropRequest.intent, Activity.RESULT_OK, crop(cropRequest.intent))
        // Lets the editor finish loading the cropped picture before the caller looks at the frame.
        passTime(200)
    }

    /**
     * Anonymous user; the camera app is the one phone() registered for ACTION_IMAGE_CAPTURE.
     */
    @Test
    fun aPhotoFromThePhonesCameraIsCroppedToTheHoleAndShownInTheFrame() {
        Events.anonymous()
        phone()
        val editor = openEditor(Events.enter("AMYBEN"))
        editor.findViewById<View>(R.id.iv_editphotosticker_othercamera).performClick()
        val shot = started(editor)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE to PhotoSticketEditActivity.RESULTCODE_OTHER_CAMERA, shot.intent.action to shot.requestCode)
        // the camera app writes its photo where the app asked it to
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writing through the content resolver puts the 800x600 red photo at the URI the app
        // passed as EXTRA_OUTPUT, where the app will look for it.
        app.contentResolver.openOutputStream(output)!!.use { photo(800, 600, Color.RED).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // A null result intent, since the photo is already at the output URI the app chose.
        shadowOf(editor).receiveResult(shot.intent, Activity.RESULT_OK, null)

        val cropRequest = started(editor)
        assertEquals(CropImageActivity.RESULTCODE_CROP, cropRequest.requestCode)
        val cropped = crop(cropRequest.intent)
        // 800x600 cut to 500:650 keeps the full height of 600, and the width becomes 600 * 500 /
        // 650 = 461.5, giving 462.
        assertEquals(462 to 600, size(cropped.data!!.path!!)) // 800x600 cut to the hole's 500:650
        shadowOf(editor).receiveResult(cropRequest.intent, Activity.RESULT_OK, cropped)
        // Lets the editor load the crop before the frame's state is checked.
        passTime(200)

        // Compared with endsWith because the kept entry may carry a prefix such as a scheme in
        // front of the path.
        assertTrue(editor.stickerModular.getIndexUrl(0).endsWith(cropped.data!!.path!!))
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.iv_editphotosticker_edit).visibility)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.iv_editphotosticker_bgremove_r).visibility) // no key for a guest
        tapHole(editor) // the selected hole's cover goes: the photo shows in the frame
        assertTrue(near(Color.RED, holeColour(editor)))
    }

    /**
     * Runs every task already queued on the main looper, such as posted clicks and dialog setup,
     * without moving the clock.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    /** A finger drawn across [view] at [y], from [x0] to [x1] (fractions of its size). */
    private fun stroke(view: View, y: Float, x0: Float, x1: Float) {
        // All events share one down time; each later event is 10 ms on, ending with the up at 120
        // ms.
        val t = SystemClock.uptimeMillis()
        val at = y * view.height
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0 * view.width, at, 0))
        // Ten moves at equal steps, e.g. from 0.1 to 0.9 each step adds 0.08 of the width, so the
        // path is continuous rather than two points.
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, (x0 + (x1 - x0) * i / 10) * view.width, at, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x1 * view.width, at, 0))
    }

    /**
     * A blue picture in the frame, then a pen stroke, an emoticon and a text are added in the
     * photo editor, and its output is checked pixel by pixel before it goes back to the editor.
     */
    @Test
    fun aDrawingInTheChosenPenAndColourWithAnEmoticonAndTextComesBackIntoTheFrame() {
        Events.anonymous()
        phone()
        val editor = openEditor(Events.enter("AMYBEN"))
        pickAndCrop(editor, photo(800, 600, Color.BLUE))
        editor.findViewById<View>(R.id.iv_editphotosticker_edit).performClick()
        val request = started(editor)
        assertEquals(PhotoSticketEditActivity.RESULTCODE_EDITPHOTO, request.requestCode)
        val edit = Robolectric.buildActivity(PhotoEditActivity::class.java, request.intent).setup().get()
        idle()
        val canvas = edit.findViewById<CanvasView>(R.id.cv_editphoto_image)

        edit.findViewById<View>(R.id.iv_editphoto_edit).performClick()
        edit.findViewById<View>(R.id.iv_editphoto_pensize).performClick()
        idle()
        // The dialog exists only after the idle above has run the fragment transaction.
        val penSize = edit.supportFragmentManager.findFragmentByTag("penSizeDialogFragment") as DialogFragment
        penSize.requireView().findViewById<SeekBar>(R.id.sb_dialogfragment_pensize).progress = 9
        penSize.requireView().findViewById<View>(R.id.btn_dialogfragment_pensize_sure).performClick()
        // A seek-bar progress of 9 is expected to give a pen width equal to the app's own
        // conversion of 10 dp.
        assertEquals(UserInterfaceTool().getPixelFromDpByDevice(edit, 10).toFloat(), canvas.lineWidth) // 10 of the app's screen-scaled dp
        edit.findViewById<View>(R.id.iv_editphoto_color).performClick()
        idle()
        // Position 3's colour is read back from PhotoEditActivity.COLORS, so the test follows
        // whatever that list holds.
        edit.findViewById<RecyclerView>(R.id.rv_editphoto_colorpicker).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        val red = Color.parseColor(PhotoEditActivity.COLORS[3])
        val region = edit.findViewById<View>(R.id.fl_editphoto_image)
        // A horizontal line at 15% of the height from 10% to 90% of the width, so the check at 0.3
        // of the width lies on it.
        stroke(region, 0.15f, 0.1f, 0.9f)

        edit.findViewById<View>(R.id.iv_editphoto_sticker).performClick()
        idle()
        edit.findViewById<RecyclerView>(R.id.rv_editphoto_sticker).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val emoticons = edit.findViewById<EmoticonFrameLayout>(R.id.efl_editphoto_image)
        // The emoticon is added asynchronously, so the layout's child count is awaited rather than
        // asserted.
        waitUntil { emoticons.childCount == 1 }
        edit.findViewById<View>(R.id.iv_editphoto_word).performClick()
        edit.findViewById<View>(R.id.iv_editphoto_addtext).performClick()
        idle()
        val addText = edit.supportFragmentManager.findFragmentByTag("addTextDialogFragment") as DialogFragment
        addText.requireView().findViewById<EditText>(R.id.et_dialogfragment_addtext_input).setText("Amy & Ben")
        addText.requireView().findViewById<View>(R.id.btn_dialogfragment_addtext_sure).performClick()
        // The text becomes a second child of the same layout as the emoticon.
        assertEquals(2, emoticons.childCount)
        passTime(50) // a frame: the text is laid out

        edit.findViewById<View>(R.id.btn_editphoto_suceess).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val edited = shadowOf(edit).resultIntent
        val out = BitmapFactory.decodeFile(edited.data!!.path)
        // At 0.3 by 0.15 of the output the stroke covers the photo.
        assertTrue(near(red, out.getPixel((out.width * 0.3f).toInt(), (out.height * 0.15f).toInt())))
        // At 0.3 by 0.3, below the stroke, the uniform blue photo is untouched.
        assertTrue(near(Color.BLUE, out.getPixel((out.width * 0.3f).toInt(), (out.height * 0.3f).toInt())))
        val middleRow = (0 until out.width).map { out.getPixel(it, out.height / 2) }
        // More than five pixels across the middle row in the pen's colour are expected to come
        // from the drawn text.
        assertTrue(middleRow.count { near(red, it) } > 5) // the text, in the pen's colour

        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, edited)
        passTime(200)
        // After the edit, both the frame's modular and originilList point at the edited picture's
        // URI string.
        assertEquals(edited.data.toString(), editor.stickerModular.getIndexUrl(0))
        assertEquals(edited.data.toString(), editor.originilList[0])
    }

    /**
     * A TypeToken keeps the element type List<Bgremover>, which Gson cannot recover from an erased
     * class.
     */
    private val keyList = object : TypeToken<List<Bgremover>>() {}.type

    /** The event's background-removal keys: as the server has them, and as the app keeps them. */
    private fun serverKeys(session: String): List<Bgremover> =
        Gson().fromJson(Events.cwedding.getDetailAll("1001", session, null, null, null, null, null).blockingFirst().information!!.bgremover, keyList)

    /**
     * The same JSON list as kept in the app's database row for the event.
     */
    private fun keptKeys(): List<Bgremover> = Gson().fromJson(db.informationDao.getInformation("1001").bgremoverJson, keyList)

    /** The host's own change of the event's keys (elsewhere than this phone: the event's console). */
    private fun setKeys(session: String, keys: String) {
        // Blocks until the server answers, so the next step sees the changed keys.
        Events.cwedding.manageApplicationBgremover(session, Information("1001").apply { bgremover = keys }).blockingFirst()
    }

    /**
     * Fails at once if the button is hidden, rather than clicking a view the user cannot reach.
     */
    private fun removeBackground(editor: PhotoSticketEditActivity) {
        val button = editor.findViewById<View>(R.id.iv_editphotosticker_bgremove_r)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
    }

    /**
     * Logged in as the host, so the background-removal button is shown.
     */
    @Test
    fun theBackgroundIsRemovedWithTheEventsKeyAndThePictureReplaced() {
        val session = Events.logIn(Servers.HOST, Servers.HOST_PASSWORD)
        phone()
        val before = serverKeys(session)
        val editor = openEditor(Events.enter("AMYBEN"))
        pickAndCrop(editor, photo(800, 600, Color.YELLOW, Color.BLUE))
        removeBackground(editor)
        // The new picture's path contains "bgremove", which marks that removal has finished.
        waitUntil { editor.originilList[0].contains("bgremove") }
        val cut = BitmapFactory.decodeFile(editor.originilList[0].removePrefix("file://"))
        // Corner pixel (2,2) lies in the yellow border outside the blue middle square, so full
        // transparency there shows the background was removed.
        assertEquals(0, Color.alpha(cut.getPixel(2, 2))) // the yellow background is gone
        assertTrue(near(Color.BLUE, cut.getPixel(cut.width / 2, cut.height / 2)))
        assertEquals(editor.originilList[0], editor.stickerModular.getIndexUrl(0))

        // The key expected to be used is the first whose cnt is larger than its use, i.e. one with
        // calls left.
        val key = before.first { it.cnt!!.toInt() > it.use!!.toInt() }.key
        // Expected counts: every key keeps its use except the chosen one, which gains one.
        val spent = before.map { it.key to it.use!!.toInt() + if (it.key == key) 1 else 0 }
        // Waits until the app's local copy shows the new count, then the server must show the same
        // counts.
        waitUntil { keptKeys().map { it.key to it.use!!.toInt() } == spent } // written back, read again
        assertEquals(spent, serverKeys(session).map { it.key to it.use!!.toInt() })
    }

    /**
     * Host login is needed both to see the button and to change the event's keys through setKeys.
     */
    @Test
    fun backgroundRemovalSkipsAUsedUpKeyAndKeepsThePictureWhenTheServiceRefuses() {
        val session = Events.logIn(Servers.HOST, Servers.HOST_PASSWORD)
        phone()
        // The keys as seeded, kept so the finally block can put them back for the other tests.
        val seeded = Events.cwedding.getDetailAll("1001", session, null, null, null, null, null).blockingFirst().information!!.bgremover!!
        // The finally block restores the seeded keys even when an assertion fails.
        try {
            // First key: cnt 1 and use 1, so used up; second key: cnt 2 and use 0, so two calls
            // left.
            setKeys(session, """[{"cnt":"1","key":"sk-standin-amyben-2","src":"photoroom","use":"1"},{"cnt":"2","key":"sk-standin-amyben-1","src":"photoroom","use":"0"}]""")
            val editor = openEditor(Events.enter("AMYBEN"))
            pickAndCrop(editor, photo(800, 600, Color.YELLOW, Color.BLUE))
            removeBackground(editor)
            // Waits for both the new picture and the local count of the second key to reach "1".
            waitUntil { editor.originilList[0].contains("bgremove") && keptKeys()[1].use == "1" }
            // Server counts [1, 1]: only the second key's use went up, so the first was skipped.
            assertEquals(listOf("1", "1"), serverKeys(session).map { it.use }) // the used-up first key was not sent

            // the key's last call is spent elsewhere while this phone still counts one left: the service refuses
            setKeys(session, """[{"cnt":"1","key":"sk-standin-amyben-2","src":"photoroom","use":"1"},{"cnt":"2","key":"sk-standin-amyben-1","src":"photoroom","use":"2"}]""")
            // The picture shown before the refused attempt, which must remain afterwards.
            val shown = editor.originilList[0]
            removeBackground(editor)
            // Waits for a toast starting with the failure text, since the refusal arrives
            // asynchronously.
            waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("去背失敗") == true }
            assertEquals("去背失敗 (402)", ShadowToast.getTextOfLatestToast())
            assertEquals(shown, editor.originilList[0])
            assertEquals(listOf("1", "2"), serverKeys(session).map { it.use })
        } finally {
            // Writes the saved JSON back as it came from the server.
            setKeys(session, seeded)
        }
    }

    /**
     * The in-app sticker camera, started for RESULTCODE_CAMERA, is run up to taking a picture; its
     * result is fed back to the editor.
     */
    @Test
    fun theStickerCamerasPictureGoesIntoTheFrame() {
        Events.anonymous()
        phone()
        val editor = openEditor(Events.enter("AMYBEN"))
        editor.findViewById<View>(R.id.iv_editphotosticker_camera).performClick()
        val request = started(editor)
        assertEquals(PhotoStickerCameraActivity::class.java.name to PhotoSticketEditActivity.RESULTCODE_CAMERA,
            request.intent.component!!.className to request.requestCode)

        // Stopped after start so the surface can be made ready before postCreate and resume open
        // the camera.
        val controller = Robolectric.buildActivity(PhotoStickerCameraActivity::class.java, request.intent).create().start()
        val preview = controller.get().findViewById<CameraControlView>(R.id.ccv_camera_tool_preview)
        // the preview's surface is there before the camera opens, as on a phone
        val surface = (0 until preview.childCount).map { preview.getChildAt(it) }.first { it is SurfaceView }
        // A 480x640 RGBA surface is reported through the holder DrawingSurfaceView hands out.
        Shadow.extract<DrawingSurfaceView>(surface).surface.emitSurfaceChanged(PixelFormat.RGBA_8888, 480, 640)
        val camera = controller.postCreate(null).resume().visible().get()
        idle()
        camera.findViewById<View>(R.id.iv_photostickercarmera_takepicture).performClick()
        // the camera view hands over the picture it took, cut to its preview's shape (the hole's)
        val shot = File(camera.filesDir, "shot.jpg")
        val shape = preview.layoutParams
        FileOutputStream(shot).use { photo(shape.width * 3, shape.height * 3, Color.GREEN).compress(Bitmap.CompressFormat.JPEG, 95, it) }
        // The callback is called directly with a green JPEG three times the preview's laid-out
        // size and no extras, as the camera view would deliver it.
        preview.cameraActionCallback.onPictureReceived(Uri.fromFile(shot), HashMap())
        assertEquals(Activity.RESULT_OK, shadowOf(camera).resultCode)

        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        passTime(200)
        val taken = editor.originilList[0]
        // Here originilList holds a plain path, so File can open it directly.
        assertTrue(File(taken).isFile)
        assertEquals(taken, editor.stickerModular.getIndexUrl(0))
        tapHole(editor)
        assertTrue(near(Color.GREEN, holeColour(editor)))
    }

    /**
     * Runs without phone(): the crop screen is started through CropImageActivity's own entry point
     * and needs no camera or gallery.
     */
    @Test
    fun cropKeepsTheHolesShapeAlsoWhenTurnedAndTheEditorsOwnCropIsFree() {
        Events.anonymous()
        val screen = Events.enter("AMYBEN") // the photo editor reads the event's emoticons
        val picture = save(photo(800, 600, Color.GREEN), File(app.filesDir, "landscape.png"))
        // Hole at 50,50, 500 wide and 650 tall.
        val hole = Location("50", "50", "500", "650")
        CropImageActivity.InstanceFromSticker(screen, 0, picture.absolutePath, hole)
        // 800x600 at 500:650 keeps height 600 and gives width 600 * 500 / 650 = 461.5, giving 462.
        assertEquals(462 to 600, size(crop(started(screen).intent).data!!.path!!))
        CropImageActivity.InstanceFromSticker(screen, 0, picture.absolutePath, hole)
        // One turn swaps the ratio to 650:500; the cut is 600 * 650 / 500 = 780 by 600, and turned
        // upright that gives 600x780.
        assertEquals(600 to 780, size(crop(started(screen).intent, turns = 1).data!!.path!!)) // cut 650:500, turned upright

        // The frame passed to the photo editor has the same hole, but its own crop button must not
        // apply that shape.
        PhotoEditActivity.Instance(screen, "file://" + picture.absolutePath, PhotoStickerFrame(location = arrayListOf(hole)))
        val edit = Robolectric.buildActivity(PhotoEditActivity::class.java, started(screen).intent).setup().get()
        passTime(50)
        edit.findViewById<View>(R.id.iv_editphoto_crop).performClick()
        val request = started(edit)
        // The crop result has the same size as the picture it was given, so the editor's crop
        // keeps the whole picture.
        assertEquals(size(request.intent.data!!.path!!), size(crop(request.intent).data!!.path!!))
    }
}
