/*
 * Shows a grid of emoticons: first the ones stored on the current camera record in the local
 * database, then a fixed set of built-in drawables. Instance creates the adapter and fills it
 * right away through setDatas. setDatas reads the current application ID from shared preferences,
 * looks up that application's camera through the DAO, and copies the camera's emoticons and then
 * the built-in ones into dataList. onBindViewHolder chooses a source for each row: a drawableID
 * means a local resource, and no drawableID means the row loads imgUrl through Glide. Each
 * ViewHolder sizes its image cell once, when it is created.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.CameraEmoticon
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import kotlinx.android.synthetic.main.adapter_emoticon_grid.view.*

class EmoticonGridAdapter(context: Context) : BaseRecyclerViewAdapter<CameraEmoticon, EmoticonGridAdapter.ViewHolder>(context) {


    // The item is inflated with attachToRoot false because RecyclerView attaches the view itself.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_emoticon_grid, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // The placeholder is set before every load so that a recycled cell does not show the
        // previous emoticon while Glide is still loading.
        holder.itemView.iv_adapter_emoticon.setImageResource(R.mipmap.imageloading)
        // Only the built-in entries made in setDatas get a drawableID, so camera emoticons take
        // the URL branch.
        if (dataList[position].drawableID != null) {
            Glide.with(mContext)
                    .load(dataList[position].drawableID)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(holder.itemView.iv_adapter_emoticon)
        } else {
            // FitCenter scales the remote image to fit inside the cell and keeps its aspect ratio.
            val requestOptions = RequestOptions().transforms(FitCenter())
            Glide.with(mContext)
                    .load(dataList[position].imgUrl)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions)
                    .into(holder.itemView.iv_adapter_emoticon)
        }
    }

    companion object {
        /**
         * There are 81 resource IDs, and they are appended in this order. The array is a var in
         * the companion object, so every adapter instance shares it.
         */
        var defaultEmoticons = intArrayOf(R.drawable.emoticon01, R.drawable.emoticon02, R.drawable.emoticon03,
                R.drawable.emoticon04, R.drawable.emoticon05, R.drawable.emoticon06, R.drawable.emoticon07, R.drawable.emoticon08, R.drawable.emoticon09, R.drawable.emoticon10,
                R.drawable.emoticon11, R.drawable.emoticon12, R.drawable.emoticon13, R.drawable.emoticon14, R.drawable.emoticon15, R.drawable.emoticon16, R.drawable.emoticon17,
                R.drawable.emoticon18, R.drawable.emoticon19, R.drawable.emoticon20, R.drawable.emoticon21, R.drawable.emoticon22, R.drawable.emoticon23, R.drawable.emoticon24,
                R.drawable.emoticon25, R.drawable.emoticon26, R.drawable.emoticon27, R.drawable.emoticon28, R.drawable.emoticon29, R.drawable.emoticon30, R.drawable.emoticon31,
                R.drawable.emoticon32, R.drawable.emoticon33, R.drawable.emoticon34, R.drawable.emoticon35, R.drawable.emoticon36, R.drawable.emoticon37, R.drawable.emoticon38,
                R.drawable.emoticon39, R.drawable.emoticon40, R.drawable.emoticon41, R.drawable.emoticon42, R.drawable.emoticon43, R.drawable.emoticon44, R.drawable.emoticon45,
                R.drawable.emoticon46, R.drawable.emoticon47, R.drawable.emoticon48, R.drawable.emoticon49, R.drawable.emoticon50, R.drawable.emoticon51, R.drawable.emoticon52,
                R.drawable.emoticon53, R.drawable.emoticon54, R.drawable.emoticon55, R.drawable.emoticon56, R.drawable.emoticon57, R.drawable.emoticon58, R.drawable.emoticon59,
                R.drawable.emoticon60, R.drawable.emoticon61, R.drawable.emoticon62, R.drawable.emoticon63, R.drawable.emoticon64, R.drawable.emoticon65, R.drawable.emoticon66,
                R.drawable.emoticon67, R.drawable.emoticon68, R.drawable.emoticon69, R.drawable.emoticon70, R.drawable.emoticon71, R.drawable.emoticon72, R.drawable.emoticon73,
                R.drawable.emoticon74, R.drawable.emoticon75, R.drawable.emoticon76, R.drawable.emoticon77, R.drawable.emoticon78, R.drawable.emoticon79, R.drawable.emoticon80,
                R.drawable.emoticon81)

        /**
         * setDatas runs synchronously on the caller's thread, so the returned adapter already
         * holds its full list.
         */
        fun Instance(context: Context): EmoticonGridAdapter {
            val emoticonGridAdapter = EmoticonGridAdapter(context)
            emoticonGridAdapter.setDatas()
            return emoticonGridAdapter
        }
    }

    // This replaces dataList and does not append to it. Camera emoticons come first, so a built-in
    // emoticon's position moves with the camera's emoticon count: with 3 camera emoticons,
    // emoticon01 is at position 3. If no application ID is stored, no camera row matches, or
    // emoticon is null, the !! operators throw a NullPointerException.
    fun setDatas() {
        this.dataList = ArrayList()
        val cameraDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(mContext).cameraDao
        val applicationID = CweddingSharePreference.getCurrentApplicationID(mContext)
        val camera = cameraDao.getCameraByApplicationID(applicationID!!)
        // jsonToArray is called before emoticon is read, and this order is kept here.
        camera!!.jsonToArray()
        camera!!.emoticon!!.forEach { emoticon ->
            dataList.add(emoticon)
        }
        // built-in emoticons follow the camera's own ones
        defaultEmoticons.forEach {
            // The resource ID is also passed as text. drawableID, set on the next line, is the
            // field onBindViewHolder checks to pick the resource path.
            val emoticon = CameraEmoticon("", "$it")
            emoticon.drawableID = it
            dataList.add(emoticon)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            val emoticonImage = view.iv_adapter_emoticon
            // The size is set once per holder and not on each bind, so every recycled cell keeps
            // the same dimensions.
            emoticonImage.setViewSizeByRatioWW(0.25f, 0.25f)
        }
    }

}
