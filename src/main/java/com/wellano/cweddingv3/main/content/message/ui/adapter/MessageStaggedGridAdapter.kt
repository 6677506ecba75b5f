/*
 * Shows message entries as cards in a RecyclerView, each with the sender name, text, time, an
 * optional thumbnail and a reply marker, plus delete and visibility controls for permitted users.
 * onCreateViewHolder inflates the card layout and reads the current application's information
 * record from the local database, and a permission JSON whose message entry is "1" turns on
 * hasPermission. The ViewHolder's init sizes the views once per holder by screen-width ratios.
 * onBindViewHolder then fills each part from the Message at that position and shows or hides it.
 * Delete and visibility taps are not handled here but passed to the deleteMeathod and editMeathod
 * callbacks that the owner assigns.
 */
package com.wellano.cweddingv3.main.content.message.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.media.video.VideoPlayActivity

/**
 * Items come from the base adapter's dataList, and mContext is the context given to the
 * constructor.
 */
class   MessageStaggedGridAdapter(context: Context): BaseRecyclerViewAdapter<Message, MessageStaggedGridAdapter.ViewHolder>(context) {
     /**
      * Only ever set to true, during holder creation, and every bind reads it to decide whether
      * the row shows its delete and visibility icons.
      */
     var hasPermission=false
    /**
     * Receives the row's Message when its delete icon is tapped and does nothing until the owner
     * replaces it.
     */
    var deleteMeathod: ((Message) -> Unit) = {}
    /**
     * Receives the row's Message when its visibility icon is tapped and does nothing until the
     * owner replaces it.
     */
    var editMeathod: ((Message) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(mContext).inflate(R.layout.adapter_message_staggedgrid,parent,false)
        // Looks up the information record by the application ID stored in shared preferences,
        // through a database instance that allows main-thread access, because this runs
        // synchronously while each holder is created.
        var information=CweddingDataBaseHelper.getInstance().initialAllowMainThread(BaseApplication.context!!).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(BaseApplication.context!!)!!)
        // The message permission flag decides whether the delete and visibility controls are shown
        if(information.permissionJson!! != "")
        {
            // Parses the permission JSON into a MenuItem so that its message field can be checked.
            var acl = Gson().fromJson<MenuItem>(information.permissionJson, MenuItem::class.java!!)
            // Only the exact string "1" grants permission, and any other value leaves
            // hasPermission as it already was.
            if (acl.message== "1")
            {
                hasPermission = true
            }
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Only the first row shows the divider view, and all other rows hide it.
        if (position==0)
        {
            holder.itemView.findViewById<View>(R.id.v_message_grid_divider).visibility = View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<View>(R.id.v_message_grid_divider).visibility = View.GONE
        }

        // The thumbnail has three cases: null hides the image area, and a non-empty URL loads it
        // with rounded corners and makes it tappable. An empty string such as imgUrlThumb = ""
        // fails the second test and falls to the last branch, which also hides it.
        if(dataList.get(position).imgUrlThumb==null)
        {
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_message_adapter_staggedgrid_image).visibility= View.GONE
        }
        else if(dataList.get(position).imgUrlThumb!=null&&dataList.get(position).imgUrlThumb!="")
        {
            dataList.get(position).imgUrlThumb?.let {
                GlideUtils.loadUrlImageCorner(
                    mContext,
                    it, holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_image)
                )
            }
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_message_adapter_staggedgrid_image).visibility= View.VISIBLE
            // The tap opens fileUrl, not the thumbnail URL, and for video messages the video block
            // below replaces this listener.
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_message_adapter_staggedgrid_image).setOnClickListener {
                ImageGalleryActivity.InstanceSingle(BaseApplication.context!!,dataList.get(position).fileUrl!!)
            }
        }
        else
        {
            Log.e("imgurl不存在","${dataList.get(position).imgUrlThumb}")
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_message_adapter_staggedgrid_image).visibility= View.GONE
        }

        if(hasPermission)
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_delete).visibility= View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_delete).setOnClickListener {
                deleteMeathod(dataList.get(position))
            }

            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).visibility= View.VISIBLE
            // A whisper of "1" shows the not-visible icon, and any other value, null included,
            // shows the visible icon.
            if(dataList.get(position).whisper =="1")
            {
                holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).setImageResource(R.mipmap.notvisible)
            }
            else
            {
                holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).setImageResource(R.mipmap.visible)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).setOnClickListener {
                editMeathod(dataList.get(position))
            }

        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_delete).visibility= View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).visibility= View.GONE
        }


        // Video messages replace the image click with video playback
        if(dataList.get(position).fileType=="2")
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_video).visibility= View.VISIBLE
            holder.itemView.findViewById<RelativeLayout>(R.id.rl_message_adapter_staggedgrid_image).setOnClickListener {
                VideoPlayActivity.Instance(BaseApplication.context!!,dataList.get(position).fileUrl!!)
            }
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_video).visibility= View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_name).text=dataList.get(position).name
        holder.itemView.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_content).text=dataList.get(position).content
        holder.itemView.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_time).text=dataList.get(position).updateTime

        // A reply of null or "" hides the reply icon, and any other text shows it.
        if(dataList.get(position).reply==null)
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_response).visibility= View.GONE
        }
        else if(dataList.get(position).reply!="")
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_response).visibility= View.VISIBLE
        }
        else
        {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_response).visibility= View.GONE
        }
    }

    /**
     * Sets view sizes once when the holder is created, so later binds change only content and
     * visibility, never dimensions.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view)
    {
        init {
            // The divider height and the card width come from screen-width ratios of 0.28 and
            // 0.45, and the name text below gets 0.4, a little narrower than the card.
            view.findViewById<View>(R.id.v_message_grid_divider).setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, UserInterfaceTool().getScreenWidthByRatio(view.context!!, 0.28f))

            view.findViewById<CardView>(R.id.cv_message_adapter).setViewSize(UserInterfaceTool().getScreenWidthByRatio(view.context!!, 0.45f), ViewGroup.LayoutParams.WRAP_CONTENT)

            // The image container and the image share the same 0.4 by 0.4 ratio, while the video,
            // delete and visibility icons use 0.1 and the reply icon uses 0.09.
            view.findViewById<RelativeLayout>(R.id.rl_message_adapter_staggedgrid_image).setViewSizeByRatioWW(0.4f,0.4f)
            view.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_image).setViewSizeByRatioWW(0.4f,0.4f)
            view.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_video).setViewSizeByRatioWW(0.1f,0.1f)
            view.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_delete).setViewSizeByRatioWW(0.1f,0.1f)
            view.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_open).setViewSizeByRatioWW(0.1f,0.1f)
            // Text sizes step down from 16 for the name to 12 for the content and 10 for the time.
            view.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_name).setTextSize(16)
            view.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_name).setViewSize(UserInterfaceTool().getScreenWidthByRatio(view.context!!, 0.4f), ViewGroup.LayoutParams.WRAP_CONTENT)
            view.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_content).setTextSize(12)
            view.findViewById<TextView>(R.id.tv_message_adapter_staggedgrid_time).setTextSize(10)

            view.findViewById<ImageView>(R.id.iv_message_adapter_staggedgrid_response).setViewSizeByRatioWW(0.09f,0.09f)

        }
    }
}
