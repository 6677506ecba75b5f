/*
 * Starts the manifest's launcher activity, lets time pass, and checks that the splash moves on to
 * SearchActivity. It then builds SearchActivity from the intent the splash started and prints the
 * launcher, the landing screen, the server URL and the titles of the listed events.
 */
package com.wellano.cweddingv3

import androidx.recyclerview.widget.RecyclerView
import com.wellano.cweddingv3.ui.activity.SearchActivity
import com.wellano.cweddingv3.ui.activity.SplashActivity
import com.wellano.cweddingv3.ui.adapter.ApplicationAdapter
import com.wellano.testing.Servers
import com.wellano.testing.passTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pro.wellano.cwedding.R

/**
 * The README's start command (mvn -B test -Dtest=AppStartTest): starts the stand-in servers and the
 * manifest's launcher activity, and prints where the app lands.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    init {
        Servers.standIn
    }

    @Test
    fun splashOpensTheEventList() {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent comes from the manifest's launcher entry. If there is none, the !!
        // fails the test here.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        passTime(1600)
        // nextStartedActivity takes the first recorded start off the shadow's list, and the
        // splash's start is only read after the time above has passed.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(SearchActivity::class.java.name, next.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, next).setup().get()
        // The event titles are read straight from the RecyclerView's ApplicationAdapter.
        val events = (search.findViewById<RecyclerView>(R.id.rv_searchactivity_lists).adapter as ApplicationAdapter).dataList
        println("CWedding started ${launcher.component!!.shortClassName}, landed on ${next.component!!.shortClassName}" +
                " (servers ${Servers.standIn.url()}), events on the device: ${events.map { it.title }}")
    }
}
