/*
 * Implements the service interface by forwarding each call to the injected CWeddingRepository and
 * passing the repository's Observable through flatMap with a mapper object created for that call,
 * so each result type comes from that mapper rather than from this class. Read-style methods pass
 * their arguments straight through, most of them the same seven query values. Manage methods turn
 * the request object into a JSON string with Gson before sending it. Upload methods build a
 * multipart request from a text/plain JSON part, one file part and one thumbnail part. The
 * repository field is set by injection after construction and must be set before any method runs.
 */
package com.wellano.apilibrary.cwedding.service.impl

import com.google.gson.Gson
import com.wellano.apilibrary.cwedding.api.request.ManageChangeTable
import com.wellano.apilibrary.cwedding.api.request.ManageCheckIn
import com.wellano.apilibrary.cwedding.api.request.ManageInvite
import com.wellano.apilibrary.cwedding.api.request.ManageMessage
import com.wellano.apilibrary.cwedding.api.request.ManageNews
import com.wellano.apilibrary.cwedding.api.request.ManagePhotoSticker
import com.wellano.apilibrary.cwedding.api.request.ManageScene
import com.wellano.apilibrary.cwedding.api.response.AppList
import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.api.response.CloudPrintResponse
import com.wellano.apilibrary.cwedding.api.response.DetailAlbum
import com.wellano.apilibrary.cwedding.api.response.DetailAlbumPhoto
import com.wellano.apilibrary.cwedding.api.response.DetailAll
import com.wellano.apilibrary.cwedding.api.response.DetailCamera
import com.wellano.apilibrary.cwedding.api.response.DetailInformation
import com.wellano.apilibrary.cwedding.api.response.DetailInvite
import com.wellano.apilibrary.cwedding.api.response.DetailMessage
import com.wellano.apilibrary.cwedding.api.response.DetailNews
import com.wellano.apilibrary.cwedding.api.response.DetailPhotoSticerSetting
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
import com.wellano.apilibrary.cwedding.repository.CWeddingRepository
import com.wellano.apilibrary.cwedding.service.CweddingApiService

import io.reactivex.Observable

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.Response

/**
 * The constructor takes no arguments, so the injector creates the instance first and then fills
 * the lateinit repository field. Calling any implemented method before that field is set throws
 * UninitializedPropertyAccessException.
 */
class CweddingApiServiceImpl @Inject constructor() : CweddingApiService {

    // ----------------------------< 注入所需物件 >--------------------------------------

    @Inject
    lateinit var repository: CWeddingRepository

    // ----------------------------< 實作 API >-----------------------------------------

    /**
     * 請求取得app清單
     * @param sessionID 登入取得的授權碼
     * @param updateTime 最後更新時間
     * @param applicationID 應用程式
     */
    override fun getApplist(
        sessionID: String?,
        updateTime: String?,
        applicationID: String?
    ): Observable<AppList> {
        // Each call creates a fresh mapper. flatMap turns every item the repository emits into an
        // inner Observable and merges their outputs, and an error from the repository reaches the
        // subscriber without the mapper running. Every implemented method below follows this
        // pattern.
        val mapper = CweddingApiServiceImplGetApplistClosure()
        // All four app-list methods share getAPPInfoList and differ only in which of its three
        // arguments they set. This one forwards all three as given, nulls included.
        return repository.getAPPInfoList(sessionID, updateTime, applicationID)
            .flatMap(mapper)
    }

    /**
     * 透過App CODE列表取得app資料
     * @param applicationID 多個applicationID
     */
    override fun getApplistByApplications(applicationID: String?): Observable<AppList> {
        val mapper = CweddingApiServiceImplGetApplistByApplicationsClosure()
        // Session and update time are sent as null, so the list is requested by the application
        // IDs alone.
        return repository.getAPPInfoList(null, null, applicationID)
            .flatMap(mapper)
    }

    /**
     * 登入前取得App資料
     * @param sessionID 登入取得的授權碼
     * @param applicationID 多個applicationID
     */
    override fun getApplistByApplicationsFromRegister(
        sessionID: String,
        applicationID: String?
    ): Observable<AppList> {
        val mapper = CweddingApiServiceImplGetApplistByApplicationsFromRegisterClosure()
        // Update time is sent as null, so this differs from getApplist only in having a non-null
        // session and no time filter.
        return repository.getAPPInfoList(sessionID, null, applicationID)
            .flatMap(mapper)
    }

    /**
     * 透過多個sessionID取得App資料
     * @param sessionID 多個sessionID
     */
    override fun getApplistBySessionID(sessionID: String?): Observable<AppList> {
        val mapper = CweddingApiServiceImplGetApplistBySessionIDClosure()
        // Only the session is sent; both the update time and the application IDs are null.
        return repository.getAPPInfoList(sessionID, null, null).flatMap(mapper)
    }

    /**
     * 透過App CODE查詢離App
     * @param searchKey app code
     */
    override fun getSearchApplicationByCode(searchKey: String): Observable<AppSearch> {
        val mapper = CweddingApiServiceImplGetSearchApplicationByCodeClosure()
        // The session is passed as null, which makes this the form of the search without a login.
        // The two-argument overload falls back to this method.
        return repository.getSearchApplicationByCode(searchKey, null).flatMap(mapper)
    }

    /**
     * 已登入用戶-透過App CODE查詢離App，未帶sessionID時改用未登入的查詢
     * @param searchKey app code
     * @param sessionID 使用者的授權碼
     */
    override fun getSearchApplicationByCode(
        searchKey: String,
        sessionID: String?
    ): Observable<AppSearch> {
        // isNullOrEmpty treats both null and "" as having no session. For sessionID = "" the call
        // goes to the one-argument overload, so the repository receives (searchKey, null) and the
        // first search mapper is used, not the second.
        if (sessionID.isNullOrEmpty()) {
            return getSearchApplicationByCode(searchKey)
        } else {
            val mapper = CweddingApiServiceImplGetSearchApplicationByCodeClosure2()
            // Only a non-empty session reaches this line, and its result goes through a different
            // mapper from the search without a session.
            return repository.getSearchApplicationByCode(searchKey, sessionID).flatMap(mapper)
        }
    }

    /**
     * 取得全部APP資料
     * @param applicationID 已領取此應用程式清單
     * @param updateTime 最後更新時間
     * @param sort 排序的欄位名稱
     * @param page 頁碼
     * @param filterColumn 篩選欄位
     * @param filterValue 篩選的值
     */
    override fun getDetailAll(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailAll> {
        val mapper = CweddingApiServiceImplGetDetailAllClosure()
        // The seven values are forwarded in the order the repository call takes them. The detail
        // methods below all have this shape and differ only in the repository method and the
        // mapper.
        return repository.getDetailAll(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Cplanner的全部APP資料
     */
    override fun getDetailAllCplanner(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailAll> {
        val mapper = CweddingApiServiceImplGetDetailAllCplannerClosure()
        // Takes the same arguments as getDetailAll but routes them to the repository's Cplanner
        // call, with its own mapper.
        return repository.getDetailAllCplanner(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Detail - Information
     */
    override fun getDetailInformation(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailInformation> {
        val mapper = CweddingApiServiceImplGetDetailInformationClosure()
        return repository.getDetailInformation(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Detail - Album
     */
    override fun getDetailAlbum(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailAlbum> {
        val mapper = CweddingApiServiceImplGetDetailAlbumClosure()
        return repository.getDetailAlbum(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Detail - AlbumPhoto
     * 尚未實作
     */
    override fun getDetailAlbumPhoto(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailAlbumPhoto> {
        TODO("not implemented")
    }

    /**
     * 取得Detail - Seat
     */
    override fun getDetailSeat(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailSeat> {
        val mapper = CweddingApiServiceImplGetDetailSeatClosure()
        // Seat details use the same seven-value query. Seat changes go through manageCheckIn and
        // manageChangeTable below, which take request objects instead of query strings.
        return repository.getDetailSeat(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 座位報到
     * @param manageCheckIn
     */
    override fun manageCheckIn(manageCheckIn: ManageCheckIn): Observable<ManageSeatResponse> {
        val mapper = CweddingApiServiceImplManageCheckInClosure()
        // The request object goes to the repository unchanged, unlike the manage methods further
        // down, which first turn their request into a JSON string.
        return repository.manageSeatCheckIn(manageCheckIn).flatMap(mapper)
    }

    /**
     * 異動桌次
     * @param manageChangeTable
     */
    override fun manageChangeTable(manageChangeTable: ManageChangeTable): Observable<ManageSeatResponse> {
        val mapper = CweddingApiServiceImplManageChangeTableClosure()
        // Shares the ManageSeatResponse result type with manageCheckIn, but each method has its
        // own mapper.
        return repository.manageChangeTable(manageChangeTable).flatMap(mapper)
    }

    /**
     * 取得Detail - Message
     */
    override fun getDetailMessage(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailMessage> {
        val mapper = CweddingApiServiceImplGetDetailMessageClosure()
        return repository.getDetailMessage(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Detail - Camera
     * 尚未實作
     */
    override fun getDetailCamara(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailCamera> {
        TODO("not implemented")
    }

    /**
     * 取得Detail - PhotoStickerSetting
     * 尚未實作
     */
    override fun getDetailPhotostickersetting(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailPhotoSticerSetting> {
        TODO("not implemented")
    }

    /**
     * 取得Detail - PhotoSticker
     */
    override fun getDetailPhotosticker(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailPhotoSticker> {
        val mapper = CweddingApiServiceImplGetDetailPhotostickerClosure()
        return repository.getDetailPhotoSticker(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Detail - Scene
     */
    override fun getDetailScene(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailScene> {
        val mapper = CweddingApiServiceImplGetDetailSceneClosure()
        return repository.getDetailScene(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 情境照片管理，以JSON字串送出
     * @param manaScene
     */
    override fun manageScene(manaScene: ManageScene): Observable<ManageSceneResponse> {
        // Gson serializes the request's fields into one string, and that string is the only
        // payload the repository receives. A new Gson instance is built on each call.
        val strData = Gson().toJson(manaScene)
        val mapper = CweddingApiServiceImplManageSceneClosure()
        return repository.manageScene(strData).flatMap(mapper)
    }

    /**
     * 情境照片上傳
     * @param manaScene
     */
    override fun uploadScene(manaScene: ManageScene): Observable<ManageSceneResponse> {
        // The JSON form of the request travels as a text/plain part next to the file parts, so the
        // server receives the fields manageScene would send plus the files.
        val data = Gson().toJson(manaScene).toRequestBody("text/plain".toMediaTypeOrNull())
        // Both fileData and thumbs are required. A null in either throws a NullPointerException
        // here, synchronously, before any Observable is returned. Callers therefore see a thrown
        // exception, not an onError signal.
        val fileData = manaScene.fileData!!
        val fileName = fileData.name
        val fileProvider = MultipartBody.Part.createFormData("files[0]", fileName,
            fileData.asRequestBody("image/*".toMediaTypeOrNull()))
        val thumbs = manaScene.thumbs!!
        val thumbsName = thumbs.name
        val thumbsProvider = MultipartBody.Part.createFormData("thumbs[0]", thumbsName,
            thumbs.asRequestBody("image/*".toMediaTypeOrNull()))
        val mapper = CweddingApiServiceImplUploadSceneClosure()
        // The repository takes the parts in the order: text, file, thumbnail.
        return repository.uploadScene(data, fileProvider, thumbsProvider).flatMap(mapper)
    }

    /**
     * 取得Detail - News
     */
    override fun getDetailNews(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailNews> {
        val mapper = CweddingApiServiceImplGetDetailNewsClosure()
        return repository.getDetailNews(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 取得Detail - Invite
     */
    override fun getDetailInvite(
        applicationID: String,
        sessionID: String?,
        updateTime: String?,
        sort: String?,
        page: String?,
        filterColumn: String?,
        filterValue: String?
    ): Observable<DetailInvite> {
        val mapper = CweddingApiServiceImplGetDetailInviteClosure()
        return repository.getDetailInvite(
            applicationID,
            sessionID,
            updateTime,
            sort,
            page,
            filterColumn,
            filterValue
        ).flatMap(mapper)
    }

    /**
     * 管理App
     * @param sessionID
     * @param information
     */
    override fun manageApplication(
        sessionID: String,
        information: Information
    ): Observable<Response<Void>> {
        val mapper = CweddingApiServiceImplManageApplicationClosure()
        // The session and the Information entity are passed unchanged. The result is a Retrofit
        // Response with a Void body, so callers can read only the status and headers.
        return repository.manageApplication(sessionID, information).flatMap(mapper)
    }

    /**
     * 管理App (Bgremover)
     * @param sessionID
     * @param information
     */
    override fun manageApplicationBgremover(
        sessionID: String,
        information: Information
    ): Observable<Response<Void>> {
        val mapper = CweddingApiServiceImplManageApplicationBgremoverClosure()
        // Takes the same inputs as manageApplication but routes them to the Bgremover repository
        // call, with its own mapper.
        return repository.manageApplicationBgremover(sessionID, information).flatMap(mapper)
    }

    /**
     * 最新消息管理
     * @param manageNews
     */
    override fun manageNews(manageNews: ManageNews): Observable<ManageNewsResponse> {
        // Serialized the same way as manageScene; the JSON string is the only thing sent.
        val data = Gson().toJson(manageNews)
        val mapper = CweddingApiServiceImplManageNewsClosure()
        return repository.manageNews(data).flatMap(mapper)
    }

    /**
     * 最新消息上傳
     * @param manageNews
     */
    override fun uploadNews(manageNews: ManageNews): Observable<ManageNewsResponse> {
        // With no file, the upload becomes the manageNews request and sends only JSON, but it uses
        // a different mapper than manageNews does.
        if (manageNews.fileData == null) {
            // News不一定有檔案
            val data = Gson().toJson(manageNews)
            val mapper = CweddingApiServiceImplUploadNewsClosure()
            return repository.manageNews(data).flatMap(mapper)
        }

        // 有檔案時以multipart同時上傳檔案與縮圖
        val data = RequestBody.create("text/plain".toMediaTypeOrNull(), Gson().toJson(manageNews))
        val fileData = manageNews.fileData!!
        val fileName = fileData.name
        val fileProvider = MultipartBody.Part.createFormData("files[0]", fileName,
            RequestBody.create("image/*".toMediaTypeOrNull(), fileData))
        // Once fileData is present, thumbs must be present too. A null thumbnail throws here,
        // before any request is made.
        val thumbs = manageNews.thumbs!!
        val thumbsName = thumbs.name
        val thumbsProvider = MultipartBody.Part.createFormData("thumbs[0]", thumbsName,
            RequestBody.create("image/*".toMediaTypeOrNull(), thumbs))
        val mapper = CweddingApiServiceImplUploadNewsClosure2()
        // This multipart path goes to a different repository call than the JSON-only branch above,
        // and each path has its own mapper.
        return repository.uploadNews(data, fileProvider, thumbsProvider).flatMap(mapper)
    }

    /**
     * 管理邀請卡
     * @param manageInvite
     */
    override fun manageInvite(manageInvite: ManageInvite): Observable<ManageInviteResponse> {
        // Invitation data is sent only as a JSON string built from the whole request object.
        val data = Gson().toJson(manageInvite)
        val mapper = CweddingApiServiceImplManageInviteClosure()
        return repository.manageInvite(data).flatMap(mapper)
    }

    /**
     * 上傳邀請卡
     * 尚未實作
     * @param manageInvite
     */
    override fun uploadInvite(manageInvite: ManageInvite): Observable<ManageInviteResponse> {
        TODO("not implemented")
    }

    /**
     * 管理留言版
     * @param manageMessage
     */
    override fun manageMessage(manageMessage: ManageMessage): Observable<ManageMessageResponse> {
        val data = Gson().toJson(manageMessage)
        val mapper = CweddingApiServiceImplManageMessageClosure()
        return repository.manageMessage(data).flatMap(mapper)
    }

    /**
     * 上傳留言版 不一定帶圖檔
     * @param manageMessage
     */
    override fun uploadMessage(manageMessage: ManageMessage): Observable<ManageMessageResponse> {
        // Only the fileType of the first element picks the branch, so a list that mixes types is
        // routed by data[0] alone. A null or empty data list throws here, before any request is
        // built.
        val fileType = manageMessage.data!![0].fileType

        if (fileType == "2") run {
            // video & thumbs 必帶
            val data = RequestBody.create("text/plain".toMediaTypeOrNull(),
                Gson().toJson(manageMessage))

            val fileData = manageMessage.fileData!!
            val fileName = fileData.name
            val fileProvider = MultipartBody.Part.createFormData("files[0]", fileName,
                RequestBody.create("video/*".toMediaTypeOrNull(), fileData))

            val thumbs = manageMessage.thumbs!!
            val thumbsName = thumbs.name
            val thumbsProvider = MultipartBody.Part.createFormData("thumbs[0]", thumbsName,
                RequestBody.create("image/*".toMediaTypeOrNull(), thumbs))

            val mapper = CweddingApiServiceImplUploadMessageClosure()
            return repository.uploadMessage(data, fileProvider, thumbsProvider).flatMap(mapper)

        } else if (fileType == "3") {
            // images & thumbs 不一定帶
            if (manageMessage.fileData == null) {
                val data = Gson().toJson(manageMessage)
                val mapper = CweddingApiServiceImplUploadMessageClosure2()
                return repository.manageMessage(data).flatMap(mapper)
            }
            val data = RequestBody.create("text/plain".toMediaTypeOrNull(),
                Gson().toJson(manageMessage))

            // fileData was checked just above, so it is non-null here. The thumbs assertion two
            // steps later has no such check and throws if thumbs is null.
            val fileData = manageMessage.fileData!!
            val fileName = fileData.name
            val fileProvider = MultipartBody.Part.createFormData("files[0]", fileName,
                RequestBody.create("image/*".toMediaTypeOrNull(), fileData))

            val thumbs = manageMessage.thumbs!!
            val thumbsName = thumbs.name
            val thumbsProvider = MultipartBody.Part.createFormData("thumbs[0]", thumbsName,
                RequestBody.create("image/*".toMediaTypeOrNull(), thumbs))

            // Image messages use the same multipart repository call as videos, but with their own
            // mapper.
            val mapper = CweddingApiServiceImplUploadMessageClosure3()
            return repository.uploadMessage(data, fileProvider, thumbsProvider).flatMap(mapper)

        } else {
            // 其他類型無檔案
            val data = Gson().toJson(manageMessage)
            // Any other fileType value sends only JSON through manageMessage, with no file part,
            // even when fileData is set.
            val mapper = CweddingApiServiceImplUploadMessageClosure4()
            return repository.manageMessage(data).flatMap(mapper)
        }
    }

    /**
     * 管理照片集
     * @param managePhotoSticker
     */
    override fun managePhotoSticker(managePhotoSticker: ManagePhotoSticker): Observable<ManagePhotoStickerResponse> {
        // The whole request is serialized with Gson and sent as a single string.
        val strData = Gson().toJson(managePhotoSticker)
        val mapper = CweddingApiServiceImplManagePhotoStickerClosure()
        return repository.managePhotoSticker(strData).flatMap(mapper)
    }

    /**
     * 上傳照片集，同時上傳檔案與縮圖
     * @param managePhotoSticker
     */
    override fun uploadPhotoSticker(managePhotoSticker: ManagePhotoSticker): Observable<ManagePhotoStickerResponse> {
        // Unlike uploadNews and uploadMessage, this method has no path without files, so fileData
        // and thumbs must both be non-null.
        val data = RequestBody.create("text/plain".toMediaTypeOrNull(), Gson().toJson(managePhotoSticker))

        val fileData = managePhotoSticker.fileData!!
        val fileName = fileData.name
        val fileProvider = MultipartBody.Part.createFormData("files[0]", fileName,
            RequestBody.create("image/*".toMediaTypeOrNull(), fileData))

        val thumbs = managePhotoSticker.thumbs!!
        val thumbsName = thumbs.name
        val thumbsProvider = MultipartBody.Part.createFormData("thumbs[0]", thumbsName,
            RequestBody.create("image/*".toMediaTypeOrNull(), thumbs))

        val mapper = CweddingApiServiceImplUploadPhotoStickerClosure()
        return repository.uploadPhotoSticker(data, fileProvider, thumbsProvider).flatMap(mapper)
    }

    /**
     * 取得單張圖片(鏈接)
     * @param sessionID
     * @param photostickerID
     * @param applicationID
     */
    override fun getPicture(
        sessionID: String?,
        photostickerID: String,
        applicationID: String
    ): Observable<GetPictureResponse> {
        val mapper = CweddingApiServiceImplGetPictureClosure()
        // sessionID may be null and is forwarded as it is, together with the single photo ID and
        // the application.
        return repository.getPicture(sessionID, photostickerID, applicationID)
            .flatMap(mapper)
    }

    /**
     * 取得多張圖片(鏈接)
     * @param sessionID
     * @param photostickerIDs 多個photostickerID
     * @param applicationID
     */
    override fun getPictureMul(
        sessionID: String?,
        photostickerIDs: String,
        applicationID: String
    ): Observable<GetPictureMulResponse> {
        val mapper = CweddingApiServiceImplGetPictureMulClosure()
        // photostickerIDs is one string that carries several IDs. It is passed through without
        // being split or checked, so its format must match what the repository call expects.
        return repository.getPictureMul(sessionID, photostickerIDs, applicationID)
            .flatMap(mapper)
    }

    /**
     * 取得邀賓總數
     * 尚未實作
     */
    override fun getInviteTotal(
        sessionID: String?,
        applicationID: String
    ): Observable<GetPictureResponse> {
        TODO("not implemented")
    }

    /**
     * 取得邀請卡
     * 尚未實作
     */
    override fun getInvitation(
        sessionID: String?,
        applicationID: String
    ): Observable<GetPictureResponse> {
        TODO("not implemented")
    }

    /**
     * 回報問題
     * @param questionType
     * @param email
     * @param contnet
     * @param sessionID
     */
    override fun report(
        questionType: String,
        email: String,
        contnet: String,
        sessionID: String?
    ): Observable<Response<Void>> {
        val mapper = CweddingApiServiceImplReportClosure()
        // The four values go through untouched. The Void response means only the HTTP outcome is
        // reported back.
        return repository.report(questionType, email, contnet, sessionID).flatMap(mapper)
    }

    /**
     * 雲端高解析度列印
     * @param applicationID
     * @param sessionID
     * @param photostickerID 照片集編號
     * @param requestCount 請求張數
     * @param ostype
     * @param version
     * @param model
     */
    override fun photostickerCloudprint(
        applicationID: String,
        sessionID: String?,
        photostickerID: String,
        requestCount: String,
        ostype: String,
        version: String,
        model: String
    ): Observable<CloudPrintResponse> {
        val mapper = CweddingApiServiceImplPhotostickerCloudprintClosure()
        // All seven values, including requestCount as a string and the device details ostype,
        // version and model, are passed to the repository without validation.
        return repository.photostickerCloudprint(applicationID, sessionID, photostickerID,
            requestCount, ostype, version, model).flatMap(mapper)
    }

    /**
     * 查詢 Category 範例表
     */
    override fun getCategorySample(): Observable<GetCategorySampleResponse> {
        val mapper = CweddingApiServiceImplGetCategorySampleClosure()
        // Takes no arguments, so this query is sent without a session or an application.
        return repository.getCategorySample().flatMap(mapper)
    }

    /**
     * 取得 Account Primary ID
     */
    override fun getAccountPrimaryID(
        sessionID: String,
        applicationID: String?
    ): Observable<GetAccountPrimaryIDResponse> {
        val mapper = CweddingApiServiceImplGetAccountPrimaryIDClosure()
        // applicationID may be null here, while sessionID may not.
        return repository.getAccountPrimaryID(sessionID, applicationID).flatMap(mapper)
    }

    /**
     * 取得策劃案方案
     */
    override fun getPlan(sessionID: String, primaryID: String): Observable<GetPlanResponse> {
        val mapper = CweddingApiServiceImplGetPlanClosure()
        // getPlan and editPlan share the GetPlanResponse type, but each creates its own mapper.
        return repository.getPlan(sessionID, primaryID).flatMap(mapper)
    }

    /**
     * 策劃案方案存檔
     */
    override fun editPlan(sessionID: String, primaryID: String, data: String): Observable<GetPlanResponse> {
        val mapper = CweddingApiServiceImplEditPlanClosure()
        // data is a string the caller has already built and is sent unchanged; unlike the manage
        // methods, no Gson serialization happens here.
        return repository.editPlan(sessionID, primaryID, data).flatMap(mapper)
    }

}
