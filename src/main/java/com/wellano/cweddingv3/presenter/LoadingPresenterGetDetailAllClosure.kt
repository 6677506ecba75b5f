/*
 * Receives the combined detail response and, on a background thread, caches it per application:
 * information fields are flattened or serialized to JSON, then each present section replaces that
 * application's rows in its table. Seat and photo-sticker images are downloaded synchronously
 * along the way, with progress hints sent to the view. After each section,
 * presenter.maxiumLoadingProgress is raised to a fixed milestone. Only after all sections are
 * written is the current application ID stored and control posted back to the UI thread. On error,
 * the stored ID is overwritten and handling is delegated to httpError.
 */
package com.wellano.cweddingv3.presenter

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.response.DetailAll
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Album
import com.wellano.apilibrary.cwedding.entity.AlbumPhoto
import com.wellano.apilibrary.cwedding.entity.Message
import com.wellano.apilibrary.cwedding.entity.News
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.apilibrary.cwedding.entity.SeatDetail
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.presenter.view.LoadingView

import io.reactivex.disposables.Disposable

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import pro.wellano.modular.RobertChou.File.FileModular

/**
 * The presenter supplies context and appinfo.applicationID and receives the progress values; view
 * and callback go straight to CweddingSubscriber.
 */
class LoadingPresenterGetDetailAllClosure(internal val presenter:LoadingPresenter,view: LoadingView,callback:()->Unit) : CweddingSubscriber<DetailAll>(view,callback){
    override fun onNext(t: DetailAll?) {
        if (t != null) {
            // All database writes and file downloads below run inside this doAsync block, off the
            // main thread, in the order written.
            doAsync {
                // Stamps the current application ID onto information so its row is stored under
                // this application.
                t.information!!.applicationID = presenter.appinfo.applicationID
                val database = CweddingDataBaseHelper.getInstance().initial(presenter.context)
                //backgroundImage 放入information.backgroundImageUrl
                if (t.information!!.backgroundImage!!.backgroundImageUrl != null) {
                    // Copies the nested background URLs into flat fields only when
                    // backgroundImageUrl is non-null; backgroundImageOriUrl must then also be
                    // non-null, or the !! throws.
                    t.information!!.backgroundImageUrl = t.information!!.backgroundImage!!.backgroundImageUrl!!
                    t.information!!.backgroundImageOriUrl = t.information!!.backgroundImage!!.backgroundImageOriUrl!!
                }
                if (t.information!!.menuitem != null) {
                    val gson = Gson()
                    // menuitem and permission are stored as JSON text in their *Json fields.
                    t.information!!.menuitemJson = gson.toJson(t.information!!.menuitem)
                }
                if (t.information!!.permission != null) {
                    val gson = Gson()
                    t.information!!.permissionJson = gson.toJson(t.information!!.permission)
                }
                if (t.information!!.bgremover != null) {
                    t.information!!.bgremoverJson = t.information!!.bgremover
                }
                // Information is always inserted first, before any optional section.
                database.informationDao.insert(t.information!!)
                // Milestones are fixed, not proportional: if message is null, progress stays at 12
                // until news sets 35.
                presenter.maxiumLoadingProgress = 12
                if (t.message != null) {
                    // Deleting by application ID before inserting replaces the cached rows. A null
                    // section leaves the old rows untouched. Each cast requires the list to
                    // actually be an ArrayList.
                    database.messageDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.messageDao.insertMessageList(t.message as ArrayList<Message>)
                    presenter.maxiumLoadingProgress = 23
                }
                if (t.news != null) {
                    database.newsDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.newsDao.insertNewsList(t.news as ArrayList<News>)
                    presenter.maxiumLoadingProgress = 35
                }
                if (t.album != null) {
                    database.albumDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.albumDao.insertAlbumList(t.album as ArrayList<Album>)
                    presenter.maxiumLoadingProgress = 42
                }
                if (t.seat != null) {
                    if (t.seat!!.seat != null) {
                        val gson = Gson()
                        t.seat!!.seatJson = gson.toJson(t.seat!!.seat)
                    }
                    if (t.seat!!.seatImageUrl != null) {
                        (mView as LoadingView).showProgressHint(presenter.context.getString(R.string.loadingactivity_str_seat) + ":" +"0" + "/" + "1")
                        FileModular.downLoadFileToInteral(presenter.context,t.seat!!.seatImageUrl)
                        (mView as LoadingView).showProgressHint("")
                    }
                    database.seatInfoDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.seatInfoDao.insertSeatInfo(t.seat!!)

                    // Flattens seats into one SeatDetail per guest, copying the seat's name, ID
                    // and geometry onto each guest row; two seats with 3 and 0 guests give 3 rows.
                    // Seats whose guests are null or empty contribute nothing.
                    if (t.seat!!.seat != null) {
                        if (t.seat!!.seat!!.size > 0) {
                            val seatDetailList = ArrayList<SeatDetail>()
                            for (i in 0 until t.seat!!.seat!!.size) {
                                if (t.seat!!.seat!![i].guests != null) {
                                    if (t.seat!!.seat!![i].guests!!.size > 0) {

                                        for (j in t.seat!!.seat!![i].guests!!.indices) {
                                            val seatDetail = SeatDetail()
                                            seatDetail.applicationID = t.seat!!.applicationID
                                            seatDetail.seatName = t.seat!!.seat!![i].seatName
                                            seatDetail.seatID = t.seat!!.seat!![i].seatID
                                            seatDetail.locationHeight = t.seat!!.seat!![i].locationHeight
                                            seatDetail.locationWidth = t.seat!!.seat!![i].locationWidth
                                            seatDetail.locationX = t.seat!!.seat!![i].locationX
                                            seatDetail.locationY = t.seat!!.seat!![i].locationY
                                            seatDetail.checkIn = t.seat!!.seat!![i].guests!![j].checkIn
                                            seatDetail.inviteID = t.seat!!.seat!![i].guests!![j].inviteID
                                            seatDetail.vegetarian = t.seat!!.seat!![i].guests!![j].vegetarian
                                            seatDetail.nonvegetarian = t.seat!!.seat!![i].guests!![j].nonvegetarian
                                            seatDetail.children = t.seat!!.seat!![i].guests!![j].children
                                            seatDetail.name = t.seat!!.seat!![i].guests!![j].name
                                            seatDetail.total = t.seat!!.seat!![i].guests!![j].total
                                            seatDetailList.add(seatDetail)
                                        }
                                    }
                                }
                            }
                            // Old seat details are replaced only when at least one guest row was
                            // built; if every seat is empty, the previous rows remain.
                            if (seatDetailList.size > 0) {
                                database.seatDetailDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                                database.seatDetailDao.insertSeatDetailList(seatDetailList)
                            }
                        }
                    }

                    // Reached whenever seat is non-null, whether or not any seat details were
                    // written.
                    presenter.maxiumLoadingProgress = 55
                }
                if (t.albumPhoto != null) {
                    database.albumPhotoDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.albumPhotoDao.insertAlbumPhotoList(t.albumPhoto as ArrayList<AlbumPhoto>)
                    presenter.maxiumLoadingProgress = 58
                }
                if (t.camara != null) {
                    // arrayToJson runs before the ID is stamped and the camera row is inserted.
                    t.camara?.arrayToJson()
                    t.camara!!.applicationID = presenter.appinfo.applicationID
                    database.cameraDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.cameraDao.insertCamera(t.camara!!)
                    presenter.maxiumLoadingProgress = 64
                }
                if (t.photostickersetting != null) {
                    // The sticker setting goes to shared preferences, not the database; frame must
                    // be non-null. Each frame's imgUrl and backgroundUrl are downloaded.
                    CweddingSharePreference.setPhotoStickerSetting(presenter.context, t.photostickersetting)

                    // The hint index is 1-based via indexOf, so the third of five frames shows
                    // "label:3/5". indexOf returns the first equal element, so duplicate frames
                    // repeat an earlier number.
                    t.photostickersetting!!.frame!!.forEach {
                        (mView as LoadingView).showProgressHint(presenter.context.getString(R.string.loadingactivity_str_photosticker) + ":" + (t.photostickersetting!!.frame!!.indexOf(it) + 1) + "/" + (t.photostickersetting!!.frame!!.size))
                        FileModular.downLoadFileToInteral(presenter.context, it.imgUrl)
                        FileModular.downLoadFileToInteral(presenter.context, it.backgroundUrl)
                    }
                    (mView as LoadingView).showProgressHint("")
                    presenter.maxiumLoadingProgress = 66
                }
                if (t.photosticker != null) {
                    // Photosticker rows are replaced only for a logged-in user, but progress still
                    // advances to 77; a null isLogin result throws at the !!.
                    val isLogin = CweddingSharePreference.isLogin(presenter.context)
                    if (isLogin!!) {
                        database.photostickerDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                        database.photostickerDao.insertPhotostickerList(t.photosticker as ArrayList<Photosticker>)
                    }
                    presenter.maxiumLoadingProgress = 77
                }
                if (t.scene != null) {
                    database.sceneDao.deleteAllByApplicationID(presenter.appinfo.applicationID)
                    database.sceneDao.insertScenePhotoList(t.scene as ArrayList<ScenePhoto>)
                    presenter.maxiumLoadingProgress = 82
                }
                // Set unconditionally, whichever sections were present.
                presenter.maxiumLoadingProgress = 100
                // Recorded only after every write above finished without throwing; onError
                // overwrites it.
                CweddingSharePreference.setCurrentApplicationID(presenter.context,presenter.appinfo.applicationID)
                // Hands control back to the main thread through the closure object once caching is
                // done.
                uiThread(LoadingPresenterGetDetailAllOnNextClosure1x1x1)
            }

        }
    }

    /**
     * Nothing happens on completion; the next step is triggered from onNext's uiThread call
     * instead.
     */
    override fun onComplete() {
    }

    /**
     * The Disposable is not stored.
     */
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Overwrites the stored current application ID, then passes the view, context and exception to
     * httpError, along with two closures bound to this subscriber.
     */
    override fun onError(e: Throwable) {
        CweddingSharePreference.setCurrentApplicationID(presenter.context,"")
        httpError(mView,presenter.context,e, null, LoadingPresenterGetDetailAllOnErrorClosure1x1(this), LoadingPresenterGetDetailAllOnErrorClosure1x2(this))
    }
}
