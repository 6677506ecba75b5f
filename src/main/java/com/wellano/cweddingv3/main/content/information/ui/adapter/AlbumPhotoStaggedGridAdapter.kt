/*
 * Shows album photos in a staggered grid, each inside a card whose image is loaded at a fixed
 * width so the picture decides its height. The constructor computes imageWidth once as 0.4 of the
 * screen width, and every bind passes that value to Glide. The ViewHolder gives the card 0.45 of
 * the screen width, and the image container and image 0.4, when it is created. Each bind only
 * chooses, per photo, whether to load the image and show its container or to hide the container.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.AlbumPhoto
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R

class AlbumPhotoStaggedGridAdapter(context: Context) : BaseRecyclerViewAdapter<AlbumPhoto, AlbumPhotoStaggedGridAdapter.ViewHolder>(context) {
    /**
     * Pixel width passed to GlideUtils.loadUrlImageFitWidth on every bind. It is set in init from
     * the constructor's context and matches the 0.4 width the ViewHolder gives the image.
     */
    var imageWidth: Int

    init {
        imageWidth = UserInterfaceTool().getScreenWidthByRatio(context, 0.4F)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_information_album_staggedgrid, parent, false)

        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // A null imgUrl hides the whole image container instead of showing a placeholder.
        if (dataList[position].imgUrl == null) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_scenephoto_adapter_staggedgrid_image).visibility = View.GONE

        } else {
            // Only a non-empty URL is loaded. VISIBLE has to be set again here because a recycled
            // holder may have been hidden by an earlier photo that had no URL.
            if (dataList[position].imgUrl != null && dataList[position].imgUrl != "") {
                holder.itemView.findViewById<ImageView>(R.id.iv_scenephoto_adapter_staggedgrid_image).layout(0, 0, 0, 0)
                dataList[position].imgUrl?.let {
                    GlideUtils.loadUrlImageFitWidth(mContext,
                        it,
                            holder.itemView.findViewById<ImageView>(R.id.iv_scenephoto_adapter_staggedgrid_image),
                            imageWidth)
                }

                holder.itemView.findViewById<RelativeLayout>(R.id.rl_scenephoto_adapter_staggedgrid_image).visibility = View.VISIBLE

            } else {
                // An empty-string URL also hides the container, after the value is logged at error
                // level.
                Log.e("imgurl不存在", "" + dataList[position].imgUrl)
                holder.itemView.findViewById<RelativeLayout>(R.id.rl_scenephoto_adapter_staggedgrid_image).visibility = View.GONE
            }
        }
    }

    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)

//父元件大小 + 解決padding
        init {
            // The card is 0.45 of the screen width and its contents 0.4. All heights wrap content,
            // so each loaded picture sets its cell's height in the staggered layout.
            itemView.findViewById<CardView>(R.id.cv_scenephoto_adapter).setViewSize(UserInterfaceTool()
                    .getScreenWidthByRatio(itemView.context, 0.45F), ViewGroup.LayoutParams.WRAP_CONTENT)

            // 5 dp in device pixels, applied as padding on all four sides of the card.
            var px = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.getContext(), 5)
            itemView.findViewById<CardView>(R.id.cv_scenephoto_adapter).setContentPadding(px, px, px, px)

            itemView.findViewById<RelativeLayout>(R.id.rl_scenephoto_adapter_staggedgrid_image).setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.4F),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.findViewById<ImageView>(R.id.iv_scenephoto_adapter_staggedgrid_image).setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.4F),
                    ViewGroup.LayoutParams.WRAP_CONTENT)

        }
    }
}
