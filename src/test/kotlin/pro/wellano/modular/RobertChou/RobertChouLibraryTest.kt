/*
 * Robolectric tests of the library's helpers, run against the application context. They cover list
 * rows inflating their layouts, SharedPreferences values kept per file name, SQLite table helpers
 * and toasts. One test downloads a file to internal storage and reads it back as bitmaps. It
 * serves a PNG that it encodes itself from a local HttpServer and counts requests, which shows
 * that a second download is skipped.
 */
package pro.wellano.modular.RobertChou

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import pro.wellano.libraryrobertchou.R
import pro.wellano.modular.RobertChou.Bitmap.BitmapModular
import pro.wellano.modular.RobertChou.DataBase.DataBaseModular
import pro.wellano.modular.RobertChou.File.FileModular
import pro.wellano.modular.RobertChou.SharedPrefernece.SharedPreferencesModular
import pro.wellano.modular.RobertChou.Toast.ToastModular
import pro.wellano.modular.RobertChou.modular.CustomListView2str1arrowVertical
import pro.wellano.modular.RobertChou.modular.CustomListViewTitle1tv
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class RobertChouLibraryTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun listRowsInflateTheirLayoutWithTitleAndContent() {
        val title = CustomListViewTitle1tv()
        title.Set("Seats", 0, 0, android.view.Gravity.START, true)
        val titleRow = title.getViewForListElement(LayoutInflater.from(context), context, null, 0)
        assertEquals("Seats", titleRow.findViewById<TextView>(R.id.tv_lvitem_title).text.toString())
        assertTrue(title.isClickable)

        val row = CustomListView2str1arrowVertical()
        row.setTitle("Table 3", "4 guests", 0, false, true)
        val view = row.getViewForListElement(LayoutInflater.from(context), context, null, 0)
        assertEquals("Table 3", view.findViewById<TextView>(R.id.tv_lvitem_2str1arrow_title).text.toString())
        assertEquals("4 guests", view.findViewById<TextView>(R.id.tv_lvitem_2str1arrow_content).text.toString())
    }

    @Test
    fun sharedPreferencesKeepValuesPerFile() {
        // The last argument names the preferences file, and both values go into "AutoPrint".
        SharedPreferencesModular.putSharedString(context, "ip", "10.0.0.7", "AutoPrint")
        SharedPreferencesModular.putSharedInt(context, "port", 6668, "AutoPrint")
        assertEquals("10.0.0.7", SharedPreferencesModular.getSharedString(context, "ip", "", "AutoPrint"))
        assertEquals(6668, SharedPreferencesModular.getSharedInt(context, "port", 0, "AutoPrint"))
        // The file "other" has no "ip" key, so the default "none" comes back.
        assertEquals("none", SharedPreferencesModular.getSharedString(context, "ip", "none", "other"))
    }

    @Test
    fun downloadedImageIsStoredOnceAndReadBackAsEditableBitmap() {
        // The server returns a 40x20 PNG, so the widths checked below are measured against 40.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free port, and the URL reads it back from
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The handler counts its calls, so the test can show that the second download never
        // reaches the server.
        var requests = 0
        server.createContext("/") { exchange ->
            requests++
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/event/seat/map.png"
            assertTrue(FileModular.downLoadFileToInteral(context, url))
            // stored under the last two path parts, and not fetched again
            assertTrue(context.getFileStreamPath("seat_map.png").exists())
            val fetched = requests
            // The second call for the same URL returns false, and requests stays at the count
            // taken before it.
            assertFalse(FileModular.downLoadFileToInteral(context, url))
            assertEquals(fetched, requests)

            // The stored file is read back by the URL it came from; this copy variant must give a
            // mutable bitmap.
            val bitmap = BitmapModular.getbitmapfromInteralBycopy(context, url)
            assertEquals(40, bitmap.width)
            assertTrue(bitmap.isMutable)
            // Asked for 20 by 10, the 40x20 image comes back 20 pixels wide.
            val half = BitmapModular.getbitmapfromInteral(context, url, 20, 10)
            assertEquals(20, half.width)
            // Scaling 40 pixels by 0.5 gives 20.
            assertEquals(20, BitmapModular.zoomBitmap(bitmap, 0.5, 0.5).width)
        } finally {
            // The server is stopped in finally, so it stops even when an assertion fails; a delay
            // of 0 means open exchanges are not waited for.
            server.stop(0)
        }
    }

    @Test
    fun databaseHelperCreatesInsertsAndQueries() {
        val create = DataBaseModular.createTableString("guest", "_ID", arrayOf("name"), arrayOf("seat"))
        // At version 1 with an empty onUpgrade, the first open creates the database and runs the
        // built CREATE statement in onCreate.
        val helper = object : SQLiteOpenHelper(context, "library.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) = db.execSQL(create)
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
        DataBaseModular.intsertContentValues(helper, "guest", ContentValues().apply { put("name", "Amy"); put("seat", 3) })
        DataBaseModular.intsertContentValues(helper, "guest", ContentValues().apply { put("name", "Ben"); put("seat", 5) })
        // After Amy (seat 3) and Ben (seat 5) are inserted, Ben is moved to seat 7 and Amy is
        // deleted, which leaves the single row Ben/7.
        DataBaseModular.updateTableItem(helper, "guest", ContentValues().apply { put("seat", 7) }, "name='Ben'")
        DataBaseModular.deleteTableItem(helper, "guest", "name='Amy'")
        // The cursor is closed by use, and its columns come in the order asked for: name at index
        // 0, seat at index 1.
        DataBaseModular.qurycrusor(helper, "guest", arrayOf("name", "seat"), null, "name").use { cursor ->
            assertEquals(1, cursor.count)
            // A new cursor sits before the first row, so it has to move before it is read.
            cursor.moveToFirst()
            assertEquals("Ben", cursor.getString(0))
            assertEquals(7, cursor.getInt(1))
        }
    }

    @Test
    fun toastShowsTheText() {
        ToastModular.showToast(context, "checked in")
        // ShadowToast records the text of the latest toast, so the test can check it without a
        // screen.
        assertEquals("checked in", ShadowToast.getTextOfLatestToast())
    }
}
