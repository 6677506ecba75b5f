package com.wellano.testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The phone's picture library as a gallery app hands a picked picture back: a content://media URI whose
 * MediaStore DATA column is the picture's file. Call [install] in the test before the app queries it.
 */
object PhoneGallery {
    /**
     * Shared by photo() and the provider: position i holds the file of ID i + 1, so IDs start at
     * 1.
     */
    private val files = ArrayList<String>()

    fun install() {
        // Cleared so IDs restart at 1 in each test.
        files.clear()
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    /** A w x h JPEG photo in the phone's Pictures folder; the URI the gallery app gives for it. */
    fun photo(w: Int = 800, h: Int = 600, color: Color = Color.ORANGE): Uri {
        val dir = RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM")!!.apply { mkdirs() }
        // Named by count: after install the first photo is photo0.jpg with ID 1, the second
        // photo1.jpg with ID 2.
        val file = File(dir, "photo${files.size}.jpg")
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { this.color = color; fillRect(0, 0, w, h) }.dispose()
        ImageIO.write(img, "jpg", file)
        files.add(file.absolutePath)
        // The ID is the list size after adding, which is one past the file's position.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size.toLong())
    }

    class MediaStoreStandIn : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media.DATA))
            // A non-numeric or out-of-range ID gives an empty cursor, not an error.
            val id = uri.lastPathSegment?.toIntOrNull()
            if (id != null && id in 1..files.size) cursor.addRow(arrayOf(files[id - 1]))
            return cursor
        }
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // A missing DATA value is kept as an empty entry so IDs stay in step with list
            // positions.
            files.add(values?.getAsString(MediaStore.Images.Media.DATA) ?: "")
            return ContentUris.withAppendedId(uri, files.size.toLong())
        }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
