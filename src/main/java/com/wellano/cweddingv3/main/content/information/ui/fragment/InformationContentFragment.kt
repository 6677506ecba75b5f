/*
 * Shows the details of one Information item: its title, its time span, its venue name and address
 * with a map navigation button, and the news list for the current application. newInstance puts
 * the Information into the arguments Bundle. onViewCreated reads it back and loads the seat info
 * and news rows from the database, then initialView sizes the views relative to the screen and
 * fills them. getData must run before initialView, because initialView reads information, seatInfo
 * and newsList. onClick serves both the back-to-top button and the navigation button.
 */
package com.wellano.cweddingv3.main.content.information.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.entity.News
import com.wellano.apilibrary.cwedding.entity.SeatInfo
import com.wellano.baselibrary.ext.setMarginBottomBydp
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseFragment
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.main.content.information.ui.adapter.NewsLineAdapter

class InformationContentFragment : BaseFragment(), View.OnClickListener {


    /**
     * Filled in getData from the news DAO. The cast to ArrayList fails if the DAO returns any
     * other List type.
     */
    lateinit var newsList: ArrayList<News>
    /**
     * Null when no seat row matches the current application ID. The navigation button is then
     * hidden, so onClick never sees it null.
     */
    var seatInfo: SeatInfo? = null
    /**
     * Read from the arguments in getData; accessing it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var information: Information


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)


        // The layout is inflated without attaching, because the fragment framework adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_information_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs arguments set, normally by newInstance; a fragment created any other way fails
        // here on the `!!`.
        getData(arguments!!)
        initialView(view)
    }

    private fun getData(savedInstanceState: Bundle) {
        information = savedInstanceState.getSerializable(BUNDLE_INFORMATION) as Information
        // Both lookups run synchronously on the main thread, as the initialAllowMainThread call
        // allows. Both need a current application ID, or the `!!` throws.
        seatInfo = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).seatInfoDao
                .getSeatInfoByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!)

        newsList = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context!!).newsDao
            .getNewsListByApplicationID(CweddingSharePreference.getCurrentApplicationID(context!!)!!) as ArrayList<News>

    }

    fun initialView(mView: View) {

        initialNestedScrollView()

        // The content column is 85% of the screen width and wraps its height.
        requireView().findViewById<LinearLayout>(R.id.ll_information_content)
                .setViewSize(UserInterfaceTool().getScreenWidthByRatio(mView.context, 0.85F), ViewGroup.LayoutParams.WRAP_CONTENT)
        requireView().findViewById<LinearLayout>(R.id.ll_information_content).setMarginBottomBydp(30)
        requireView().findViewById<TextView>(R.id.tv_information_content_title).setTextSize(20)
        requireView().findViewById<TextView>(R.id.tv_information_content_title).setMarginTopBydp(20)
        requireView().findViewById<TextView>(R.id.tv_information_content_title).setMarginBottomBydp(20)
        // Only a non-null, non-empty title replaces whatever text the layout already holds.
        if (information.title !=
                null && !information.title.equals("")) {
            requireView().findViewById<TextView>(R.id.tv_information_content_title)
                    .text = information.title
        }

        requireView().findViewById<ImageView>(R.id.iv_information_content_time).setViewSizeByRatioWW(0.08F, 0.08F)
        requireView().findViewById<ImageView>(R.id.iv_information_content_time).setMarginRightBydp(5)
        requireView().findViewById<TextView>(R.id.tv_information_content_time).setTextSize(16)
        requireView().findViewById<TextView>(R.id.tv_information_content_date).setTextSize(14)
        requireView().findViewById<TextView>(R.id.tv_information_content_date).setMarginTopBydp(10)
        if (information.startTime
                != null && !information.startTime.equals("")) {
            if (information.endTime != null && !information.endTime.equals("")) {
                // substring(0..15) keeps indices 0 to 15, the first 16 characters, so both times
                // must be at least 16 characters long. If the two prefixes match, one line is
                // shown; otherwise start and end are stacked.
                if (information.startTime!!.substring( 0..15) == information.endTime!!.substring( 0..15)) {
                    requireView().findViewById<TextView>(R.id.tv_information_content_date)
                            .setText(information.startTime!!.substring( 0..15))
                } else {
                    // Builds three lines: the start prefix, a "～" separator line, and the end
                    // prefix.
                    val dateString: String = information.startTime!!.substring( 0..15) + "\n ～\n"+information.endTime!!.substring( 0..15)
                    requireView().findViewById<TextView>(R.id.tv_information_content_date)
                            .setText(dateString)
                }
            } else {
                // With no end time, only the 16-character start prefix is shown.
                requireView().findViewById<TextView>(R.id.tv_information_content_date)
                        .setText(information.startTime!!.substring( 0..15))
            }
        }

        // The divider is 80% of the screen width and 1 dp high, converted to pixels for the
        // device.
        val divider=requireView().findViewById<ImageView>(R.id.iv_information_content_divider)
        divider.setViewSize(UserInterfaceTool().getScreenWidthByRatio(mView.context, 0.8F),
                UserInterfaceTool().getPixelFromDpByDevice(mView.context, 1))
        requireView().findViewById<ImageView>(R.id.iv_information_content_divider).setMarginTopBydp(20)
        requireView().findViewById<ImageView>(R.id.iv_information_content_divider).setMarginBottomBydp(20)



        requireView().findViewById<ImageView>(R.id.iv_information_content_address).setViewSizeByRatioWW(0.08F, 0.08F)
        requireView().findViewById<ImageView>(R.id.iv_information_content_address).setMarginRightBydp(5)
        requireView().findViewById<TextView>(R.id.tv_information_content_address).setTextSize(16)
        requireView().findViewById<TextView>(R.id.tv_information_content_address_name).setTextSize(14)
        requireView().findViewById<TextView>(R.id.tv_information_content_address_name).setMarginTopBydp(10)
        if (information.name
                != null && !information.name.equals("")) {
            requireView().findViewById<TextView>(R.id.tv_information_content_address_name)
                    .text = information.name
        }
        requireView().findViewById<TextView>(R.id.tv_information_content_realaddress).setTextSize(14)
        requireView().findViewById<TextView>(R.id.tv_information_content_realaddress).setMarginTopBydp(10)

        // The navigation button appears only when there is an address and a seat row. That seat
        // row supplies the coordinates onClick needs.
        if (information.address!= null && !information.address.equals("") && seatInfo != null) {
            requireView().findViewById<TextView>(R.id.tv_information_content_realaddress)
                    .text = information.address
            // setViewSizeByRatioWW sets a width ratio, and the next line then overrides the height
            // to wrap content.
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).setViewSizeByRatioWW(0.3F, 0.1F)
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).setTextSize(18)
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).setMarginTopBydp(10)
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).setMarginBottomBydp(10)
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).setOnClickListener(this)
        } else {
            // The listener is not attached in this branch, so a hidden button never reaches
            // onClick.
            requireView().findViewById<TextView>(R.id.tv_information_content_address_nav).visibility = View.GONE
        }

        // A news list with no items hides the whole news section instead of showing an empty list.
        if (newsList != null && newsList.size > 0) {

            requireView().findViewById<LinearLayout>(R.id.ll_information_content_news).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.iv_information_content_news).setViewSizeByRatioWW(0.08F, 0.08F)
            requireView().findViewById<ImageView>(R.id.iv_information_content_news).setMarginRightBydp(5)
            requireView().findViewById<TextView>(R.id.tv_information_content_news).setTextSize(16)

            // The list is 90% of the screen width, wider than the 85% content column.
            requireView().findViewById<RecyclerView>(R.id.rv_information_content_news)
                    .setViewSize(UserInterfaceTool().getScreenWidthByRatio(mView.context, 0.9F), ViewGroup.LayoutParams.WRAP_CONTENT)

            initialRecycleView()
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_information_content_news).visibility = View.GONE
        }

        // The back-to-top button is always sized and wired, whatever content is present.
        requireView().findViewById<FloatingActionButton>(R.id.fab_news_main_backtop).setViewSizeByRatioWW(0.12F, 0.12F)
        requireView().findViewById<FloatingActionButton>(R.id.fab_news_main_backtop).setOnClickListener(this)

    }


    /**
     * Dispatches on view ID. Only the two views that were given this listener in initialView can
     * arrive here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.fab_news_main_backtop -> {
                // Animates the scroll view back to its top-left corner.
                requireView().findViewById<NestedScrollView>(R.id.sl_information_content).smoothScrollTo(0, 0)

            }
            R.id.tv_information_content_address_nav -> {

                // Builds a map URI whose daddr parameter is "latitude,longitude" from seatInfo, so
                // the maps handler opens directions to the venue.
                val navUri = Uri.parse(

                        "http://maps.google.com/maps?" +

                                "daddr=" + seatInfo!!.latitude + "," + seatInfo!!.longitude)

                // ACTION_VIEW lets the system choose a handler for the map URI.
                startActivity(Intent(Intent.ACTION_VIEW, navUri));

            }
        }

    }

    /**
     * Called only when newsList has items. It sets a vertical layout manager and the adapter,
     * fills the data, and resets the scroll position.
     */
    fun initialRecycleView() {


        requireView().findViewById<RecyclerView>(R.id.rv_information_content_news).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        requireView().findViewById<RecyclerView>(R.id.rv_information_content_news).adapter = NewsLineAdapter(context!!)
        // Item clicks are ignored
        (requireView().findViewById<RecyclerView>(R.id.rv_information_content_news).adapter as NewsLineAdapter).setOnItemClickListener(object :
                BaseRecyclerViewAdapter.OnItemClickListener<News> {
            override fun onItemClick(item: News, position: Int) {

            }
        })
        // The adapter must be attached before this call, because showLineRecycleAdapter casts the
        // current adapter.
        showLineRecycleAdapter(newsList)

        // Scrolls back to the top, presumably because adding the list content can leave the scroll
        // view scrolled down.
        requireView().findViewById<NestedScrollView>(R.id.sl_information_content).smoothScrollTo(0, 0)

    }

    /**
     * Hands the list to the attached NewsLineAdapter. It requires initialRecycleView to have set
     * that adapter first, or the cast fails.
     */
    fun showLineRecycleAdapter(datas: ArrayList<News>) {
        (requireView().findViewById<RecyclerView>(R.id.rv_information_content_news).adapter as NewsLineAdapter).setData(datas)

    }


    fun initialNestedScrollView() {


    }

    companion object {


        /**
         * The Bundle key shared by newInstance, which writes it, and getData, which reads it.
         */
        const val BUNDLE_INFORMATION = "information"


        /**
         * The way to create this fragment: the Information goes into arguments, so the framework
         * restores it when it recreates the fragment.
         */
        fun newInstance(information: Information) =
            InformationContentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(BUNDLE_INFORMATION, information)


                }
            }
    }
}
