/*
 * Forwards each request to the remote service: every method builds a fresh proxy with
 * CweddingRetrofitFactory.instance.create(CweddingApi::class.java) and returns whatever Observable
 * that proxy method gives back, with no scheduling, mapping, caching or error handling added here.
 * The class keeps no state between calls, so any method can be called in any order. Most methods
 * pass their arguments straight through, sometimes adding a fixed string such as "cwedding",
 * "customer" or "contact" at a set position. The two seat methods instead unpack a request object
 * and turn its guest list into a JSON string with Gson.
 */
package com.wellano.apilibrary.cwedding.repository

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.CweddingApi
import com.wellano.apilibrary.cwedding.api.CweddingRetrofitFactory
import com.wellano.apilibrary.cwedding.api.request.ManageChangeTable
import com.wellano.apilibrary.cwedding.api.request.ManageCheckIn
import com.wellano.apilibrary.cwedding.api.response.AppList
import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.api.response.CloudPrintResponse
import com.wellano.apilibrary.cwedding.api.response.DetailAlbum
import com.wellano.apilibrary.cwedding.api.response.DetailAll
import com.wellano.apilibrary.cwedding.api.response.DetailInformation
import com.wellano.apilibrary.cwedding.api.response.DetailInvite
import com.wellano.apilibrary.cwedding.api.response.DetailMessage
import com.wellano.apilibrary.cwedding.api.response.DetailNews
import com.wellano.apilibrary.cwedding.api.response.DetailPhotoSticker
import com.wellano.apilibrary.cwedding.api.response.DetailScene
import com.wellano.apilibrary.cwedding.api.response.DetailSeat
import com.wellano.apilibrary.cwedding.api.response.GetAccountPrimaryIDResponse
import com.wellano.apilibrary.cwedding.api.response.GetCategorySampleResponse
import com.wellano.apilibrary.cwedding.api.response.GetPictureMulResponse
import com.wellano.apilibrary.cwedding.api.response.GetPictureResponse
import com.wellano.apilibrary.cwedding.api.response.GetPlanResponse
import com.wellano.apilibrary.cwedding.api.response.ManageInviteResponse
import com.wellano.apilibrary.cwedding.api.response.ManageMessageResponse
import com.wellano.apilibrary.cwedding.api.response.ManageNewsResponse
import com.wellano.apilibrary.cwedding.api.response.ManagePhotoStickerResponse
import com.wellano.apilibrary.cwedding.api.response.ManageSceneResponse
import com.wellano.apilibrary.cwedding.api.response.ManageSeatResponse
import com.wellano.apilibrary.cwedding.entity.Information

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

class CWeddingRepository @Inject
constructor() {

    fun getAPPInfoList(sessionID: String?, updateTime: String?, applicationID: String?): Observable<AppList> {
        // The caller's three values go first and the fixed "cwedding" goes last; nullable
        // arguments are forwarded as null without checks.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getAppInfoList(sessionID, updateTime, applicationID, "cwedding")
    }

    fun getSearchApplicationByCode(searchKey: String, sessionID: String?): Observable<AppSearch> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getSearchApplicationByCode(searchKey, sessionID)
    }

    fun getDetailAll(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailAll> {
        // Positional order is applicationID, sessionID, fixed string, then updateTime, sort, page,
        // filterColumn, filterValue; the other getDetail* methods follow the same order, so keep
        // it in step with CweddingApi.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailAll(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailAllCplanner(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailAll> {
        // Calls the same getDetailAll endpoint as getDetailAll above; the only difference is the
        // fixed third argument, "customer" instead of "cwedding".
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailAll(applicationID, sessionID, "customer", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailInformation(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailInformation> {
        // Unlike the other single-section detail methods, this one sends "customer" rather than
        // "cwedding" as the fixed third argument.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailInformation(applicationID, sessionID, "customer", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailNews(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailNews> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailNews(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailInvite(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailInvite> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailInvite(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailMessage(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailMessage> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailMessage(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailAlbum(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailAlbum> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailAlbum(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailSeat(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailSeat> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailSeat(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun manageSeatCheckIn(manageCheckIn: ManageCheckIn): Observable<ManageSeatResponse> {
        // The !! checks run after the proxy is created but before the API method is called, so a
        // null applicationID, sessionID or seatID throws NullPointerException right here and no
        // Observable is returned. The guests value is sent as a JSON string: a list of two guest
        // objects becomes one JSON array string, and a null list becomes the text "null".
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getSeatCheckin(manageCheckIn.applicationID!!, manageCheckIn.sessionID!!, manageCheckIn.seatID!!, Gson().toJson(manageCheckIn.guests))
    }

    fun manageChangeTable(manageChangeTable: ManageChangeTable): Observable<ManageSeatResponse> {
        // The serialized guest list sits between srcID and destID in the argument list. A null
        // srcID, destID, applicationID or sessionID throws NullPointerException before any request
        // is built.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getSeatChangetable(manageChangeTable.applicationID!!, manageChangeTable.sessionID!!, manageChangeTable.srcID!!, Gson().toJson(manageChangeTable.guests), manageChangeTable.destID!!)
    }


    fun getDetailPhotoSticker(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailPhotoSticker> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailPhotoSticker(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun getDetailScene(applicationID: String, sessionID: String?, updateTime: String?, sort: String?, page: String?, filterColumn: String?, filterValue: String?): Observable<DetailScene> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getDetailScene(applicationID, sessionID, "cwedding", updateTime, sort, page, filterColumn, filterValue)
    }

    fun manageScene(json: String): Observable<ManageSceneResponse> {
        // The caller supplies the complete JSON payload; nothing is checked or changed here. The
        // same pattern holds for the news, invite, message and photo sticker manage methods.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManageScene(json)
    }

    fun uploadScene(json: RequestBody, files: MultipartBody.Part, thumbs: MultipartBody.Part): Observable<ManageSceneResponse> {
        // The JSON body, file part and thumbnail part are forwarded unchanged in that order; the
        // caller builds the multipart parts, including their form field names.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).uploadManageScene(json, files, thumbs)
    }


    fun manageApplication(sessionID: String, information: Information): Observable<Response<Void>> {
        // Sends sessionID followed by fourteen Information fields, matched by position. Adding,
        // removing or reordering a field here must match the parameter list of
        // getManageApplication exactly. The Response<Void> result has no parsed body, so callers
        // can only inspect the HTTP status and headers.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManageApplication(sessionID, information.applicationID, information.keyword, information.code, information.title, information.combineBackgroundImageOri, information.combineBackgroundImage, information.address, information.name,
                information.imageData, information.imageDataThumb, information.imageDataOri, information.imageDataOriThumb, information.placeInfoJson, information.fileType)
    }

    fun manageApplicationBgremover(sessionID: String, information: Information): Observable<Response<Void>> {
        // Only applicationID and bgremover are read from information; its other fields are ignored
        // by this call.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManageApplicationBgRemover(sessionID, information.applicationID, information.bgremover)
    }

    //News
    fun manageNews(json: String): Observable<ManageNewsResponse> {
        // Same shape as manageScene: a prebuilt JSON string in, a typed response out.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManageNews(json)
    }

    fun uploadNews(json: RequestBody, files: MultipartBody.Part, thumbs: MultipartBody.Part): Observable<ManageNewsResponse> {
        // Mirrors uploadScene, but targets the news upload call and returns ManageNewsResponse.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).uploadNews(json, files, thumbs)
    }

    //Invite
    fun manageInvite(json: String): Observable<ManageInviteResponse> {
        // The JSON string is passed through untouched, so the caller is responsible for its
        // content.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManageInvite(json)
    }

    fun uploadInvite(json: RequestBody, files: MultipartBody.Part, thumbs: MultipartBody.Part): Observable<ManageInviteResponse> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).uploadInvite(json, files, thumbs)
    }


    //Message
    fun manageMessage(json: String): Observable<ManageMessageResponse> {
        // The JSON string is passed through untouched, so the caller is responsible for its
        // content.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManageMessage(json)
    }

    fun uploadMessage(json: RequestBody, files: MultipartBody.Part, thumbs: MultipartBody.Part): Observable<ManageMessageResponse> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).uploadMessage(json, files, thumbs)
    }


    //Photosticker
    fun managePhotoSticker(json: String): Observable<ManagePhotoStickerResponse> {
        // The JSON string is passed through untouched, so the caller is responsible for its
        // content.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getManagePhotoSticker(json)
    }

    fun uploadPhotoSticker(json: RequestBody, files: MultipartBody.Part, thumbs: MultipartBody.Part): Observable<ManagePhotoStickerResponse> {
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).uploadPhotoSticker(json, files, thumbs)
    }

    fun getPicture(sessionID: String?, photostickerID: String, applicationID: String): Observable<GetPictureResponse> {
        // The fixed "cwedding" is placed between photostickerID and applicationID, which is not
        // where the caller's parameter order would suggest.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getPicture(sessionID, photostickerID, "cwedding", applicationID)
    }

    fun getPictureMul(sessionID: String?, photostickerIDs: String, applicationID: String): Observable<GetPictureMulResponse> {
        // photostickerIDs is a single string, so the caller must pack several IDs into one value
        // before calling; no splitting or joining happens here.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getPicturemul(sessionID, photostickerIDs, "cwedding", applicationID)
    }

    fun photostickerCloudprint(applicationID: String, sessionID: String?, photostickerID: String, requestCount: String, ostype: String, version: String, model: String): Observable<CloudPrintResponse> {
        // Every value, including requestCount, is a String and is forwarded in the order received;
        // no numeric parsing or range check happens here.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).photostickerCloudprint(applicationID, sessionID, photostickerID, requestCount, ostype, version, model)
    }

    //report
    fun report(questionType: String, email: String, contnet: String, sessionID: String?): Observable<Response<Void>> {
        // Two fixed strings, "cwedding" and "contact", come before the caller's four values;
        // sessionID may be null and is sent as it is.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).report("cwedding", "contact", questionType, email, contnet, sessionID)
    }

    //get category sample
    fun getCategorySample(): Observable<GetCategorySampleResponse> {
        // Takes no session or application ID, so the same request is sent on every call.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getCategorySample()
    }


    fun getAccountPrimaryID(sessionID: String, applicationID: String?): Observable<GetAccountPrimaryIDResponse> {
        // The argument order is swapped: this method takes sessionID first, but the API call
        // receives applicationID first. Keep that order if either signature changes.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getAccountPlanPrimaryID(applicationID, sessionID)
    }

    fun getPlan(sessionID: String, primaryID: String): Observable<GetPlanResponse> {
        // sessionID comes first and primaryID second, the reverse of the order used just above.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).getPlan(sessionID, primaryID)
    }

    fun editPlan(sessionID: String, primaryID: String, data: String): Observable<GetPlanResponse> {
        // Returns the same response type as getPlan. The data string is forwarded without changes,
        // so its format is entirely up to the caller.
        return CweddingRetrofitFactory.instance.create(CweddingApi::class.java).editPlan(sessionID, primaryID, data)
    }
}
