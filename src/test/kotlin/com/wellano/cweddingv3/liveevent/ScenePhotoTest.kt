/*
 * Robolectric tests of the live event's scene tab. They cover listing, refreshing and opening
 * scene photos, the host's uploads from the album and the camera, the first-use hint, and
 * deleting. sceneTab reaches the tab by clicking the second tab of the live event's TabLayout,
 * which is found through the sticker tab's parent fragment. Uploads follow one order: press a
 * button, answer the hint, find the pick or capture request that was started, then feed a result
 * back with receiveResult. The camera path needs installCamera to register an app for
 * ACTION_IMAGE_CAPTURE, and takePhoto to write a real image to the output URI the app chose.
 */
package com.wellano.cweddingv3.liveevent

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.liveEvent.ui.adapter.ScenePhotoStaggedGridAdapter
import com.wellano.cweddingv3.main.content.liveEvent.ui.fragment.LiveSceneFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.ui.dialogfragment.MessageCheckDialogFragment
import com.wellano.testing.Events
import com.wellano.testing.PhoneGallery
import com.wellano.testing.Servers
import com.wellano.testing.fragment
import com.wellano.testing.openEventAs
import com.wellano.testing.pressSure
import com.wellano.testing.shownMessage
import com.wellano.testing.stickerTab
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File

/** The scene tab of the live event: the event's photos of the day, uploaded from the album or the camera. */
@RunWith(RobolectricTestRunner::class)
class ScenePhotoTest {
    /**
     * Reading Servers.standIn first runs its setup before any event is opened.
     */
    init {
        Servers.standIn
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun sceneTab(main: MainActivity): LiveSceneFragment {
        // Index 1 is the scene tab. The click goes through the tab's view, so the TabLayout's own
        // selection handling runs.
        val tabs = stickerTab(main).requireParentFragment().requireView().findViewById<TabLayout>(R.id.tl_liveevent_mainfragment)
        tabs.getTabAt(1)!!.view.performClick()
        // The fragment's view is null until it has been created, so the wait checks the view as
        // well as the fragment.
        waitUntil { main.fragment(LiveSceneFragment::class.java)?.view != null }
        return main.fragment(LiveSceneFragment::class.java)!!
    }

    private fun list(scene: LiveSceneFragment) = scene.requireView().findViewById<RecyclerView>(R.id.rv_live_photosticker)

    /** The photos the tab shows, by the scene id behind each. */
    private fun shown(scene: LiveSceneFragment): List<String> =
        (list(scene).adapter as ScenePhotoStaggedGridAdapter).dataList.map { it.sceneID!! }

    private fun row(scene: LiveSceneFragment, sceneID: String): View {
        val rv = list(scene)
        // Measuring and laying out the list on a tall 1080 by 20000 frame binds enough rows for
        // the wanted one to have a view holder. Without a layout, findViewHolderForAdapterPosition
        // returns null.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 20000)
        // indexOf gives -1 for an absent id, and the !! then fails the test.
        return rv.findViewHolderForAdapterPosition(shown(scene).indexOf(sceneID))!!.itemView
    }

    /** Pulls the list down, as the refresh gesture does. */
    private fun pullToRefresh(scene: LiveSceneFragment) {
        val layout = scene.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker)
        // The listener field is private, so reflection reads it and onRefresh is called directly.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** The first-time hint: optionally ticks "don't show again", then OK. */
    private fun answerHint(main: MainActivity, dontShowAgain: Boolean) {
        waitUntil { main.fragment(MessageCheckDialogFragment::class.java)?.dialog?.isShowing == true }
        val hint = main.fragment(MessageCheckDialogFragment::class.java)!!.requireView()
        if (dontShowAgain) hint.findViewById<View>(R.id.ll_dialogframgnet_message_check).performClick()
        hint.findViewById<View>(R.id.tv_dialogframgnet_message_sure).performClick()
        waitUntil { true }
    }

    private fun started(main: MainActivity, action: String): ShadowActivity.IntentForResult {
        // Drains the start-for-result queue until an intent with the given action appears; starts
        // with another action are discarded along the way.
        var found: ShadowActivity.IntentForResult? = null
        waitUntil {
            while (found == null) {
                // When the queue is empty the inner loop breaks, and waitUntil polls again.
                val next = shadowOf(main).nextStartedActivityForResult ?: break
                if (next.intent.action == action) found = next
            }
            found != null
        }
        return found!!
    }

    /** A camera app on the phone: it takes ACTION_IMAGE_CAPTURE and writes the picture where EXTRA_OUTPUT says. */
    private fun installCamera() {
        // FileProvider keeps the app's folders of the first test in a static cache; each Robolectric test has new ones
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // Registering this ResolveInfo makes the package manager answer image-capture intents with
        // the given activity.
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "Camera" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), info)
    }

    private fun takePhoto(output: Uri) {
        // A 640 by 480 photo is created in the phone gallery, and its file is copied into the URI
        // the app passed as EXTRA_OUTPUT.
        val photo = PhoneGallery.photo(640, 480)
        app.contentResolver.openOutputStream(output)!!.use { out ->
            File(com.wellano.cweddingv3.ext.getRealPathFromURI(app, photo)).inputStream().use { it.copyTo(out) }
        }
    }

    /**
     * The storage and camera permissions are granted together before the event is opened.
     */
    private fun grant() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)

    @Test
    fun browseTheScenePhotosAndOpenOne() {
        val main = openEventAs(Servers.GUEST, Servers.GUEST_PASSWORD)
        val scene = sceneTab(main)
        // S1 must be listed both before and after the refresh.
        assertTrue("S1" in shown(scene))
        pullToRefresh(scene)
        // Waiting for isRefreshing to drop makes sure the refresh has finished before the list is
        // checked.
        waitUntil { !scene.requireView().findViewById<SwipeRefreshLayout>(R.id.srl_live_photosticker).isRefreshing && "S1" in shown(scene) }
        // For the guest, the delete icon on a photo is hidden.
        assertEquals(View.GONE, row(scene, "S1").findViewById<View>(R.id.iv_scenephoto_adapter_staggedgrid_delete).visibility)

        row(scene, "S1").performClick()
        val gallery = shadowOf(main).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        // The index extra points at S1's URL in the URL list. If the extra were missing, the
        // default of -1 would make the lookup throw.
        val at = gallery.getIntExtra(ImageGalleryActivity.BUNDLE_INDEX, -1)
        assertEquals(Servers.standIn.url() + "/files/seed/scene-s1.jpg", gallery.getStringArrayListExtra(ImageGalleryActivity.BUNDLE_URLS)!![at])
    }

    @Test
    fun theHostUploadsFromTheAlbumAndFromTheCamera() {
        PhoneGallery.install()
        installCamera()
        grant()
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val scene = sceneTab(main)
        // The list from before the uploads, used to check that each upload adds exactly one photo
        // and removes none.
        val before = shown(scene)

        scene.requireView().findViewById<View>(R.id.ll_scene_album).performClick()
        answerHint(main, dontShowAgain = false)
        val pick = started(main, Intent.ACTION_PICK)
        // The pick result carries the gallery photo's URI as its data.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(PhoneGallery.photo()))
        waitUntil { shown(scene).size == before.size + 1 }

        scene.requireView().findViewById<View>(R.id.ll_scene_takepicture).performClick()
        answerHint(main, dontShowAgain = false)
        val capture = started(main, MediaStore.ACTION_IMAGE_CAPTURE)
        // The picture is written where EXTRA_OUTPUT points, and only then is the result returned
        // with no data.
        takePhoto(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null)
        waitUntil { shown(scene).size == before.size + 2 }
        assertTrue(shown(scene).containsAll(before))
    }

    @Test
    fun onceTheHintIsClosedEachButtonGoesStraightToItsSource() {
        PhoneGallery.install()
        installCamera()
        grant()
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val scene = sceneTab(main)
        scene.requireView().findViewById<View>(R.id.ll_scene_album).performClick()
        // After don't-show-again is ticked, neither button is expected to show the hint again.
        answerHint(main, dontShowAgain = true)
        started(main, Intent.ACTION_PICK)

        scene.requireView().findViewById<View>(R.id.ll_scene_takepicture).performClick()
        // The check passes whether the fragment is missing or its dialog is not showing.
        assertTrue(main.fragment(MessageCheckDialogFragment::class.java)?.dialog?.isShowing != true)
        started(main, MediaStore.ACTION_IMAGE_CAPTURE)
        scene.requireView().findViewById<View>(R.id.ll_scene_album).performClick()
        started(main, Intent.ACTION_PICK)
    }

    @Test
    fun aHintOpenWhileTheScreenTurnsIsClosed() {
        grant()
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        sceneTab(main).requireView().findViewById<View>(R.id.ll_scene_album).performClick()
        waitUntil { main.fragment(MessageCheckDialogFragment::class.java)?.dialog?.isShowing == true }
        // The main screen is rebuilt through Events.mainController, and the new instance must hold
        // no MessageCheckDialogFragment.
        Events.mainController.recreate()
        // Idling runs the work queued by the rebuild before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(Events.mainController.get().fragment(MessageCheckDialogFragment::class.java))
    }

    @Test
    fun theHostDeletesAScenePhoto() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val scene = sceneTab(main)
        // The host sees the delete icon, and clicking it first asks for confirmation.
        row(scene, "S2").findViewById<View>(R.id.iv_scenephoto_adapter_staggedgrid_delete).performClick()
        assertEquals(main.getString(R.string.liveeventmainfragment_str_scene_delete), shownMessage(main))
        // Confirming is expected to drop S2 from the list while S1 stays.
        pressSure(main)
        waitUntil { "S2" !in shown(scene) }
        assertTrue("S1" in shown(scene))
    }
}
