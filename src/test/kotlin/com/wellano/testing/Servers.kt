package com.wellano.testing

import standin.StandIn

/**
 * The stand-in servers (stubs/server), started once per Robolectric sandbox; the app's one setting,
 * -Dcwedding.servers, points it at them before any app class reads it.
 */
object Servers {
    /**
     * The property is set when Servers first initializes, so a test must touch Servers before any
     * app class reads cwedding.servers.
     */
    val standIn: StandIn = StandIn.start().also { System.setProperty("cwedding.servers", it.url()) }

    const val HOST = "host@example.com"
    const val HOST_PASSWORD = "hostpass1"
    const val GUEST = "guest@example.com"
    const val GUEST_PASSWORD = "guestpass1"
    const val EVENT_ID = "1001"
    const val EVENT_CODE = "AMYBEN"
}
