/*
 * Holds LibraryObject, which pairs a drawable resource id with an optional title, and setupItem,
 * which shows only that resource in the view's img_item ImageView.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.adapter

import android.view.View
import android.widget.ImageView

import com.wellano.cweddingv3.R

object Utils {

    class LibraryObject(res: Int, title: String?) {
        var res = res
        var title: String? = title
    }

    fun setupItem(view: View, libraryObject: LibraryObject) {
        (view.findViewById<View>(R.id.img_item) as ImageView).setImageResource(libraryObject.res)
    }
}
