/*
 * Fills a staggered grid with photo-sticker cells taken from the base adapter's dataList. Each
 * cell shows the item's image and its ID as text. When the current application's stored
 * permissions grant image management, each cell also shows delete and visibility-toggle controls.
 * onCreateViewHolder checks the database and can set the shared hasPermission flag, which
 * onBindViewHolder then reads. Clicks on the controls go to the deleteMeathod and editShowMeathod
 * callbacks, which the owner assigns and which do nothing by default. ViewHolder sizes its child
 * views once, as fractions of the screen width.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference

class PhotoStickerStaggedGridAdapter (context: Context): BaseRecyclerViewAdapter<Photosticker, PhotoStickerStaggedGridAdapter.ViewHolder>(context){

    /**
     * Width handed to Glide for fit-width loading; it uses the same 0.4 ratio as the image
     * container in ViewHolder, so the loaded image matches its slot.
     */
    var imageWidth = UserInterfaceTool().getScreenWidthByRatio(context,0.4f)

    /**
     * Starts false, so the controls stay hidden until a permission check succeeds;
     * onCreateViewHolder only ever sets it to true.
     */
    var hasPermission = false;

    /**
     * Receives the whole item whose delete icon was tapped.
     */
    var deleteMeathod:(Photosticker)->Unit = {}
    /**
     * Receives the adapter position whose visibility icon was tapped, not the item.
     */
    var editShowMeathod:(Int)->Unit = {}


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder = ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.adapter_live_photosticker_staggedgrid, parent
                , false
            )
        )

        // Allows queries on the main thread, because the permission lookup below runs
        // synchronously during holder creation; both `!!` throw if the application context is
        // null.
        val informationDB = CweddingDataBaseHelper.getInstance().initialAllowMainThread(BaseApplication.context!!).informationDao
        var information:Information? = null
        // Throws if no current application ID is stored; a missing record only leaves information
        // null, and controls stay hidden.
        information = informationDB.getInformation(CweddingSharePreference.getCurrentApplicationID(BaseApplication.context!!)!!)

        // Delete/show controls are enabled when the stored permissions grant image management
        if(information != null && information.permissionJson != null)
        {
            // The empty-string check keeps Gson from parsing an empty string; the JSON is read as
            // a MenuItem and only an image value of "1" grants permission.
            if(information.permissionJson != "" && Gson().fromJson(information.permissionJson,MenuItem::class.java).image.equals("1"))
            {
                hasPermission = true
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Holders are recycled, so both branches are needed: the divider shows only on the first
        // cell and must be hidden again when a holder is reused further down.
        if(position == 0){
            holder.itemView.findViewById<View>(R.id.v_photosticker_grid_divider).visibility = View.VISIBLE
        }else
        {
            holder.itemView.findViewById<View>(R.id.v_photosticker_grid_divider).visibility = View.GONE
        }

        // Three cases on photoThumb: null hides the image area; a non-empty value shows the area
        // and loads the photo field (not the thumb); an empty string logs and hides the area.
        if(dataList[position].photoThumb == null) {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_photosticker_adapter_staggedgrid_image)
                .visibility = View.GONE
        }
        else if(dataList[position].photoThumb != null && !dataList[position].photoThumb!!.equals("")) {

            // Zeroes the recycled ImageView's bounds before the new image is loaded into it.
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_image).layout(0,0,0,0)
            val imgUrl = dataList[position].photo
            // When photo is null, the container is still made visible but no new load starts.
            if (imgUrl != null) {
                GlideUtils.loadUrlImageFitWidth(mContext, imgUrl,
                    holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_image),
                    imageWidth
                )
            }
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_photosticker_adapter_staggedgrid_image)
                .visibility = View.VISIBLE
        }else{
            Log.e("imgurl不存在","" + dataList[position].photoThumb)
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_photosticker_adapter_staggedgrid_image)
                .visibility = View.GONE
        }

        // Without permission, both icons are hidden; any listeners set in an earlier bind remain
        // attached to the hidden views.
        if(hasPermission)
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_delete).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_show).visibility = View.VISIBLE
            // Only play == "1" shows the visible icon; any other value, including null, shows the
            // not-visible one.
            if(dataList[position].play.equals("1")){
                holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_show).setImageResource(R.mipmap.visible)
            }else{
                holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_show).setImageResource(R.mipmap.notvisible)
            }
            // Each lambda captures the position from this bind and reads dataList at that index
            // when the icon is tapped.
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_delete).setOnClickListener{
                deleteMeathod(dataList[position])
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_show).setOnClickListener{
                editShowMeathod(position)
            }

        }else
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_delete).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_show).visibility = View.GONE
        }

        // The text is cleared when the ID is null or empty, so a recycled cell does not keep the
        // previous item's name.
        if(dataList[position].photostickerID != null && !dataList[position].photostickerID!!.equals("")) {
            holder.itemView.findViewById<TextView>(R.id.tv_photosticker_adapter_staggedgrid_name).setText(
                dataList[position].photostickerID!!
            )
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_photosticker_adapter_staggedgrid_name).setText("")
        }
    }

    /**
     * Runs once per holder. The divider height is set from a 0.28 screen-width ratio, and the card
     * width from 0.45. The image and its container use 0.4. The two icons are squares at 0.1. The
     * card padding is 5 dp converted to device pixels.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        init {
            itemView.findViewById<View>(R.id.v_photosticker_grid_divider)
                .setViewSize(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.28f)
                )
            itemView.findViewById<CardView>(R.id.cv_photosticker_adapter)
                .setViewSize(
                    UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.45f), LinearLayout.LayoutParams.WRAP_CONTENT)
            val padding = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 5)
            itemView.findViewById<CardView>(R.id.cv_photosticker_adapter).setContentPadding(padding,padding,padding, padding)
            itemView.findViewById<RelativeLayout>(R.id.rl_photosticker_adapter_staggedgrid_image)
                .setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.4f),LinearLayout.LayoutParams.WRAP_CONTENT)
            itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_image)
                .setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.4f),LinearLayout.LayoutParams.WRAP_CONTENT)
            itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_delete)
                .setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.1f),UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.1f))
            itemView.findViewById<ImageView>(R.id.iv_photosticker_adapter_staggedgrid_show)
                .setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.1f),UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.1f))
            itemView.findViewById<TextView>(R.id.tv_photosticker_adapter_staggedgrid_name)
                .setTextSize(14)
        }
    }
}
