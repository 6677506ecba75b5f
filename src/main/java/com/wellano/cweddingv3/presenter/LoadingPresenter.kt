/*
 * Drives the loading screen with a timed progress bar and starts the data requests for one app. A
 * Handler ticks a Runnable every loadingMills ms; each tick raises the progress by one, but never
 * past maxiumLoadingProgress. It reports the value to the view and hands appinfo to loadingFinish
 * at 100. startLoading must run first, because it sets appinfo, which the other methods read.
 */
package com.wellano.cweddingv3.presenter

import android.content.Context
import android.os.Handler
import android.util.Log
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.presenter.view.LoadingView
import org.json.JSONArray
import javax.inject.Inject

/**
 * A simple {@link BasePresenter} subclass.
 */
class LoadingPresenter @Inject constructor() : BasePresenter<LoadingView>() {

    @Inject
    lateinit var cweddingApiService: CweddingApiService
    lateinit var appinfo: AppInfo
    private var progress = 0
    val loadingMills = 20L
    /**
     * Cap the ticker may climb to; at the starting value of 7 the bar stalls at 7 until the cap is
     * raised.
     */
    internal var maxiumLoadingProgress = 7
    /**
     * Handler() binds to the looper of the thread that builds the presenter, so ticks run on that
     * thread.
     */
    private val mhandler = Handler()

    private lateinit var runableProgress: Runnable


    init {

        runableProgress = object : Runnable {
            override fun run() {
                if (progress < 100) {
                    // Once progress equals the cap, ticks still repost every 20 ms without moving
                    // the bar. This polls until the cap grows, for example from 7 to 100.
                    if (this@LoadingPresenter.maxiumLoadingProgress > progress) {
                        progress++
                    }
                    mView.showProgress(progress)
                    if (progress == 100) {
                        mView.loadingFinish(appinfo)
                    } else {
                        mhandler.postDelayed(runableProgress, loadingMills)
                    }
                }
            }
        }

    }


    /**
     * Starts the progress bar and the loading requests.
     *
     * @param appInfo the app to load
     */
    fun startLoading(appInfo: AppInfo?) {
        // Throws on a null argument, and must come before the upload and the first tick, which
        // both read appinfo.
        this.appinfo = appInfo!!
        this.uploadPhotoStickerWithoutLogin()
        // The first tick runs 300 ms after the start; later ticks follow every loadingMills.
        mhandler.postDelayed(runableProgress, 300)
        getDetailAll()
    }

    /**
     * enable upload photo sticker data
     */
    fun uploadPhotoStickerWithoutLogin() {
        // Only continues when the login preference reads true.
        if (CweddingSharePreference.isLogin(context) == false) return
        // Probe query: if the database fails, the code wipes both preference files and the
        // database, then returns to search.
        try {
            CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).informationDao.getInformationByCode("sample")
        } catch (e: Exception) {
            context.getSharedPreferences(CweddingSharePreference.TABLENAME, Context.MODE_PRIVATE).edit().clear().commit()
            context.getSharedPreferences("realtouchApi", Context.MODE_PRIVATE).edit().clear().commit()
            context.deleteDatabase("CweddingDataBase4.0")
            mView.backToSearchActivity()
        }
        val list = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).photostickerWithoutLoginDao.getPhotostickerListByApplicationID(appinfo.applicationID) as ArrayList<PhotostickerWithoutLogin>


        // An empty list means nothing to send, so no request is made.
        if (list.size <= 0) return
        val array = JSONArray()
        for (data in list) {
            array.put(data.photostickerID)
        }
        val requestData = array.toString()
        Log.e("WithoutLogin", requestData)

        // Skips the request when checkNetWork returns false.
        if (!this.checkNetWork(true)) return
        cweddingApiService.getPictureMul(CweddingSharePreference.getSessionID(context), requestData, appinfo.applicationID)
                .execute(LoadingPresenterUploadPhotoStickerWithoutLoginClosure(this, mView, LoadingPresenterUploadPhotoStickerWithoutLoginClosure2()), lifecycleProvider)


    }

    /**
     * get the details data
     */
    fun getDetailAll() {
        if (!checkNetWork(true)) return
        cweddingApiService.getDetailAll(appinfo.applicationID, CweddingSharePreference.getSessionID(context), null, null, null, null, null)
                .execute(LoadingPresenterGetDetailAllClosure(this, mView, LoadingPresenterGetDetailAllClosure2), lifecycleProvider)
    }

    /**
     * Stops the progress bar when the loading screen goes away, so it never opens the event after that.
     */
    fun stopLoading() {
        // Cancels the pending tick; progress keeps its value.
        mhandler.removeCallbacks(runableProgress)
    }
}
