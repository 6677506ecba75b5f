/*
 * Keeps the live-event scene photos for the current application in sync between the server and a
 * local database, and feeds them to LiveSceneView. getScenesFromNet fetches the scene list and
 * replaces the cached rows for the application off the main thread. It then gives the view a fresh
 * read from getSceneFromDB. Uploads and confirmed deletions call getScenesFromNet after the server
 * replies, so the cache and view reload. Session and application IDs are read from
 * CweddingSharePreference on every call, and each request is bound to the lifecycle provider.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import android.net.Uri


import com.wellano.apilibrary.cwedding.api.request.ManageScene
import com.wellano.apilibrary.cwedding.api.response.DetailScene
import com.wellano.apilibrary.cwedding.api.response.ManageSceneResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.ScenePhoto
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.LiveSceneView

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class LiveScenePresenter @Inject constructor() : BasePresenter<LiveSceneView>() {

    @Inject
    lateinit var cweddingApiService: CweddingApiService

    /**
     * With no network it turns the refresh indicator off before returning, so the view does not
     * stay in a refreshing state; onError does the same.
     */
    fun getScenesFromNet() {
        if (!checkNetWork(true)) {
            mView.setRefreshing(false)
            return
        }
        val applicationID = CweddingSharePreference.getCurrentApplicationID(getContext())!!
        cweddingApiService.getDetailScene(
                applicationID,
                CweddingSharePreference.getSessionID(getContext()),
                null, null, null, null, null
        )
                .execute(object : CweddingSubscriberWithoutLoading<DetailScene>(mView, {}) {
                    override fun onNext(t: DetailScene?) {
                        // Delete-then-insert runs off the UI thread so the cache matches the
                        // server's latest list. A null or empty scene list leaves the application
                        // with no cached rows.
                        doAsync {
                            CweddingDataBaseHelper.getInstance().initial(getContext())!!
                                    .sceneDao.deleteAllByApplicationID(CweddingSharePreference.getCurrentApplicationID(getContext()!!)!!)
                            if (t!!.scene != null && t.scene!!.size > 0) {
                                CweddingDataBaseHelper.getInstance().initial(getContext())!!
                                        .sceneDao.insertScenePhotoList(t.scene!!)
                            }
                            // The database read and the view update run on the UI thread only
                            // after both writes finish, so the view sees the new rows.
                            uiThread {
                                getMView().onRefreshFinished(getSceneFromDB())
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        getMView().setRefreshing(false);
                        mView.httpError(getContext(), e)
                    }
                }, getLifecycleProvider())
    }

    /**
     * Reads on the calling thread through initialAllowMainThread, which lets the uiThread block
     * above call it directly. The list is then cast to ArrayList.
     */
    fun getSceneFromDB(): ArrayList<ScenePhoto> {
        return CweddingDataBaseHelper.getInstance().initialAllowMainThread(getContext()).sceneDao
                .getScenePhotoListByApplicationID(CweddingSharePreference.getCurrentApplicationID(getContext())!!) as ArrayList<ScenePhoto>
    }

    fun addScenePhotoFromUri(uri: Uri) {
        addScenePhoto(getPhotoFileFromUri(uri))
    }

    /**
     * With no network it returns silently and leaves the refresh state as it was.
     */
    fun addScenePhoto(image: File) {
        if (!checkNetWork(true)) return
        val api = ManageScene.addScene(CweddingSharePreference.getSessionID(getContext())!!, CweddingSharePreference.getCurrentApplicationID(getContext())!!)
        // The same file is sent as both the full image and its thumbnail.
        api.fileData = image
        api.thumbs = image
        cweddingApiService.uploadScene(api)
                .execute(object : CweddingSubscriber<ManageSceneResponse>(mView, {}) {
                    override fun onNext(t: ManageSceneResponse?) {
                        // A non-null response sets the refresh indicator on and then re-fetches
                        // the list through getScenesFromNet.
                        if (t != null) {
                            (mView as LiveSceneView).setRefreshing(true);
                            getScenesFromNet()
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView.httpError(getContext(), e)
                    }
                }, getLifecycleProvider())
    }

    fun deleteMessages(scenePhoto: ScenePhoto) {
        // The request is built before the dialog opens, so the IDs are read when this method is
        // called, not when the user confirms.
        val api = ManageScene.deleteScene(CweddingSharePreference.getSessionID(getContext())!!, CweddingSharePreference.getCurrentApplicationID(getContext())!!, scenePhoto.sceneID!!)
        mView.showMessageDialog("", getContext().getString(R.string.liveeventmainfragment_str_scene_delete), {}, {
            // The network check and the request run only from the second callback passed to
            // showMessageDialog.
            if (!checkNetWork(true)) return@showMessageDialog
            cweddingApiService.manageScene(api)
                    .execute(object : CweddingSubscriber<ManageSceneResponse>(mView, {}) {
                        override fun onNext(t: ManageSceneResponse?) {
                            // One response may list both successes and failures. Any success
                            // reloads the list, and any failure shows only the first entry's
                            // error.
                            if (t!!.success!!.size > 0) {
                                getScenesFromNet()
                            }
                            if (t.fail!!.size > 0) {
                                mView.showMessageDialog(getContext().getString(R.string.liveeventmainfragment_str_scene_delete_failed),
                                        t.fail!!.get(0).error!!, {}, {})
                            }
                        }

                        override fun onError(e: Throwable) {
                            mView.httpError(getContext(), e)
                        }
                    }, getLifecycleProvider())
        })
    }

    /**
     * Delegates to the top-level function of the same name, passing this presenter's context.
     */
    fun getPhotoFileFromUri(uri: Uri): File = com.wellano.cweddingv3.ext.getPhotoFileFromUri(getContext(), uri)

}
