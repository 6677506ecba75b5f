/*
 * Renders news entries as cards with an optional thumbnail, a title, an HTML body and an update
 * time. onBindViewHolder hides the image area when imgUrlThumb is null or empty. Otherwise it
 * loads the thumbnail with rounded corners through GlideUtils and, when the thumbnail is tapped,
 * opens ImageGalleryActivity with imgUrl. Title and content are written only when they are
 * non-empty, and content passes through fromHtml, which picks the HTML parsing call that suits the
 * device API level. ViewHolder sizes every view relative to the screen once, when the holder is
 * created.
 */
package com.wellano.cweddingv3.main.content.information.ui.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.wellano.apilibrary.cwedding.entity.News
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.tool.media.image.ImageGalleryActivity
import kotlinx.android.synthetic.main.adapter_news_line.view.*

class NewsLineAdapter (context: Context): BaseRecyclerViewAdapter<News, NewsLineAdapter.ViewHolder>(context){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsLineAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(mContext).inflate(
                R.layout.adapter_news_line,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // A null URL and an empty URL both hide the image area; only the empty case is also
        // logged.
        if (dataList[position].imgUrlThumb == null){

            holder.itemView.rl_news_adapter_image.visibility= View.GONE
        }else if (dataList[position].imgUrlThumb.equals("")){
            Log.e("imgurl不存在","${dataList[position].imgUrlThumb}")
            holder.itemView.rl_news_adapter_image.visibility= View.GONE

        } else {
            dataList[position].imgUrlThumb?.let {
                GlideUtils.loadUrlImageCorner(
                    mContext,
                    it,
                    holder.itemView.iv_news_adapter_image
                )
            }



            // Visibility is set explicitly because a recycled holder may have been left GONE by an
            // entry without an image.
            holder.itemView.rl_news_adapter_image.visibility= View.VISIBLE

            // The thumbnail is what is displayed, but the gallery receives imgUrl, and a null
            // imgUrl throws when the image is tapped.
            holder.itemView.iv_news_adapter_image.setOnClickListener {
                ImageGalleryActivity.InstanceSingle(BaseApplication.context!!, dataList[position].imgUrl!!)
            }
        }

        if ( dataList[position].mainTitle != null && !dataList[position].mainTitle.equals("")){
            holder.itemView.tv_news_adapter_title.text = dataList[position].mainTitle
        }

        if (dataList[position].content != null && !dataList[position].content.equals("")){

            // Content holds HTML, so it is converted to a Spanned and its tags render as styling
            // instead of literal text.
            holder.itemView.tv_news_adapter_content.text = fromHtml(dataList[position].content!!)
        }

        // updateTime is shown exactly as stored, with no formatting.
        holder.itemView.tv_news_adapter_time.text = dataList[position].updateTime

    }

    // On API 24 and above the two-argument call is used with FROM_HTML_MODE_LEGACY, which matches
    // the parsing of the one-argument call used on older devices.
    fun fromHtml(source: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(source)
        }
    }

    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The card and the inner column each take 80% of the screen width, and the title takes
         * 40%. The image views are sized with setViewSizeByRatioWW, at 0.7 for the picture and 0.1
         * for the video icon.
         */
        init {
            itemView.cv_news_adapter.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            itemView.rl_news_adapter_image.setViewSizeByRatioWW(0.7f,0.7f)
            itemView.iv_news_adapter_image.setViewSizeByRatioWW(0.7f,0.7f)
            itemView.iv_news_adapter_video.setViewSizeByRatioWW(0.1f,0.1f)

            itemView.ll_news_adapter.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            itemView.tv_news_adapter_title.setTextSize(16)
            itemView.tv_news_adapter_title.setViewSize(UserInterfaceTool().getScreenWidthByRatio(itemView.context, 0.4f), ViewGroup.LayoutParams.WRAP_CONTENT)
            itemView.tv_news_adapter_content.setTextSize(14)
            itemView.tv_news_adapter_time.setTextSize(10)
        }
    }
}
