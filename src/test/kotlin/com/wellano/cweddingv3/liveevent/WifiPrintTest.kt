/*
 * Robolectric tests of Wi-Fi printing: storing the settings, the connection test, and how the
 * sticker gallery reports a printer's error, a timeout and a switched-off setting. Every test sets
 * the printer through setUpWifiPrint with a port: the printer port of Servers.standIn, a port
 * where nothing listens, or a ServerSocket owned by the test that accepts but never answers. For
 * the silent cases the test accepts the connection, advances time by 10000 ms with passTime so the
 * app's timeout can fire, and then reads the shown message.
 */
package com.wellano.cweddingv3.liveevent

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoStickerGalleryActivity
import com.wellano.testing.Servers
import com.wellano.testing.openEventAs
import com.wellano.testing.openStickerGallery
import com.wellano.testing.passTime
import com.wellano.testing.setUpWifiPrint
import com.wellano.testing.shownMessage
import com.wellano.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.net.ServerSocket

/** Settings -> Wi-Fi print and what the print screens make of the printer's answers. */
@RunWith(RobolectricTestRunner::class)
class WifiPrintTest {
    init {
        Servers.standIn
    }

    /**
     * The printer port is read once for each test instance.
     */
    private val printer = Servers.standIn.printerPort()

    /** A port on this machine where nothing listens. */
    private fun deadPort() = ServerSocket(0).use { it.localPort }

    private fun galleryPrinting(port: Int): PhotoStickerGalleryActivity {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        setUpWifiPrint(main, port)
        return openStickerGallery(main, "9001")
    }

    private fun printOne(gallery: PhotoStickerGalleryActivity) {
        gallery.findViewById<View>(R.id.iv_photosticker_gallery_wifiprint).performClick()
        // Chooses item 1 from the copies list that Wi-Fi print opens.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
    }

    @Test
    fun theSettingsAreStoredAndTheConnectionTestReachesThePrinter() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val wifi = setUpWifiPrint(main, printer, mostCopies = "3")
        // The settings live in the "AutoPrint" preferences; the port and the most copies are
        // stored as strings.
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("AutoPrint", Context.MODE_PRIVATE)
        assertEquals(true, stored.getBoolean("isopen", false))
        assertEquals("127.0.0.1", stored.getString("ip", null))
        assertEquals(printer.toString(), stored.getString("port", null))
        assertEquals("3", stored.getString("maxium", null))

        wifi.requireView().findViewById<View>(R.id.btn_wifiprint_conntecttest).performClick()
        waitUntil { shownMessage(main) != null }
        assertEquals(main.getString(R.string.wifiprint_connect_test_success), shownMessage(main))
    }

    @Test
    fun theConnectionTestTellsWhenNoPrinterAnswers() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        val wifi = setUpWifiPrint(main, deadPort())
        wifi.requireView().findViewById<View>(R.id.btn_wifiprint_conntecttest).performClick()
        waitUntil { shownMessage(main) != null }
        // The failure text starts with a fixed prefix, and details follow after it.
        assertTrue(shownMessage(main)!!.startsWith(main.getString(R.string.wifiprint_connect_test_failed)))
    }

    @Test
    fun theConnectionTestTellsWhenThePrinterNeverAnswers() {
        // The socket accepts connections but never writes, so the connection test gets no answer.
        ServerSocket(0).use { silent ->
            val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
            val wifi = setUpWifiPrint(main, silent.localPort)
            wifi.requireView().findViewById<View>(R.id.btn_wifiprint_conntecttest).performClick()
            // accept blocks until the app connects.
            silent.accept().use {
                it.getInputStream().bufferedReader().readLine() // the test's request has arrived
                // Advancing time by 10000 ms is what lets the app's timeout fire.
                passTime(10000)
                waitUntil { shownMessage(main) != null }
                assertTrue(shownMessage(main)!!.contains("連線時間過久"))
            }
        }
    }

    @Test
    fun aPrintThePrinterRefusesShowsItsError() {
        val gallery = galleryPrinting(printer)
        // loadPrinterPaper(0) leaves the printer without paper and returns the amount it had;
        // finally puts that amount back so later tests can print.
        val paper = Servers.standIn.loadPrinterPaper(0)
        try {
            printOne(gallery)
            waitUntil { shownMessage(gallery) != null }
            // The message must carry both the printer's code and its text; the message itself is
            // used as the assertion's label.
            assertTrue(shownMessage(gallery)!!, shownMessage(gallery)!!.contains("code:507") && shownMessage(gallery)!!.contains("Out of paper"))
        } finally {
            Servers.standIn.loadPrinterPaper(paper)
        }
    }

    @Test
    fun aPrinterThatNeverAnswersTimesOut() {
        ServerSocket(0).use { silent ->
            val gallery = galleryPrinting(silent.localPort)
            printOne(gallery)
            // Here the request is never read; accepting the connection is enough to leave the
            // print waiting.
            silent.accept().use {
                passTime(10000)
                waitUntil { shownMessage(gallery) != null }
                assertTrue(shownMessage(gallery)!!.contains("連線時間過久"))
            }
        }
    }

    @Test
    fun switchedOffThePrintScreensOfferNoWifiPrint() {
        val main = openEventAs(Servers.HOST, Servers.HOST_PASSWORD)
        // setUpWifiPrint leaves printing switched on, so one click on the switch turns it off.
        setUpWifiPrint(main, printer).requireView().findViewById<CheckedTextView>(R.id.ct_wifiprint_switcth).performClick()
        val gallery = openStickerGallery(main, "9001")
        assertEquals(View.GONE, gallery.findViewById<View>(R.id.iv_photosticker_gallery_wifiprint).visibility)
    }
}
