/*
 * A title bar that inflates header_bar into itself, reads which parts to show plus the title text
 * and colour from XML attributes, and sizes each part from screen ratios. The attributes must be
 * read before initView, since it applies the stored flags, colour and text to the inflated views;
 * getters expose those views so callers can set clicks or text.
 */
package com.wellano.baselibrary.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.wellano.baselibrary.R
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioHH
import com.wellano.baselibrary.utils.UserInterfaceTool
import kotlinx.android.synthetic.main.header_bar.view.*

class HeaderBar : RelativeLayout {
    private var headerBarHeight: Int = 0

    private var isShowLeft: Boolean = true
    private var isShowTitle: Boolean = true
    private var isShowRight: Boolean = true
    private var titleColor: Int = 0xFFFFFF
    private var titileText: String? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar)
        val uiTool = UserInterfaceTool()
        headerBarHeight = uiTool.getScreenHeightByRatio(getContext(), 0.09f)
        // Each show flag defaults to false, so a part stays hidden unless the layout sets its
        // attribute to true.
        isShowRight = array.getBoolean(R.styleable.HeaderBar_isShowRight, false)
        isShowTitle = array.getBoolean(R.styleable.HeaderBar_isShowTitle, false)
        titileText = array.getString(R.styleable.HeaderBar_titleString)
        // Without a titleColor attribute the title is opaque dark grey; the field's own initial
        // value is always replaced here.
        titleColor = array.getColor(R.styleable.HeaderBar_titleColor, 0xFF666666.toInt())
        isShowLeft = array.getBoolean(R.styleable.HeaderBar_isShowLeft, false)
        initView()
        array.recycle()
    }

    private fun initView() {
        View.inflate(getContext(), R.layout.header_bar, this)
        initSize()
        // INVISIBLE rather than GONE means hidden parts still take up their space in the layout.
        iv_headerbar_left.visibility = if (isShowLeft) View.VISIBLE else View.INVISIBLE
        tv_headerbar.visibility = if (isShowTitle) View.VISIBLE else View.INVISIBLE
        tv_headerbar.setTextColor(titleColor)
        iv_headerbar_right.visibility = if (isShowRight) View.VISIBLE else View.INVISIBLE

        // A missing titleString leaves whatever text the inflated layout gives the title.
        if (titileText != null) {
            tv_headerbar.text = titileText
        }
    }

    fun initSize() {

        ll_headerbar_height.setViewSize(ViewGroup.LayoutParams.MATCH_PARENT, headerBarHeight)
        iv_headerbar_left.setViewSizeByRatioHH(0.08f, 0.08f)
        val uiTool = UserInterfaceTool()
        // One padding value, from a screen-width ratio, is shared by both icons so they match.
        val pading = uiTool.getScreenWidthByRatio(getContext(), 0.015f)
        iv_headerbar_left.setPadding(pading, pading, pading, pading)
        tv_headerbar.setViewSizeByRatioHH(0.30f, 0.09f)
        tv_headerbar.setTextSize(18)

        iv_headerbar_right.setViewSizeByRatioHH(0.08f, 0.08f)
        iv_headerbar_right.setPadding(pading, pading, pading, pading)

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    val ivRight: ImageView
        get() = iv_headerbar_right

    val ivLeft: ImageView
        get() = iv_headerbar_left

    val tvTitle: TextView
        get() = tv_headerbar

    fun getHearderBarHight(): Int {
        return headerBarHeight
    }
}
