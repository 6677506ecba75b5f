package com.wellano.cweddingv3.main.content.information

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.wellano.baselibrary.widgets.HeaderBar
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationAlbumContentFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationAlbumFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationContentFragment
import com.wellano.cweddingv3.main.content.information.ui.fragment.InformationQrcodeFragment
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository_Factory
import com.wellano.apilibrary.cwedding.service.impl.CweddingApiServiceImpl_Factory
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.LoadingActivity
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InformationTabTest {
    init {
        Servers.standIn
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun appInfo(code: String): AppInfo =
        CweddingApiServiceImpl_Factory.create(CWeddingRepository_Factory.create()).get()
            .getSearchApplicationByCode(code, null).blockingFirst().result[0]

    /** LoadingActivity with the event as the event list hands it over, then the MainActivity it opens, on tab 0. */
    private fun openInformationTab(code: String = Servers.EVENT_CODE): MainActivity {
        val loading = Robolectric.buildActivity(LoadingActivity::class.java,
            Intent(app, LoadingActivity::class.java).putExtra(LoadingActivity.BUNDLE_DATA, appInfo(code))).setup().get()
        waitUntil { passTime(50); shadowOf(loading).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(loading).nextStartedActivity).setup().get()
        main.findViewById<View>(R.id.bottomBar).let { (it as android.view.ViewGroup).getChildAt(0) as android.view.ViewGroup }
            .getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun MainActivity.tabs() = findViewById<TabLayout>(R.id.tl_information_mainfragment)

    /** The fragment of this class anywhere in the activity (tab pages are children of the tab's root fragment). */
    private inline fun <reified T : Fragment> MainActivity.fragment(): T = allFragments(supportFragmentManager).filterIsInstance<T>().last()

    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun MainActivity.selectTab(title: String) {
        val tabs = tabs()
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun RecyclerView.itemAt(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun eventDetailsAndNews() {
        val main = openInformationTab()
        val tabs = main.tabs()
        assertEquals(listOf("Info", "Seats", "Albums", "QR code"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val info = main.fragment<InformationContentFragment>().requireView()
        assertEquals("Amy & Ben Wedding", info.findViewById<TextView>(R.id.tv_information_content_title).text.toString())
        assertEquals("Grand Garden Hotel", info.findViewById<TextView>(R.id.tv_information_content_address_name).text.toString())
        assertEquals("No. 1, Garden Rd., Zhongshan Dist., Taipei", info.findViewById<TextView>(R.id.tv_information_content_realaddress).text.toString())

        info.findViewById<View>(R.id.tv_information_content_address_nav).performClick()
        val nav = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, nav.action)
        assertEquals("http://maps.google.com/maps?daddr=25.0478,121.5170", nav.dataString)

        val news = info.findViewById<RecyclerView>(R.id.rv_information_content_news).itemAt(0)
        assertEquals("Welcome", news.findViewById<TextView>(R.id.tv_news_adapter_title).text.toString())
        assertEquals("Parking is free at Garden Parking.", news.findViewById<TextView>(R.id.tv_news_adapter_content).text.toString())
        news.findViewById<View>(R.id.iv_news_adapter_image).performClick()
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        assertTrue(gallery.getStringExtra(ImageGalleryActivity.BUNDLE_URL)!!.endsWith("/news-n1.jpg"))
    }

    @Test
    fun eventQrCodeAndShare() {
        val main = openInformationTab()
        main.selectTab("QR code")
        val qr = main.fragment<InformationQrcodeFragment>().requireView()
        assertEquals("Event code\t\tAMYBEN", qr.findViewById<TextView>(R.id.tv_information_qrocde_title).text.toString())
        waitUntil { qr.findViewById<ImageView>(R.id.iv_information_qrocde).drawable != null }

        qr.findViewById<View>(R.id.ll_information_qrocde_share).performClick()
        val share = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://share.example/AMYBEN", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun albumsAndTheirPhotos() {
        val main = openInformationTab()
        main.selectTab("Albums")
        val albums = main.fragment<InformationAlbumFragment>().requireView()
        val album = albums.findViewById<RecyclerView>(R.id.rv_album).itemAt(0)
        assertEquals("Pre-wedding", album.findViewById<TextView>(R.id.tv_album_adpater_name).text.toString())
        album.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val content = main.fragment<InformationAlbumContentFragment>().requireView()
        assertEquals("Pre-wedding", content.findViewById<HeaderBar>(R.id.hb_albumphoto_content).tvTitle.text.toString())
        content.findViewById<RecyclerView>(R.id.rv_album).itemAt(1).performClick()
        val gallery = shadowOf(app).nextStartedActivity
        assertEquals(ImageGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(1, gallery.getIntExtra(ImageGalleryActivity.BUNDLE_INDEX, -1))
        assertEquals(listOf("photo-p1.jpg", "photo-p2.jpg"),
            gallery.getStringArrayListExtra(ImageGalleryActivity.BUNDLE_URLS)!!.map { it.substringAfterLast('/') })
    }
}
