/*
 * Turns an input string into either a photo sticker download or an application search, and reports
 * the outcome to MainActivityView. getPicture makes the choice: a string containing /photo/ whose
 * year segment matches the current application's stored information code downloads that photo, and
 * anything else is searched as an application code. Both network paths check connectivity first,
 * run through the execute extension tied to lifecycleProvider, and pass failures to httpError.
 * Successful results are written to the local database before the view is told.
 */
package com.wellano.cweddingv3.main.presenter

import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse
import com.wellano.apilibrary.cwedding.database.CweddingDataBaseHelper
import com.wellano.apilibrary.cwedding.entity.Photosticker
import com.wellano.apilibrary.cwedding.entity.PhotostickerWithoutLogin
import com.wellano.apilibrary.cwedding.rx.CweddingSubscriber
import com.wellano.apilibrary.cwedding.service.CweddingApiService
import com.wellano.baselibrary.presenter.BasePresenter
import com.wellano.cweddingv3.R
import com.wellano.cweddingv3.data.sharedpreference.CweddingSharePreference
import com.wellano.cweddingv3.ext.execute
import com.wellano.cweddingv3.ext.httpError

import javax.inject.Inject

class MainActivityPresenter @Inject constructor(): BasePresenter<MainActivityView>() {

    @Inject
    lateinit var cweddingApiService:CweddingApiService

    /**
     * Reads every stored sticker for the current application ID; !! throws if no application ID is
     * saved.
     */
    fun getPhotostickerFromDB():ArrayList<Photosticker>{
        val dao = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context).photostickerDao
        val application_id = CweddingSharePreference.getCurrentApplicationID(context)
        return dao.getPhotostickerListByApplicationID(application_id!!) as ArrayList<Photosticker>
    }

    fun getPicture(result:String){
        // A string without /photo/ is treated as an application code and searched as a whole.
        if (result.contains("/"+"photo"+"/")){
            //解析網址
            val list = result.split("/")
            // Five or fewer segments cannot hold both values, so a failure dialog with no-op
            // callbacks is shown.
            if (list.size>5){
                val year_code = list[list.size-3]
                val id = list[list.size-1]
                //比對年代ID
                val database = CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)
                val dao = database.informationDao
                val application_id = CweddingSharePreference.getCurrentApplicationID(context!!)
                val year = dao.getInformation(application_id!!).code!!
                // The comparison ignores case. On a mismatch the link belongs to another
                // application, so the full string is searched instead.
                if (year.toLowerCase() == year_code.toLowerCase()){
                    getPictureFromNet(id)
                }else{
                    searchActivity(result)
                }
            }else{
                mView.showMessageDialog(
                        context.getString(R.string.liveeventmainfragment_str_getfailed)
                        ,context.getString(R.string.liveeventmainfragment_str_searchempty)
                        ,{}
                        ,{})
            }
        }else{
            searchActivity(result)
        }
    }

    private fun getPictureFromNet(photoID:String){
        // Returns without a request when checkNetWork(true) reports no connection.
        if (!checkNetWork(true)){
            return
        }

        val observable = cweddingApiService.getPicture(
                CweddingSharePreference.getSessionID(context)
                ,photoID
                ,CweddingSharePreference.getCurrentApplicationID(context)!!)

        observable.execute(object:CweddingSubscriber<GetPictureResponse>(mView,{}){
            // A null response is ignored. Otherwise any existing row with the same application and
            // sticker ID is deleted before the insert, so a repeat fetch replaces the row rather
            // than duplicating it, and only then is the view notified.
            override fun onNext(t: GetPictureResponse?) {
                t?.let {
                    val  photoSticker = Photosticker().apply {
                        applicationID = CweddingSharePreference.getCurrentApplicationID(context)
                        photostickerID = t.photostickerID
                        insertTime = t.insertTime
                        mode = t.mode
                        photo = t.photo
                        photoThumb = t.photoThumb
                        dayCode = t.dayCode
                        cloudPrint = t.cloudPrint
                    }

                    //先刪除
                    CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.photostickerDao.deleteByID(photoSticker.applicationID!!,photoSticker.photostickerID!!)

                    //存進去
                    CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.photostickerDao.insertPhotosticker(photoSticker)

                    // Only when not logged in is a second copy written to the without-login table.
                    // That copy omits dayCode and cloudPrint.
                    if (!CweddingSharePreference.isLogin(context)!!){
                        PhotostickerWithoutLogin().apply {
                            applicationID = CweddingSharePreference.getCurrentApplicationID(context)
                            photostickerID = t.photostickerID
                            insertTime = t.insertTime
                            mode = t.mode
                            photo = t.photo
                            photoThumb = t.photoThumb
                            CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.photostickerWithoutLoginDao.insertPhotosticker(this)
                        }
                    }

                    (mView as MainActivityView).getPhotoStickerSuccess(photoSticker)
                }
            }

            // Errors go to the httpError extension with the current context.
            override fun onError(e: Throwable) {
                mView.httpError(context,e)
            }
        }, lifecycleProvider)
    }

    /**
     * Looks up an application by code with the current session ID.
     */
    private fun searchActivity(code:String){
        if(!checkNetWork(true)){
            return
        }

        val observable = cweddingApiService.getSearchApplicationByCode(code,CweddingSharePreference.getSessionID(context))

        observable.execute(object:CweddingSubscriber<AppSearch>(mView,{}){
            override fun onNext(t: AppSearch?) {
                t?.let {
                    // Only the first match is saved and shown, and any further results are
                    // dropped.
                    if (it.result.size>0){
                        //存進資料庫
                        CweddingDataBaseHelper.getInstance().initialAllowMainThread(context)!!.appInfoDao.insert(it.result[0])

                        (mView as MainActivityView).showAccessDialog(it.result[0])
                    }else{
                        // An empty result opens a failure dialog whose cancel and confirm buttons
                        // have no actions.
                        mView.showMessageDialog(
                            "",
                            context.getString(R.string.searchactivity_str_failed),
                            context.getString(R.string.dialogfragment_cancel),null,
                            context.getString(R.string.dialogfragment_sure),null)
                    }
                }
            }

            override fun onError(e: Throwable) {
                mView.httpError(context,e)
            }
        }, lifecycleProvider)
    }
}
