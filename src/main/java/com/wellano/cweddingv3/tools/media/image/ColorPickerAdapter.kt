/*
 * Feeds a RecyclerView with a list of colour strings and shows each one as a solid swatch. Each
 * swatch is sized once when its holder is created and coloured on every bind.
 */
package com.wellano.cweddingv3.tools.media.image

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R

class ColorPickerAdapter(context: Context) : BaseRecyclerViewAdapter<String, ColorPickerAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val items = LayoutInflater.from(mContext).inflate(R.layout.adapter_color_picker, parent, false)
        return ViewHolder(items)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)
        val ivColorPicker: ImageView = holder.itemView.findViewById(R.id.iv_color_picker)
        // Each entry must be a format Color.parseColor accepts, such as "#FF0000". Any other
        // string throws IllegalArgumentException during binding.
        ivColorPicker.setBackgroundColor(Color.parseColor(dataList[position]))
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        init {
            val ivColorPicker: ImageView = view.findViewById(R.id.iv_color_picker)
            // Sizing here rather than in onBindViewHolder runs once per created holder, not on
            // every rebind.
            ivColorPicker.setViewSizeByRatioWW(0.0625f, 0.083f)
        }
    }
}
