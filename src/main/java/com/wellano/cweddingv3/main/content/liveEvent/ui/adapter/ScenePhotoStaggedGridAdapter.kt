/*
 * Binds ScenePhoto items into grid cells sized as fractions of screen width, and loads each photo
 * through GlideUtils at a fixed target width. When it creates a view holder, it reads the current
 * application's Information row from the local database, parses its permission JSON as a MenuItem,
 * and sets hasPermission when the scene field equals "1". onBindViewHolder then uses that flag to
 * show a delete icon whose click passes the item to deleteMeathod, which the owner assigns.
 * Whether a cell shows its image depends on photoThumb, but the image actually loaded comes from
 * photo.
 */
package com.wellano.cweddingv3.main.content.liveEvent.ui.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.database.dao.InformationDao
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.MenuItem
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.baselibrary.common.BaseApplication
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.GlideUtils
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import kotlinx.android.synthetic.main.adapter_live_scenephoto_staggedgrid.view.*

class ScenePhotoStaggedGridAdapter(context: Context) :
    BaseRecyclerViewAdapter<ScenePhoto, ScenePhotoStaggedGridAdapter.ViewHolder>(
        context
    ) {

    // This is only ever set to true, in onCreateViewHolder, so once any holder creation reads "1",
    // every later bind shows the delete icon.
    var hasPermission: Boolean = false

    // This is the target width passed to GlideUtils, using the same 0.40 screen-width ratio as the
    // image views in ViewHolder, so loaded photos fit their container.
    var imageWidth = 0

    init {
        imageWidth =
            UserInterfaceTool().getScreenWidthByRatio(context, 0.40f)
    }

    // Called with the bound item when its delete icon is clicked; the default lambda ignores
    // clicks until the owner replaces it.
    var deleteMeathod: ((ScenePhoto) -> Unit) = {}

    // Sets cell dimensions once per holder: divider height 0.28, card width 0.45 and image width
    // 0.40 of screen width, with 5 dp card padding on every side.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        init {
            view.v_scenephoto_grid_divider.setViewSize(
                ViewGroup.LayoutParams.MATCH_PARENT,
                UserInterfaceTool().getScreenWidthByRatio(view.context, 0.28f)
            )

            view.cv_scenephoto_adapter.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(view.context, 0.45f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val padding = UserInterfaceTool().getPixelFromDpByDevice(BaseApplication.context, 5)
            view.cv_scenephoto_adapter.setContentPadding(
                padding,
                padding,
                padding,
                padding
            )

            view.rl_scenephoto_adapter_staggedgrid_image.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(view.context, 0.40f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            view.iv_scenephoto_adapter_staggedgrid_image.setViewSize(
                UserInterfaceTool().getScreenWidthByRatio(view.context, 0.40f),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(mContext).inflate(R.layout.adapter_live_scenephoto_staggedgrid, viewGroup, false)
        // 權限
        var information: Information? = null
        // This database query runs synchronously on each holder creation. BaseApplication.context
        // and the stored application ID are both force-unwrapped, so either being null throws.
        val informationDao: InformationDao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(
            BaseApplication.context!!
        )
            .informationDao
        information =
            informationDao.getInformation(CweddingSharePreference.getCurrentApplicationID(BaseApplication.context!!)!!)
        // permission stays null when there is no Information row or its permissionJson is null or
        // empty; otherwise it is the scene field of the parsed MenuItem.
        val permission =
            if (information != null) {
                if (information.permissionJson?.isNotEmpty() == true) Gson().fromJson(
                    information.permissionJson,
                    MenuItem::class.java
                ).scene
                else null
            } else null

        if (permission != null) {
            if (permission.equals("1")) {
                hasPermission = true
            }
        }

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Only positions 0 and 1 show the divider; every other position hides it, so a recycled
        // holder does not carry a visible divider further down the grid.
        if (position == 0 || position == 1) {
            holder.itemView.v_scenephoto_grid_divider.visibility = View.VISIBLE
        } else {
            holder.itemView.v_scenephoto_grid_divider.visibility = View.GONE
        }


        // There are three cases on photoThumb: null hides the image container, a non-empty value
        // loads photo and shows it, and an empty string is logged and hidden. For example,
        // photoThumb "" with photo set still hides the image.
        if (dataList[position].photoThumb == null) {

            holder.itemView.rl_scenephoto_adapter_staggedgrid_image.visibility = View.GONE

        } else if (dataList[position].photoThumb != null && dataList[position].photoThumb!! != "") {
            // Resets the image view's bounds to zero before the new image is loaded into it.
            holder.itemView.iv_scenephoto_adapter_staggedgrid_image.layout(0, 0, 0, 0)

            val mImgurl = dataList[position].photo
            // When photo is null nothing is loaded, yet the container below is still made visible.
            if (mImgurl != null)
                GlideUtils.loadUrlImageFitWidth(
                    mContext,
                    mImgurl,
                    holder.itemView.iv_scenephoto_adapter_staggedgrid_image,
                    imageWidth
                )
            holder.itemView.rl_scenephoto_adapter_staggedgrid_image.visibility = View.VISIBLE

        } else {
            Log.e(
                "imgurl不存在",
                "" + dataList[position].photoThumb
            )
            holder.itemView.rl_scenephoto_adapter_staggedgrid_image.visibility = View.GONE
        }
        if (hasPermission) {
            holder.itemView.iv_scenephoto_adapter_staggedgrid_delete.visibility = View.VISIBLE
            holder.itemView.iv_scenephoto_adapter_staggedgrid_delete.setOnClickListener {
                // The item handed over is chosen by the position captured when this cell was
                // bound.
                deleteMeathod(dataList[position])
            }
        } else {
            holder.itemView.iv_scenephoto_adapter_staggedgrid_delete.visibility = View.GONE
        }
    }
}
