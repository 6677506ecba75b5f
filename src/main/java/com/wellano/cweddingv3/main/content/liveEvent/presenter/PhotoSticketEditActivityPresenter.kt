/*
 * Presenter for the photo sticker edit screen: it launches the system image picker and keeps the
 * current application's Information in step between the server and the local database.
 * getInformationFromNet downloads the detail information, flattens or serializes its nested parts
 * onto the entity on a background thread, and stores it through informationDao. editInformations
 * uploads a text-only edit and, on success, calls getInformationFromNet so the stored copy
 * reflects the server. Both network methods do nothing when checkNetWork(true) returns false.
 */
package com.wellano.cweddingv3.main.content.liveEvent.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.response.DetailInformation
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Information
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriberWithoutLoading
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError
import com.wellano.cweddingv3.main.content.liveEvent.ui.activity.PhotoSticketEditActivity
import com.wellano.cweddingv3.main.content.liveEvent.ui.view.PhotoStickerEditActivityView

import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

import retrofit2.Response

import javax.inject.Inject

class PhotoSticketEditActivityPresenter @Inject constructor() : BasePresenter<PhotoStickerEditActivityView>() {


    /**
     * Field-injected, so it must be set before either network method runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var cweddingApiService: CweddingApiService


    /**相簿選取照片**/
    fun pickPicture(activity: Activity){
        val it = Intent(Intent.ACTION_PICK)
        it.type = "image/*"
        activity.startActivityForResult(it,PhotoSticketEditActivity.RESULTCODE_ALBUM_SINGLE)
    }

    /** 從網路上獲取 Information **/
    @SuppressLint("CheckResult")
    fun getInformationFromNet(){
        if (checkNetWork(true)){
            mView.showLoading()
            // The !! throws if no current application ID has been stored in preferences.
            val applicationId= CweddingSharePreference.getCurrentApplicationID(context)!!
            val observable=cweddingApiService.getDetailInformation(applicationId,CweddingSharePreference.getSessionID(context),null,null,null,null,null)
            observable.execute(object : CweddingSubscriberWithoutLoading<DetailInformation>(mView, {}){
                override fun onNext(t: DetailInformation?) {
                    if(t!!.information!=null){
                        doAsync {
                            // applicationID is overwritten with the locally stored current ID, so
                            // the row inserted below is keyed to the application this screen is
                            // editing.
                            var newApplication = t.information!!.apply { applicationID=CweddingSharePreference.getCurrentApplicationID(context)!! }
                            //創建DB
                            val db = CweddingDataBaseHelper.getInstance().initial(context)

                            //更新背景
                            val bgImage = newApplication.backgroundImage
                            // The flat URL fields are copied only when the nested URL exists;
                            // backgroundImageOriUrl is then asserted non-null as well.
                            if (bgImage?.backgroundImageUrl!=null){
                                newApplication.backgroundImageUrl = bgImage.backgroundImageUrl!!
                                newApplication.backgroundImageOriUrl = bgImage.backgroundImageOriUrl!!
                            }

                            if (newApplication.bgremover!=null){
                                // bgremover is assigned as-is, unlike menuitem and permission
                                // below, which are converted to JSON strings with Gson before
                                // being stored.
                                newApplication.bgremoverJson = newApplication.bgremover

                            }
                            if(newApplication.menuitem!=null){
                                val gson = Gson()
                                newApplication.menuitemJson =  gson.toJson(newApplication.menuitem)
                            }
                            if(newApplication.permission!=null){
                                val gson = Gson()
                                newApplication.permissionJson =  gson.toJson(newApplication.permission)

                            }

                            //更新application
                            db.informationDao.insert(newApplication)



                            // doAsync runs the work off the main thread, so hideLoading is posted
                            // back through uiThread only after the insert finishes.
                            uiThread {
                                mView.hideLoading()
                            }
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    mView.hideLoading()
                    mView.httpError(context,e)
                }
            },lifecycleProvider)
        }
    }



    /** 網路更新 Information **/
    @SuppressLint("CheckResult")
    fun editInformations(information: Information){
        if (checkNetWork(true)){

            // The update is sent only when both imageData and combineBackgroundImage are null;
            // with either set, this method sends nothing.
            if(information.imageData==null&&information.combineBackgroundImage==null){
                Log.e("編輯設定","純文字修改")
                val observable=cweddingApiService.manageApplicationBgremover(CweddingSharePreference.getSessionID(context!!)!!,information)
                observable.execute(object : CweddingSubscriber<Response<Void>>(mView, {}){
                    override fun onNext(t: Response<Void>?) {
                        // After a successful update the application is fetched again, so the local
                        // database row is replaced with the server's version.
                        getInformationFromNet()//重新取得該application

                    }

                    // Hides the loading indicator and reports the failure through httpError; no
                    // refresh is attempted.
                    override fun onError(e: Throwable) {
                        mView.hideLoading()
                        mView.httpError(context,e)
                    }
                },lifecycleProvider)
            }

        }
    }
}
