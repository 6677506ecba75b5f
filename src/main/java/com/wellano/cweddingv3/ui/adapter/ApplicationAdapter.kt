/*
 * Binds AppInfo entries into cards with a cover, the title and, for finished events, an overlay
 * and a label. The ViewHolder sizes the cover card and text once per created view, and
 * onBindViewHolder fills it from dataList at that position. Both finished views are set visible or
 * gone on every bind, so a recycled card never keeps an earlier item's overlay.
 */
package com.wellano.cweddingv3.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.cweddingv3.R

/**
 * 首页活动列表：封面、名称，已结束的活动加上遮罩
 */
class ApplicationAdapter(context: Context) : BaseRecyclerViewAdapter<AppInfo, ApplicationAdapter.ViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.adapter_applicationlist, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val appInfo = dataList[position]

        //封面为空时使用默认封面
        val coverUrl = if (appInfo.coverUrl == "") appInfo.coverDefault else appInfo.coverUrl
        // The cover and its default can both be empty; then the bundled placeholder is shown
        // instead of a load.
        if (coverUrl == "") {
            holder.ivLogo.setImageResource(R.mipmap.noimage)
        } else {
            GlideUtils.loadUrlImageCorner(mContext, coverUrl, holder.ivLogo)
        }

        holder.tvName.text = appInfo.title

        //结束时间后 12 小时内仍视为未结束（与列表排序相同）
        val isFinish = DateUtils.stringToLong(appInfo.endTime, DateUtils.FORMAT_LONG_NEW) + 43200 * 1000 <= DateUtils.getCurTime()
        holder.ivFinish.visibility = if (isFinish) View.VISIBLE else View.GONE
        holder.tvFinish.visibility = if (isFinish) View.VISIBLE else View.GONE
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cvLog: CardView = itemView.findViewById(R.id.cv_applicationadapter_log)
        val ivLogo: ImageView = itemView.findViewById(R.id.iv_applicationadapter_logo)
        val ivFinish: ImageView = itemView.findViewById(R.id.iv_applicationadapter_finish)
        val tvFinish: TextView = itemView.findViewById(R.id.tv_applicationadapter_finish)
        val tvName: TextView = itemView.findViewById(R.id.tv_applicationadapter_name)

        init {
            //一行三个
            cvLog.setViewSizeByRatioWW(0.28f, 0.28f)
            tvFinish.setTextSize(14)
            tvName.setTextSize(14)
            tvName.setMarginTopBydp(5)
        }
    }
}
