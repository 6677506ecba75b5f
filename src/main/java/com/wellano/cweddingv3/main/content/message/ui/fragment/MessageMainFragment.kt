/*
 * Shows the user's messages in one RecyclerView that switches between a one-column list and a
 * two-column staggered grid, with both adapters kept filled with the same data. Deletes, edits and
 * network reloads go to the presenter, which calls back through setRefreshFalse, onRefreshFinished
 * and the two show methods. Scrolling fades the add panel in or out and shows or hides the
 * back-to-top button. onViewCreated must run initialView before initialRecycleView, and
 * initialRecycleView must attach the list manager before its first showGridRecycleAdapter call,
 * because that method casts the current manager to LinearLayoutManager.
 */
package com.wellano.cweddingv3.main.content.message.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.common.fragmentation.BaseMVPFragment
import com.wellano.cweddingv3.injection.component.DaggerFragmentComponent
import com.wellano.cweddingv3.injection.module.FragmentModule
import com.wellano.cweddingv3.main.content.message.presenter.MessageMainPresenter
import com.wellano.cweddingv3.main.content.message.ui.adapter.MessageLineAdapter
import com.wellano.cweddingv3.main.content.message.ui.adapter.MessageStaggedGridAdapter
import com.wellano.cweddingv3.main.content.message.view.MessageMainView
import kotlinx.android.synthetic.main.fragment_message_main.*

class MessageMainFragment : BaseMVPFragment<MessageMainPresenter>(), MessageMainView,
                            View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {



    companion object {
        /**
         * Request code checked in onActivityResult: a RESULT_OK result with this code starts a
         * network reload, and any other result or code is ignored.
         */
        const val REQUEST_REFRESH : Int = 1000
        @JvmStatic
        fun newInstance(): MessageMainFragment {
            return MessageMainFragment()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_message_main, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialView()
        initialRecycleView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK){
            when(requestCode){
                REQUEST_REFRESH ->{
                    // Setting isRefreshing from code does not call onRefresh, so the spinner is
                    // shown here by hand and the presenter is called directly; setRefreshFalse or
                    // onRefreshFinished turns it off later.
                    srl_message_main.isRefreshing = true
                    mPresenter.getMessagesFromNet()
                }

            }
        }
    }

    fun initialView(){

        // The bartype icon matches the grid mode that initialRecycleView starts in;
        // showLineRecycleAdapter swaps it to graphical.
        hb_message_main.ivRight.setPressedImage(R.mipmap.bartype, R.mipmap.bartype)

        hb_message_main.ivRight.onClick(this)
        // The outer layout and the card get the same ratios here; the show methods later resize
        // only the card, to 0.46 in grid mode and 0.96 in list mode.
        rl_mssage_main_add.setViewSizeByRatioWW(0.96f, 0.28f)
        cv_mssage_main_add.setViewSizeByRatioWW(0.96f, 0.28f)
        cv_mssage_main_add.setOnClickListener(this)

        iv_mssage_main_add.setViewSizeByRatioWW( 0.13f,  0.13f)
        tv_mssage_main_add.setTextSize(16)

        srl_message_main.setColorSchemeColors(ContextCompat.getColor(context!!, R.color.colorPrimary))
        srl_message_main.setOnRefreshListener(this)
        // Width is 96% of the screen width, computed by UserInterfaceTool, and the height wraps
        // the content.
        rv_message_main.setViewSize( UserInterfaceTool().getScreenWidthByRatio(context!!,0.96F),
                RecyclerView.LayoutParams.WRAP_CONTENT)
        fab_message_main_backtop.setViewSizeByRatioWW(0.12f, 0.12f )
        fab_message_main_backtop.setOnClickListener(this)
    }
    // Both managers and both adapters are built once in initialRecycleView and swapped on each
    // toggle; reading them before that throws because they are lateinit.
    lateinit var rv_grid_manager : StaggeredGridLayoutManager
    lateinit var rv_line_manager : LinearLayoutManager
    lateinit var messageLineAdapter: MessageLineAdapter
    lateinit var messageStaggedGridAdapter : MessageStaggedGridAdapter
    fun initialRecycleView(){
        rv_line_manager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        //设置瀑布流（网格布局）的规格,主要是行数以及布局的方向
        rv_grid_manager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)

        // Both adapters send delete and edit to the same presenter calls, so the two view modes
        // act alike.
        messageLineAdapter = MessageLineAdapter(context!!).apply {
            deleteMeathod = fun(message : Message){
                mPresenter.deleteMessages(message)
            }

            editMeathod = fun(message : Message){
                mPresenter.editMessages(message)
            }
        }

        messageStaggedGridAdapter = MessageStaggedGridAdapter(context!!).apply {
            deleteMeathod = fun(message : Message){
                mPresenter.deleteMessages(message)
            }

            editMeathod = fun(message : Message){
                mPresenter.editMessages(message)
            }
        }
        // 垂直布局
        rv_message_main.layoutManager = rv_line_manager

        // A threshold of 5 pixels lets small moves pass without effect. For example, dy = 8 fades
        // the panel once and hides the button, while dy = -8 does the reverse. After that, the
        // code checks whether the list is near the top.
        rv_message_main.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(dy > 5) {
                    hideMessageAdd(dy)
                    fab_message_main_backtop.hide()
                } else if(dy < -5) {
                    showMessageAdd(dy)
                    fab_message_main_backtop.show()
                }
                val layoutManager = rv_message_main.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    val firstCompletelyVisibleItemPosition : Int = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Near the top of the list the button stays hidden even while scrolling up,
                    // and any upward move still brings the panel back.
                    if(firstCompletelyVisibleItemPosition < 2){
                        fab_message_main_backtop.hide()
                        if(dy < 0){showMessageAdd(dy)}
                    }
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    // The array has two slots because the grid manager was built with two spans;
                    // lastItems[0] is the first span's last fully visible position.
                    val lastItems = IntArray(2)
                    layoutManager.findLastCompletelyVisibleItemPositions(lastItems)

                    if(lastItems[0] < 5){
                        fab_message_main_backtop.hide()
                        if(dy < 0){showMessageAdd(dy)}
                    }
                }
            }
        })

        // A tap in either mode opens MessageContentFragment for the tapped message.
        messageLineAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Message>{
            override fun onItemClick(item: Message, position: Int) {
                start(MessageContentFragment.newInstance(item))
            }
        })

        messageStaggedGridAdapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<Message>{
            override fun onItemClick(item: Message, position: Int) {
                start(MessageContentFragment.newInstance(item))
            }
        })

        //初始状态为瀑布流形式
        showGridRecycleAdapter(mPresenter.messageFromDB)
    }

    override fun injectComponent() {
        DaggerFragmentComponent.builder()
                .activityComponent(mactivityComponent)
                .fragmentModule(FragmentModule())
                .build()
                .inject(this)
        // The presenter needs this view before any call that reports back, such as the
        // messageFromDB load in initialRecycleView. requireContext throws IllegalStateException if
        // the fragment has no context yet.
        mPresenter.mView = this
        requireContext()
    }

    override fun onClick(v : View){
        when(v.id){
            R.id.iv_headerbar_right ->{
                // The mode is read from the current manager type. The current adapter's dataList
                // is handed to the other mode, so the same items show after the switch. The cast
                // holds because the show methods always set the manager and adapter as a pair.
                if(rv_message_main.layoutManager is StaggeredGridLayoutManager){
                    showLineRecycleAdapter((rv_message_main.adapter as MessageStaggedGridAdapter).dataList)
                }
                else if(rv_message_main.layoutManager is LinearLayoutManager) {
                    showGridRecycleAdapter((rv_message_main.adapter as MessageLineAdapter).dataList)
                }

            }
            R.id.cv_mssage_main_add ->{
                start(MessageAddFragment.newInstance())
            }
            R.id.fab_message_main_backtop ->{
                // The scroll listener hides the button again once the top items are reached.
                rv_message_main.smoothScrollToPosition(0)
            }
        }
    }

    // Called on the swipe gesture; the widget has already shown its spinner.
    override fun onRefresh(){
        mPresenter.getMessagesFromNet()
    }

    override fun setRefreshFalse(){
        srl_message_main.isRefreshing = false
    }

    override fun onRefreshFinished(datas: ArrayList<Message>) {
        // Both adapters are updated, so the mode not on screen is also current.
        messageLineAdapter.setData(datas)
        messageStaggedGridAdapter.setData(datas)

        srl_message_main.isRefreshing = false
    }

    override fun showLineRecycleAdapter(datas: ArrayList<Message>) {

        hb_message_main.ivRight.setPressedImage(R.mipmap.graphical, R.mipmap.graphical)
        // The grid positions are read before the manager is swapped, since the cast fails
        // afterwards. The method assumes the grid manager is attached, and calling it in list mode
        // throws ClassCastException.
        val lastItems = IntArray(2)
        (rv_message_main.layoutManager as StaggeredGridLayoutManager).findLastCompletelyVisibleItemPositions(lastItems)

        cv_mssage_main_add.setViewSizeByRatioWW(0.96f, 0.28f)

        rv_message_main.layoutManager = rv_line_manager
        rv_message_main.adapter = messageLineAdapter
        (rv_message_main.adapter as MessageLineAdapter).setData(datas)

        // Keeps the view near where it was: if the first span's last fully visible item was 6, the
        // list scrolls to item 6.
        rv_message_main.scrollToPosition(lastItems[0])

    }

    override fun showGridRecycleAdapter(datas: ArrayList<Message>) {

        cv_mssage_main_add.setViewSizeByRatioWW(0.46f, 0.28f)

        hb_message_main.ivRight.setPressedImage(R.mipmap.bartype, R.mipmap.bartype)
        // The position is read from the list manager before it is replaced, so this method assumes
        // list mode is active.
        val firstCompletelyVisibleItemPosition : Int = (rv_message_main.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

        rv_message_main.layoutManager = rv_grid_manager
        rv_message_main.adapter = messageStaggedGridAdapter
        (rv_message_main.adapter as MessageStaggedGridAdapter).setData(datas)

        rv_message_main.scrollToPosition(firstCompletelyVisibleItemPosition)
    }

    fun hideMessageAdd(dy : Int){
        // The factor is 8/10, or 5/10 when dy < -10; from the scroll listener dy is above 5, so
        // 8/10 applies. Starting at 1.0, the alpha goes 0.8, 0.64, 0.512, 0.4096, 0.32768, and the
        // next call, which would give 0.262 (≤ 0.3), sets GONE and leaves the alpha at 0.32768.
        if((rl_mssage_main_add.alpha * if (dy < -10)5 else 8)/10 <= 0.3){
            rl_mssage_main_add.visibility = View.GONE
        }  else {
            rl_mssage_main_add.alpha = (rl_mssage_main_add.alpha * if (dy < -10)5 else 8)/10
        }
    }

    fun showMessageAdd(dy : Int){
        if(rl_mssage_main_add.visibility == View.GONE){
            rl_mssage_main_add.visibility = View.VISIBLE
        }

        // The factor is 11/10, or 12/10 when dy > 10. From the scroll listener's dy < 0 calls it
        // is 11/10, so starting at 0.32768 the tenth call reaches about 0.85, and any value of 0.8
        // or more snaps to full opacity.
        val messageAddAlpha = (rl_mssage_main_add.alpha * if (dy> 10)12 else 11)/10

        if(messageAddAlpha >= 0.8){
            rl_mssage_main_add.alpha = 1F
        } else {
            rl_mssage_main_add.alpha = messageAddAlpha
        }
    }

}
