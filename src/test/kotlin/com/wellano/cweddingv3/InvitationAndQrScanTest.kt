package com.wellano.cweddingv3

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.wellano.cweddingv3.main.content.invitation.ui.fragment.InvitationMainFragment
import com.wellano.cweddingv3.main.ui.activity.MainActivity
import com.wellano.cweddingv3.ui.activity.QrcodeScanActivity
import com.wellano.cweddingv3.ui.bottombar.BottomBarTab
import com.wellano.testing.Events
import com.wellano.testing.Servers
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InvitationAndQrScanTest {
    init {
        Servers.standIn
    }

    private val app = RuntimeEnvironment.getApplication()

    private fun tab(main: MainActivity, index: Int) =
        (main.findViewById<View>(R.id.bottomBar) as android.view.ViewGroup).let { (it.getChildAt(0) as LinearLayout).getChildAt(index) as BottomBarTab }

    @Test
    fun j23_invitationTabLoadsTheEventsPageAndReloadsIt() {
        Events.anonymous()
        val main = Events.enter("CARDAN")
        tab(main, 1).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { f -> f.childFragmentManager.fragments.any { it is InvitationMainFragment } } }
        val fragment = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is InvitationMainFragment } as InvitationMainFragment
        val page = shadowOf(fragment.requireView().findViewById<WebView>(R.id.wv_invitation_main))
        assertEquals("https://invite-host.example/CARDAN/inv", page.lastLoadedUrl)
        assertEquals(mapOf("Authorization" to "Bearer  "), page.lastAdditionalHttpHeaders)
        fragment.onRefresh()
        fragment.onClick(fragment.requireView())
        assertEquals(2, page.reloadInvocations)
    }
}
