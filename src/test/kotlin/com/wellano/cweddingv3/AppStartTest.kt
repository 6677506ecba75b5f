package com.wellano.cweddingv3

import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.activity.SplashActivity
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    init {
        Servers.standIn
    }

    @Test
    fun splashOpensTheEventList() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        passTime(1600)
        assertEquals(SearchActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
