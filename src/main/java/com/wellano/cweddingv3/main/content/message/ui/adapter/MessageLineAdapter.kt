/*
 * Binds Message entries from the base adapter's dataList into message card rows, and sizes each
 * row's views once when its holder is created. When a holder is created, the adapter reads the
 * current application's information record. If that record's permission JSON grants message
 * management, it turns on hasPermission, which later binds use to show the delete and visibility
 * buttons. Each bind resets the image state left on a recycled row, then sets the thumbnail,
 * gallery or video tap handling, the moderation controls, the text fields and a reply marker.
 * Delete and visibility taps are passed to deleteMeathod and editMeathod, which the owner assigns.
 */
package com.wellano.cweddingv3.main.content.message.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import com.wellano.cweddingv3.tools.media.video.VideoPlayActivity

class MessageLineAdapter(context: Context) : BaseRecyclerViewAdapter<Message, MessageLineAdapter.ViewHolder>(context) {

    /**
     * Only ever set to true, in onCreateViewHolder; once any created holder finds the permission,
     * every later bind shows the moderation buttons.
     */
    var hasPermission: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rootView = LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_message_line, parent, false)
        // Reads the database synchronously on the calling thread for the information row keyed by
        // the stored current application ID, once per created holder rather than once per adapter.
        val info = CweddingDataBaseHelper.instance.initialAllowMainThread(BaseApplication.getContext()!!).informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(BaseApplication.getContext()!!)!!)
        // 權限設定中留言管理為 "1" 時才顯示刪除與公開切換按鈕
        if (!info.permissionJson!!.equals("") && Gson().fromJson(info.permissionJson, MenuItem::class.java).message.equals("1")) {
            hasPermission = true
        }
        return ViewHolder(rootView)
    }

    /**
     * Applies the fixed size ratios and text sizes once per holder, so onBindViewHolder only sets
     * content, visibility and listeners.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.findViewById<View>(R.id.v_message_line_divider).setViewSizeByRatioWW(0.95f, 0.28f)
            view.findViewById<CardView>(R.id.cv_message_adapter).setViewSizeByRatioWW(0.95f, 0.28f)
            view.findViewById<CardView>(R.id.cv_message_adapter_image).setViewSizeByRatioWW(0.26f, 0.26f)
            view.findViewById<ImageView>(R.id.iv_message_adapter_image).setViewSizeByRatioWW(0.26f, 0.26f)
            view.findViewById<ImageView>(R.id.iv_message_adapter_video).setViewSizeByRatioWW(0.1f, 0.1f)

            view.findViewById<TextView>(R.id.tv_message_adpater_name).setTextSize(16)

            view.findViewById<TextView>(R.id.tv_message_adpater_name).setViewSizeByRatioWW(0.26f, 0.08f)
            view.findViewById<TextView>(R.id.tv_message_adpater_content).setTextSize(12)
            view.findViewById<TextView>(R.id.tv_message_adpater_time).setTextSize(10)

            view.findViewById<ImageView>(R.id.iv_message_adapter_response).setViewSizeByRatioWW(0.09f, 0.09f)

        }
    }

    /**
     * Defaults to a no-op; the owner assigns it to handle a delete tap and receives that row's
     * Message.
     */
    var deleteMeathod: (Message) -> Unit = {}
    /**
     * Receives the row's Message when the visibility toggle is tapped; also a no-op until
     * assigned.
     */
    var editMeathod: (Message) -> Unit = {}


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Only the first row shows the divider; for example, rows at positions 1 and 2 hide it.
        if(position == 0) {
            holder.itemView.findViewById<View>(R.id.v_message_line_divider).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.v_message_line_divider).visibility = View.GONE
        }
        // Resets the placeholder and clears any tap handler left from the message this recycled
        // holder showed before, so a message without media neither shows nor opens old media.
        holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image).setImageResource(R.mipmap.message_100_g)
        holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image).setOnClickListener(null)
        holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image).isClickable = false
        // A thumbnail must be non-null and non-empty; then it loads through Glide, and a tap opens
        // the full fileUrl in the image gallery.
        if(dataList[position].imgUrlThumb != null && !dataList[position].imgUrlThumb.equals("")) {
            dataList[position].imgUrlThumb?.let {
                GlideUtils.loadUrlImage(mContext, it, holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image))
            }
            // The tap reads dataList at the position captured during this bind, not at the
            // holder's current position.
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image).setOnClickListener {
                ImageGalleryActivity.InstanceSingle(BaseApplication.getContext()!!, dataList[position].fileUrl!!)
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image).setImageResource(R.mipmap.message_100_g)
        }
        if (hasPermission) {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_delete).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_delete).setOnClickListener {
                deleteMeathod(dataList[position])
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_open).visibility = View.VISIBLE
            // A whisper value of "1" shows the not-visible icon; any other value shows the visible
            // icon.
            if (dataList[position].whisper.equals("1")) {
                holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_open).setImageResource(R.mipmap.notvisible)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_open).setImageResource(R.mipmap.visible)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_open).setOnClickListener {
                editMeathod(dataList[position])
            }
        } else {
            // Hiding both controls is needed because a recycled holder may still show them from an
            // earlier bind.
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_delete).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_open).visibility = View.GONE
        }

        // A fileType of "2" marks a video. The play overlay appears, and because this listener is
        // set after the gallery one, it replaces it, so a tap plays fileUrl. This also happens
        // when there is no thumbnail and only the placeholder shows.
        if(dataList[position].fileType.equals("2")) {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_video).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_image).setOnClickListener {
                VideoPlayActivity.Instance(BaseApplication.getContext()!!, dataList[position].fileUrl!!)
            }
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_video).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_message_adpater_name).text = dataList[position].name
        holder.itemView.findViewById<TextView>(R.id.tv_message_adpater_content).text = dataList[position].content
        holder.itemView.findViewById<TextView>(R.id.tv_message_adpater_time).text = dataList[position].updateTime

        // The reply marker appears only for a non-empty reply; null and empty both hide it, and
        // each branch sets visibility explicitly because holders are recycled.
        if(dataList[position].reply == null) {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_response).visibility = View.GONE
        }else if(!dataList[position].reply.equals("")) {
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_response).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<ImageView>(R.id.iv_message_adapter_response).visibility = View.GONE
        }
    }

}
