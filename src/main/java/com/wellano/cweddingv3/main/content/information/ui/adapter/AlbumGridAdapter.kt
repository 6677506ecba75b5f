/*
 * Shows albums as grid cells, each with a cover image, a play icon when the album has a video, and
 * the album title. onCreateViewHolder inflates the cell, and the ViewHolder sizes its views once
 * when it is created. onBindViewHolder then only swaps per-position content taken from the base
 * adapter's dataList. Holders are recycled, so every bind resets both the image and the icon
 * visibility to keep an earlier album's state off screen.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.Album
import com.wellano.baselibrary.ext.setMarginBydp
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

class AlbumGridAdapter(context: Context) : BaseRecyclerViewAdapter<Album, AlbumGridAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_album_grid, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The loading placeholder is set first so a recycled cell does not show the previous
        // album's cover while Glide fetches the new one.
        holder.itemView.findViewById<ImageView>(R.id.iv_album_adapter_image).setImageResource(R.mipmap.imageloading)

        if (dataList[position].coverUrl == "") {
            holder.itemView.findViewById<ImageView>(R.id.iv_album_adapter_image).setImageResource(R.mipmap.noimage)
        } else {
            // When coverUrl is null, let skips the load and the loading placeholder set above
            // stays as the cell's image.
            dataList[position].coverUrl?.let {
                GlideUtils.loadUrlImageCorner(mContext, it,
                        holder.itemView.findViewById<ImageView>(R.id.iv_album_adapter_image))
            }
        }

        // The else branch must reset the icon to GONE, because a recycled holder may still show
        // the icon from an earlier album that had a video.
        if (dataList[position].video != null && dataList[position].video != "") {
            holder.itemView.findViewById<ImageView>(R.id.iv_album_adapter_video).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_album_adapter_video).visibility = View.GONE
        }
        holder.itemView.findViewById<TextView>(R.id.tv_album_adpater_name).text = dataList[position].title
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

        /**
         * Runs once per holder, not per bind, so these margins, paddings and sizes are shared by
         * every album the holder shows later.
         */
        init {
            // 10 dp is converted to device pixels for setContentPadding, while the card margin is
            // given in dp through the extension.
            var margin = UserInterfaceTool().getPixelFromDpByDevice(itemView.context, 10)

            itemView.findViewById<CardView>(R.id.cv_album_adapter).setMarginBydp(10)
            itemView.findViewById<CardView>(R.id.cv_album_adapter).setContentPadding(0,margin,0,0)

            itemView.findViewById<ImageView>(R.id.iv_album_adapter_image).setViewSizeByRatioWW(0.4F, 0.4F)

            itemView.findViewById<ImageView>(R.id.iv_album_adapter_video).setViewSizeByRatioWW(0.1F, 0.1F)

            itemView.findViewById<TextView>(R.id.tv_album_adpater_name).setTextSize(14)
            itemView.findViewById<TextView>(R.id.tv_album_adpater_name).setMarginTopBydp(5)
            itemView.findViewById<TextView>(R.id.tv_album_adpater_name).setMarginBottomBydp(5)
        }

    }
}
