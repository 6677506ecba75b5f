package com.wellano.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper until what the app does off the main thread (Rx, doAsync) has come back to it. */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // idle runs only what is due now; work from other threads arrives later, hence the sleep
        // and re-check.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is checked before the deadline, so a condition met at the deadline still
        // passes.
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for the app")
        Thread.sleep(20)
    }
}

/** Lets the main looper's clock run on, for the app's own delays (splash, progress). */
fun passTime(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
