/*
 * Presenter for the event search screen: it looks up events by code, syncs the user's event list
 * from the server into the local database, and turns scanned photo links into stored photo
 * records. Server results are always written to the database first, and refreshRecycleDataFromDB
 * then reads them back, sorts them and hands them to the view. Every network entry point checks
 * connectivity first and clears the view's refresh state when offline. Photo links resolve the
 * event code locally when possible, and otherwise fall back to an event search by code.
 */
package com.wellano.cweddingv3.presenter

import com.wellano.apilibrary.cwedding.api.response.AppList
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.AppInfo
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.baselibrary.utils.DateUtils
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.SearchActivityView

import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin

import javax.inject.Inject

/**
 * Bound to a SearchActivityView and created through injection, so both the constructor and the API
 * service are supplied by the injector.
 */
class SearchActivityPresenter @Inject constructor(): BasePresenter<SearchActivityView>() {
    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**
     * The search result is handled by the subscriber built from the two closure objects, which are
     * given this presenter and the view.
     */
    fun searchActivity(code: String) {
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
            return
        }
        val call = cweddingApiService.getSearchApplicationByCode(code, CweddingSharePreference.getSessionID(context))
        call.execute(SearchActivityPresenterSearchActivityClosure(this, mView, SearchActivityPresenterSearchActivityClosure2), lifecycleProvider)
    }

    /**
     * Reads every stored event and shows it in three groups: live ones newest-started first,
     * upcoming ones soonest first, then the ended ones in DAO order.
     */
    fun refreshRecycleDataFromDB() {
        val appInfoDao = CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.appInfoDao
        // If the DAO yields null, the view still gets an empty list, so it never keeps stale rows.
        val infoList = appInfoDao.getAppInfoList() as ArrayList<AppInfo>?
        infoList?.let {
            val futureList = ArrayList<AppInfo>()
            val liveList = ArrayList<AppInfo>()
            infoList.forEach {
                // 结束时间后 12 小时内仍视为未结束
                if (DateUtils.stringToLong(it.endTime, DateUtils.FORMAT_LONG_NEW) + 43200 * 1000 > DateUtils.getCurTime()) {
                    if (DateUtils.stringToLong(it.startTime, DateUtils.FORMAT_LONG_NEW) < DateUtils.getCurTime()) {
                        liveList.add(it)
                    } else {
                        futureList.add(it)
                    }
                }
            }
            // Removing the classified entries leaves infoList holding only the ended events, which
            // go last.
            infoList.removeAll(liveList)
            infoList.removeAll(futureList)
            // Sorts on the startTime text itself and throws if any startTime is null.
            futureList.sortWith(compareBy { it: AppInfo -> it.startTime!! })
            liveList.sortWith(compareBy { it: AppInfo -> it.startTime!! })
            // Reversing the ascending sort puts the most recently started live event first.
            liveList.reverse()

            // 活动信息排序:1.直播中 2.将来 3.其他
            val sortItems = ArrayList<AppInfo>()
            sortItems.addAll(liveList)
            sortItems.addAll(futureList)
            sortItems.addAll(infoList)

            mView.refreshRecycleView(sortItems)
        }?: mView.refreshRecycleView(ArrayList<AppInfo>())
    }

    /**
     * Logged-in users fetch their list by session; guests re-fetch the events already stored on
     * the device by their IDs.
     */
    fun getAppInfoList() {
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
            return
        }
        // Throws if the login flag comes back null.
        val isLogin = CweddingSharePreference.isLogin(context)!!
        if (isLogin) {
            val call = cweddingApiService.getApplistBySessionID(CweddingSharePreference.getSessionID(context))
            call.execute(object : CweddingSubscriberWithoutLoading<AppList>(mView, {
            }) {
                override fun onError(e: Throwable) {
                    (mView as SearchActivityView).setRefreshFalse()
                    mView.httpError(context, e)
                }

                override fun onNext(t: AppList?) {
                    if (t != null) {
                        val appInfos = ArrayList<AppInfo>()
                        // Each event is tagged "mine" or "friend" before insertion so the stored
                        // rows keep their origin.
                        t.mine?.let {
                            it.forEach {
                                it.appType = "mine"
                                appInfos.add(it)
                            }
                        }
                        t.friends?.let {
                            (it as ArrayList<AppInfo>).forEach {
                                it.appType = "friend"
                                appInfos.add(it)
                            }
                        }
                        val appInfoDao = CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.appInfoDao
                        // The view is refreshed from the database after the insert, not from the
                        // response, so it also shows rows that were already stored. The refresh
                        // state is cleared even when the response is null.
                        appInfoDao.insertAll(appInfos)
                        refreshRecycleDataFromDB()
                    }
                    (mView as SearchActivityView).setRefreshFalse()
                }

            }, lifecycleProvider)
        } else {
            val appInfoDao = CweddingDataBaseHelper.instance.initialAllowMainThread(context).appInfoDao
            val infoList = appInfoDao.getAppInfoList()
            // Builds a comma-separated ID list. For stored IDs A, B and C it yields "A,B,C". With
            // one stored event the loop range 1..0 is empty and only the first ID is sent.
            if (infoList.size > 0) {
                var applicationStrs = infoList[0].applicationID
                for (index in 1..((infoList.size - 1))) {
                    val applicationID = infoList[index].applicationID
                    applicationStrs += ",$applicationID"
                }
                val call = cweddingApiService.getApplistByApplications(applicationStrs)
                call.execute(object : CweddingSubscriber<AppList>(mView, {
                }) {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        (mView as SearchActivityView).setRefreshFalse()
                    }

                    override fun onNext(t: AppList?) {
                        super.onNext(t)
                        if (t != null) {
                            // Friends are appended to the "mine" list, so nothing is stored,
                            // friends included, when mine is null.
                            if (t.mine != null) {
                                val appInfos = t.mine as ArrayList<AppInfo>
                                appInfos.forEach {
                                    it.appType = "mine"
                                }
                                (t.friends as ArrayList<AppInfo>?)?.forEach { it ->
                                    it.appType = "friend"
                                    appInfos.add(it)
                                }
                                val appInfoDao = CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.appInfoDao
                                appInfoDao.insertAll(appInfos)
                                refreshRecycleDataFromDB()
                            }
                        }
                    }

                }, lifecycleProvider)
            } else {
                // With nothing stored there is nothing to ask the server for, so the view is just
                // refilled from the database, which here gives an empty list.
                refreshRecycleDataFromDB()
            }
        }
    }

    /**
     * A result containing "/photo/" is read as a photo link. For "a/b/c/CODE/photo/PID" the split
     * gives six parts: the third from last, CODE, is the event code, and the last, PID, is the
     * photo ID.
     */
    fun searhPhoto(result: String) {
        if (result.contains("/photo/")) {
            val findIndex = result.split("/")
            if (findIndex.size > 5) {
                val searchCode = findIndex[findIndex.size - 3]
                val photosticker = findIndex[findIndex.size - 1]

                // If the code belongs to a stored event, its applicationID is used to fetch the
                // picture. Otherwise the event is looked up by the code.
                val information = CweddingDataBaseHelper.instance.initialAllowMainThread(context).informationDao.getInformationByCode(searchCode)
                if (null != information) {
                    getPictureFromNet(searchCode, photosticker, information.applicationID)
                } else {
                    searchActivity(findIndex[findIndex.size - 3])
                }
            } else {
                // Links with five or fewer segments are rejected with a "get failed" and "search
                // empty" dialog.
                val titleStr = context.getString(R.string.liveeventmainfragment_str_getfailed)
                mView.showMessageDialog(titleStr, context.getString(R.string.liveeventmainfragment_str_searchempty),
                        SearchActivityPresenterSearhPhotoClosure, SearchActivityPresenterSearhPhotoClosure2)
            }
        } else {
            // Any other scanned text is treated as a plain event code.
            searchActivity(result)
        }
    }

    /**
     * Stores the fetched picture, then either shows the access dialog for its event or searches
     * for that event by code.
     */
    private fun getPictureFromNet(code: String, photostickerID: String, applicationID: String) {
        if (!checkNetWork(true)) {
            mView.setRefreshFalse()
            return
        }
        val call = cweddingApiService.getPicture(CweddingSharePreference.getSessionID(context), photostickerID, applicationID)
        call.execute(object : CweddingSubscriber<GetPictureResponse>(mView, {
        }) {
            override fun onNext(t: GetPictureResponse?) {
                if (t != null) {
                    val linkApplicationID = applicationID
                    val photosticker = Photosticker()
                    photosticker.run {
                        this.applicationID = linkApplicationID
                        this.photostickerID = t.photostickerID
                        insertTime = t.insertTime
                        mode = t.mode
                        photo = t.photo
                        photoThumb = t.photoThumb
                    }
                    // Deleting by the application and photo IDs before inserting keeps a rescanned
                    // photo from being stored twice.
                    CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.photostickerDao.deleteByID(photosticker.applicationID!!, photosticker.photostickerID!!)
                    CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.photostickerDao.insertPhotosticker(photosticker)
                    // 未登录用户的图片另存入未登录图片表
                    if (!CweddingSharePreference.isLogin(context)!!) {
                        val wrapPhotosticker = PhotostickerWithoutLogin()
                        wrapPhotosticker.run {
                            this.applicationID = linkApplicationID
                            this.photostickerID = t.photostickerID
                            insertTime = t.insertTime
                            mode = t.mode
                            photo = t.photo
                            photoThumb = t.photoThumb
                        }
                        CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.photostickerWithoutLoginDao.insertPhotosticker(wrapPhotosticker)
                    }
                    // The dialog needs the event's stored info. If the event is not stored yet, it
                    // is searched by code instead.
                    val appInfo = CweddingDataBaseHelper.instance.initialAllowMainThread(context)!!.appInfoDao.getAppInfoByApplicationID(applicationID)
                    appInfo?.let {
                        (mView as SearchActivityView).showAccessDialog(appInfo)
                    } ?: run {
                        searchActivity(code)
                    }
                }
            }

            override fun onError(e: Throwable) {
                mView.httpError(context, e)
            }

        }, lifecycleProvider)
    }
}
