/*
 * Shows a search screen where the user enters a code, scans a QR code or opens a deep link, plus a
 * three-column grid of app entries fed by SearchActivityPresenter. onCreate builds the views,
 * injects the presenter, installs the grid adapter, loads stored entries and then requests the
 * list again. The presenter calls back through refreshRecycleView, setRefreshFalse and
 * showAccessDialog. Picking a grid item or confirming the dialog opens LoadingActivity with the
 * chosen AppInfo and closes this screen.
 */
package com.wellano.cweddingv3.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.baselibrary.common.ActivityManager
import com.wellano.baselibrary.ext.onClick
import com.wellano.baselibrary.ext.setMarginLeftBydp
import com.wellano.baselibrary.ext.setMarginRightBydp
import com.wellano.baselibrary.ext.setMarginTop
import com.wellano.baselibrary.ext.setMarginTopBydp
import com.wellano.baselibrary.ext.setPressedImage
import com.wellano.baselibrary.ext.setTextSize
import com.wellano.baselibrary.ext.setViewSizeByRatioWW
import com.wellano.baselibrary.ui.activity.BaseMvpActivity
import com.wellano.baselibrary.ui.adapter.BaseRecyclerViewAdapter
import com.wellano.baselibrary.utils.UserInterfaceTool
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.injection.component.DaggerLoadingComponent
import com.wellano.cweddingv3.injection.module.LoadingModule
import com.wellano.cweddingv3.presenter.SearchActivityPresenter
import com.wellano.cweddingv3.presenter.view.SearchActivityView
import com.wellano.cweddingv3.ui.adapter.ApplicationAdapter
import com.wellano.cweddingv3.ui.dialogfragment.ActivityAccessDialogFragment

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_search.*
import org.jetbrains.anko.startActivity

/**
 * 首页
 */
class SearchActivity : BaseMvpActivity<SearchActivityPresenter>(), SearchActivityView, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener{

    //保存按键时的时间
    private var presstime: Long = 0
    /**
     * One dialog instance is created with the activity and reused by every showAccessDialog call.
     */
    private val dialogFragment = ActivityAccessDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        initView()
        // Must run before initApplicatipnLists and onRefresh, because both call mPresenter, which
        // is only set up by the injection.
        initInjection()
        initApplicatipnLists()
        //初始化下载list
        onRefresh()
    }
    //接收二维码扫描结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == QrcodeScanActivity.REQUSET_SCAN && resultCode == Activity.RESULT_OK){
            // The scanner's text comes back in the "bundle_resulttext" extra.
            var  result = data!!.getStringExtra("bundle_resulttext")!!
            //去掉url中/booth及之后的部分
            if(result.contains("/booth")){result = result.substring(0, result.indexOf("/booth"))}
            //兼容照片url
            if(result.contains("/photo/")){
                // Text containing "/photo/" goes to the photo search. Any other text goes to the
                // activity search, after the trim above: "x/abc/booth/7" becomes "x/abc".
                mPresenter.searhPhoto(result)
            }else{
                mPresenter.searchActivity(result)
            }

        }
    }

    //重新设置获取url
    override fun onStart() {
        super.onStart()
        // Runs on every start, but startFromUrl clears the intent's data, so a given link fills
        // the input only once.
        startFromUrl()
    }

    override fun onResume() {
        super.onResume()
        //刷新下载列表
        onRefresh()
    }

    private fun initView(){
        hb_searchactivity.ivLeft.setPressedImage(R.mipmap.info,R.mipmap.info)
        hb_searchactivity.ivLeft.onClick(this)
        //设置品牌宽高
        iv_searchactivity_groupp.setViewSizeByRatioWW(0.35f, 0.35f)
        //设置底图
        iv_searchactivity_bg.setViewSizeByRatioWW(0.9f, 0.7f)
        // The top margin is 20% of the screen width.
        iv_searchactivity_bg.setMarginTop(UserInterfaceTool().getScreenWidthByRatio(applicationContext, 0.2f))
        //设置app字体大小和边距
        tv_searchactivity_getapp.setTextSize(20)
        tv_searchactivity_getapp.setMarginTopBydp(10)
        //设置搜索框宽
        rl_searchactivity_middle.setViewSizeByRatioWW(0.7f, 0.132f)
        rl_searchactivity_middle.setBackgroundResource(R.drawable.border_corner_all)
        rl_searchactivity_middle.setMarginTopBydp(20)
        //设置搜索框
        et_searchactivity_input.setTextSize(16)
        et_searchactivity_input.setMarginLeftBydp(15)
        //设置搜索按钮图标
        iv_searchactivity_search.setViewSizeByRatioWW(0.1f, 0.13f)
        iv_searchactivity_search.setMarginRightBydp(5)
        iv_searchactivity_search.setMarginLeftBydp(5)
        iv_searchactivity_search.onClick(this)
        //设置二维码图标
        iv_searchactivity_qrcode.setViewSizeByRatioWW(0.1f, 0.13f)
        iv_searchactivity_qrcode.setMarginRightBydp(5)
        iv_searchactivity_qrcode.onClick(this)

        //设置刷新样式
        srl_searchactivity_lists.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary))
        //设置刷新事件
        srl_searchactivity_lists.setOnRefreshListener(this)
        //设置滑动事件，差于6.0不支持不显示
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // This listener is on the refresh layout and needs API 23. Scrolling down hides the
            // back-to-top button and any other change shows it.
            srl_searchactivity_lists.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if(scrollY > oldScrollY) fab_searchactivity_backtop.hide() else fab_searchactivity_backtop.show()
            }
        }
        //设置列表样式
        rv_searchactivity_lists.setMarginTopBydp(30)
        //设置页尾宽高
        ll_searchactivity_margin.setViewSizeByRatioWW(1f, 0.2f)
        tv_searchactivity_bottom.setViewSizeByRatioWW(1f, 0.1f)
        tv_searchactivity_bottom.setTextSize(12)
        //返回顶部事件
        fab_searchactivity_backtop.setOnClickListener(this)
    }

    override fun onClick(v: View){
        when (v.id){
            R.id.fab_searchactivity_backtop ->{
                // Scrolls the grid back to the first item and hides the button, since the list is
                // then at the top.
                rv_searchactivity_lists.smoothScrollToPosition(0)
                fab_searchactivity_backtop.hide()
            }
            R.id.iv_searchactivity_search ->{
                // Input that is empty or only spaces shows a prompt and starts no search.
                if(et_searchactivity_input.text.toString().trim() == ""){
                    Toast.makeText(this, getString(R.string.searchactivity_str_input), Toast.LENGTH_SHORT).show()
                    return
                }
                mPresenter.searchActivity(et_searchactivity_input.text.toString().trim())
            }
            R.id.iv_searchactivity_qrcode ->{ QrcodeScanActivity.scanQrcode(this) }
            // The header bar's left icon opens InformationActivity.
            R.id.iv_headerbar_left ->{ startActivity<InformationActivity>() }
        }
    }

    override fun showAccessDialog(data: AppInfo) {
        //封面为空时使用默认封面
        val coverUrl= if(data.coverUrl == "") data.coverDefault else data.coverUrl
        // The trailing lambda opens LoadingActivity with the AppInfo under the key "applciationID"
        // and then finishes this activity.
        dialogFragment.show(supportFragmentManager, "access",coverUrl, data.title){
            startActivity<LoadingActivity>("applciationID" to data)
            finish()
        }
    }

    //url搜索方法
    private fun startFromUrl(){
        val data = intent.dataString
        // Clearing the data stops a later onStart from writing the same link into the input again.
        intent.data = null
        if(data == null) return
        // Removes the "<scheme>://" prefix built from R.string.scheme, so "<scheme>://123" fills
        // the input with "123". This only fills the field and starts no search.
        val id = data!!.replace(getString(R.string.scheme)+"://","")
        if(id != "") et_searchactivity_input.setText(id)
    }

    //依赖注入
    override fun injectComponent() { initInjection() }
    private fun initInjection(){
        DaggerLoadingComponent.builder()
                .activityComponent(activityComponent)
                .loadingModule(LoadingModule())
                .build().inject(this)
        // Registers this activity as the presenter's view so its results arrive at the callbacks
        // below.
        mPresenter.setMView(this)
    }

    //设置列表
    private fun initApplicatipnLists(){
        // The grid always has three columns.
        val glm = GridLayoutManager(applicationContext, 3)
        rv_searchactivity_lists.layoutManager = glm
        val adapter = ApplicationAdapter(applicationContext)
        rv_searchactivity_lists.adapter = adapter
        //设置滚动时隐藏按钮
        rv_searchactivity_lists.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A scroll step of more than 5 px down hides the button and more than 5 px up
                // shows it. Steps in between leave it as it is.
                if(dy > 5) fab_searchactivity_backtop.hide() else if (dy < -5) fab_searchactivity_backtop.show()
                if(rv_searchactivity_lists.layoutManager is GridLayoutManager){
                    val layoutManager = (rv_searchactivity_lists.layoutManager) as GridLayoutManager
                    val firstPos = layoutManager.findFirstCompletelyVisibleItemPosition()
                    // Near the top the button is hidden anyway. For example, dy = -10 with the
                    // first fully visible item at 1 shows the button and then hides it again.
                    if(firstPos < 2){ fab_searchactivity_backtop.hide() }
                }
            }
        })
        //列表项点击
        adapter.setOnItemClickListener(object : BaseRecyclerViewAdapter.OnItemClickListener<AppInfo>{
            override fun onItemClick(item: AppInfo, position: Int) {
                // Passes the tapped AppInfo under the same "applciationID" key the dialog uses.
                startActivity<LoadingActivity>("applciationID" to item)
                //关闭
                finish()
            }
        })
        //从本地刷新数据
        mPresenter.refreshRecycleDataFromDB()
    }

    //连按两次返回键退出
    override fun onBackPressedSupport() {
        val currentTime = System.currentTimeMillis()
        // A press more than 1000 ms after the last one shows a hint and restarts the timer.
        // presstime starts at 0, so the first press always shows the hint. With a hint at t=5000,
        // a press at 5800 exits the app and a press at 6200 shows the hint again.
        if((currentTime - presstime) > 1000){
            Toast.makeText(this, getString(R.string.searchactivity_exit), Toast.LENGTH_SHORT).show()
            presstime = currentTime
        }else{
            ActivityManager.getInstatnce().exitApp(this)
        }
    }

    /**
     * Pull-to-refresh, onCreate and onResume all request the list through this method, so a fresh
     * launch requests it twice.
     */
    override fun onRefresh() { mPresenter.getAppInfoList() }

    override fun refreshRecycleView(appList: ArrayList<AppInfo>) {
        (rv_searchactivity_lists.adapter as ApplicationAdapter).setData(appList)
        // Stops the pull-to-refresh spinner once the data is applied.
        srl_searchactivity_lists.isRefreshing = false
    }

    /**
     * Stops the spinner without changing the grid, for presenter results that bring no list.
     */
    override fun setRefreshFalse() { srl_searchactivity_lists.isRefreshing = false }
}
