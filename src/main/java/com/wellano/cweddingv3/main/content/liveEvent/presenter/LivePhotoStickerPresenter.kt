/*
 * Loads the photo sticker list for the current application, lets the user toggle a sticker's play
 * flag or delete it, and opens a picture from a link string. The list is read from the local
 * database when the stored session ID is empty. Otherwise it is fetched over the network. Each
 * network call first passes checkNetWork(true) and runs with the lifecycle provider. Its result
 * goes to a closure object or an anonymous CweddingSubscriber that reports to the view. Edit and
 * delete both call getPhotostickersFromNet again after any success, so the list shown reflects the
 * server.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import com.wellano.apilibrary.cwedding.api.request.ManagePhotoSticker
import com.wellano.apilibrary.cwedding.api.response.ManagePhotoStickerResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.adapter.PhotoStickerStaggedGridAdapter
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LivePhotoStickerView
import javax.inject.Inject

class LivePhotoStickerPresenter @Inject constructor() : BasePresenter<LivePhotoStickerView>() {

    /**
     * Injected after construction, so every network method depends on injection having run before
     * it is called.
     */
    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**
     * 獲取相片印證列表
     */
    fun getPhotostickersFromNet() {

        // With no session, the database list goes straight to onRefreshFinished and no request is
        // made.
        if (CweddingSharePreference.getSessionID(getContext()).equals("")) {
            val photostickers = getPhotostickerFromDB()
            getMView().onRefreshFinished(photostickers)
        }else {
            if (checkNetWork(true)) {
                // The `!!` throws if no current application ID is stored, before any request is
                // built.
                val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext())!!
                //建立一個訂閱  這個例子中是網路請求
                val observable = cweddingApiService.getDetailPhotosticker(
                    applicationID,
                    CweddingSharePreference.getSessionID(getContext()),
                    null,
                    null,
                    null,
                    null,
                    null
                )
                // The closure objects get the presenter and the view, and they handle the reply.
                observable.execute(
                    LivePhotoStickerPresenterGetPhotostickersFromNetClosure(
                        this,
                        getMView(),
                        LivePhotoStickerPresenterGetPhotostickersFromNetClosure2
                    ),
                    getLifecycleProvider()
                )
            } else {
                // When offline, the view is told through setRefreshFalse instead of receiving a
                // list.
                getMView().setRefreshFalse()
            }
        }
    }

    /**
     * 從資料庫取資料
     */
    fun getPhotostickerFromDB(): ArrayList<Photosticker> {
        // The DAO is opened with main-thread access allowed, so this query runs on the caller's
        // thread.
        val dao = CweddingDataBaseHelper.instance.initialAllowMainThread(getContext()).photostickerDao
        val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext())!!
        // The DAO result is cast to ArrayList to match the return type, and it holds only rows for
        // the current application ID.
        val photostickers = dao.getPhotostickerListByApplicationID(applicationID) as ArrayList<Photosticker>
        return photostickers
    }

    /**
     * 取得相片印證圖片
     * @param result String
     */
    fun getPicture(result: String) {
        // Every branch ends in break, so the loop body runs exactly once.
        do {
            if (result.contains("/photo/")) {
                val urlArray = result.split("/")
                if (urlArray.size > 5) {
                    val photoID = urlArray[urlArray.size - 1]
                    val searchID = urlArray[urlArray.size - 3]
                    val dao = CweddingDataBaseHelper.instance.initialAllowMainThread(getContext()).informationDao
                    val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext()!!)!!
                    // 網址中的代碼與目前活動相同時直接取得相片,否則搜尋活動
                    if (dao.getInformation(applicationID).code!!.toLowerCase() == searchID.toLowerCase()) {
                        getPictureFromNet(photoID)
                    } else {
                        // The whole input string is passed as the search code, not just the
                        // extracted segment.
                        searchActivity(result)
                    }
                } else {
                    // A string with "/photo/" but 5 or fewer segments cannot supply both IDs, so a
                    // failure dialog is shown.
                    getMView().showMessageDialog(getContext().getString(R.string.liveeventmainfragment_str_getfailed),
                        getContext().getString(R.string.liveeventmainfragment_str_searchempty),
                        LivePhotoStickerPresenterGetPictureClosure, LivePhotoStickerPresenterGetPictureClosure2)
                }
                break
            } else {
                // Input without "/photo/" is treated as an activity code and searched as given.
                searchActivity(result)
                break
            }
        } while (true)
    }

    /**
     * 使用 SessionId 及PhotoID 取得 雲端相片記錄
     * @param photoID String
     */
    private fun getPictureFromNet(photoID: String) {
        // Same connectivity rule as the list fetch: when offline, setRefreshFalse is called and
        // nothing is requested.
        if (checkNetWork(true)) {
            val sessionId = CweddingSharePreference.getSessionID(getContext())
            val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext())!!
            //建立一個訂閱  這個例子中是網路請求
            val observable = cweddingApiService.getPicture(sessionId, photoID, applicationID)
            observable.execute(
                LivePhotoStickerPresenterGetPictureFromNetClosure(
                    this,
                    getMView(),
                    LivePhotoStickerPresenterGetPictureFromNetClosure2
                ),
                getLifecycleProvider()
            )
        } else {
            getMView().setRefreshFalse()
        }
    }

    /**
     * 使用代碼及 SessionID 搜尋活動
     * @param code String
     */
    private fun searchActivity(code: String) {
        if (checkNetWork(true)) {
            val sessionId = CweddingSharePreference.getSessionID(getContext())
            //建立一個訂閱  這個例子中是網路請求
            val upload = cweddingApiService.getSearchApplicationByCode(code, sessionId)
            // The search result is handled by the closure object, not in this method.
            upload.execute(
                LivePhotoStickerPresenterSearchActivityClosure(
                    this,
                    getMView(),
                    LivePhotoStickerPresenterSearchActivityClosure2
                ),
                getLifecycleProvider()
            )
        } else {
            getMView().setRefreshFalse()
        }
    }

    /**
     * 修改照片印證資訊
     */
    fun editPhotoSticker(adapter: PhotoStickerStaggedGridAdapter, position: Int) {
        // When offline this method does nothing at all, with no view call and no change to the
        // item.
        if (checkNetWork(true)) {
            // 切換播放狀態
            if (adapter.dataList.get(position).play == "1"){
                adapter.dataList.get(position).play = "0"
            }else {
                adapter.dataList.get(position).play = "1"
            }
            val sessionId = CweddingSharePreference.getSessionID(getContext())!!
            val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext())!!
            // Each of these `!!` throws if the item lacks that field. The play flag has already
            // been toggled by then.
            val mode = adapter.dataList.get(position).mode!!
            val photostickerID = adapter.dataList.get(position).photostickerID!!
            val play =adapter.dataList.get(position).play!!
            val params = ManagePhotoSticker.editPhotoSticker(sessionId, applicationID, mode, photostickerID, play)
            val observable = cweddingApiService.managePhotoSticker(params)
            // The empty lambda is the second constructor argument of CweddingSubscriber.
            observable.execute(object : CweddingSubscriber<ManagePhotoStickerResponse>(mView, {
            }) {
                override fun onError(e: Throwable) {
                    getMView().httpError(getContext(), e)
                }

                override fun onNext(t: ManagePhotoStickerResponse?) {
                    // Success and fail are checked separately, so one reply can both refresh the
                    // list and show an error. The `!!` throws if the reply or its success list is
                    // null.
                    if (t!!.success!!.size > 0) {
                        getPhotostickersFromNet()
                    }
                    if (t.fail!!.size > 0) {
                        getMView().showMessageDialog(
                            getContext().getString(R.string.message_add_fragment_fail),
                            t.fail!!.get(0).error!!,
                            {}, {}
                        )
                    }
                }
            }, getLifecycleProvider())
        }
    }

    /**
     * 刪除照片印證
     */
    fun deletePhotoSticker(photosticker: Photosticker) {
        if (checkNetWork(true)) {
            // The delete request is built only inside the second callback of the confirmation
            // dialog. The first callback is empty.
            getMView().showMessageDialog("",
                getContext().getString(R.string.liveeventmainfragment_str_delete), {}, {
                val sessionId = CweddingSharePreference.getSessionID(getContext())!!
                val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext())!!
                // The `!!` throws inside the callback if the sticker has no ID, so the failure
                // happens after the dialog, not before it.
                val photostickerID = photosticker.photostickerID!!
                val params = ManagePhotoSticker.deletePhotoSticker(sessionId, applicationID, photostickerID)
                val observable = cweddingApiService.managePhotoSticker(params)
                observable.execute(object : CweddingSubscriber<ManagePhotoStickerResponse>(mView, {
                }) {
                    override fun onError(e: Throwable) {
                        getMView().httpError(getContext(), e)
                    }

                    override fun onNext(t: ManagePhotoStickerResponse?) {
                        // Like editing, a non-empty success list triggers a full reload rather
                        // than removing the item locally.
                        if (t!!.success!!.size > 0) {
                            getPhotostickersFromNet()
                        }
                        if (t.fail!!.size > 0) {
                            // A failed delete uses its own title string and shows the first
                            // failure's error.
                            getMView().showMessageDialog(
                                getContext().getString(R.string.liveeventmainfragment_str_delete_failed),
                                t.fail!!.get(0).error!!,
                                {}, {}
                            )
                        }
                    }
                }, getLifecycleProvider())
            })

        }

    }
}
