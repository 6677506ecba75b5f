/*
 * Declares a backend's HTTP endpoints as a Retrofit interface, and each method returns an RxJava
 * Observable that makes the request when subscribed and emits the parsed response type. Identity
 * usually travels as sessionID and applicationID headers, though some calls put applicationID in
 * the query or sessionID in the path. The getDetail methods share one seven-argument shape for an
 * updateTime, sorting, paging and filtering. The manage and upload methods pair up, sending the
 * same body types by PUT and by POST respectively.
 */
package com.wellano.apilibrary.cwedding.service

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

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CweddingApiService {

    /**
     * Shares its URL with getPlan and differs only by the editPlan query string; both parse into
     * GetPlanResponse.
     */
    @GET("Follows/{primaryID}/Editplan")
    fun editPlan(@Header("sessionID") sessionID:String,
                 @Path("primaryID")primaryID:String,
                 @Query("editPlan") data:String
    ): Observable<GetPlanResponse>

    @GET("Follows/{PrimaryID}/Editplan")
    fun getPlan(@Header("sessionID") sessionID:String,
                @Path("PrimaryID") primaryID:String
                ): Observable<GetPlanResponse>

    /**
     * Sends no identity headers and takes no arguments.
     */
    @GET("Templates/Categories")
    fun getCategorySample(): Observable<GetCategorySampleResponse>

    @FormUrlEncoded
    @POST("Reports")
    fun report(@Field("questionType")questionType:String,
               @Field("email")email:String,
               @Field("contnet")contnet:String,
               @Header("sessionID") sessionID:String?
    ) : Observable<Response<Void>>

    /**
     * Every value is a String, requestCount included, so the caller formats numbers before the
     * call; applicationID and sessionID go as headers and the other five go as form fields.
     */
    @FormUrlEncoded
    @POST("Photostickers/Cloudprint")
    fun photostickerCloudprint(@Header("applicationID") applicationID:String,
                               @Header("sessionID") sessionID:String?,
                               @Field("photostickerID") photostickerID:String,
                               @Field("requestCount") requestCount:String,
                               @Field("ostype") ostype:String,
                               @Field("version") version:String,
                               @Field("model") model:String
    ) : Observable<CloudPrintResponse>


    /**
     * Fetches one sticker: photostickerID fills the path and applicationID goes as a header.
     */
    @GET("Photostickers/{photostickerID}/Picture")
    fun getPicture(@Header("sessionID") sessionID:String?,
                   @Path("photostickerID") photostickerID:String,
                   @Header("applicationID") applicationID:String
    ) : Observable<GetPictureResponse>

    /**
     * Batch form of getPicture: every ID goes in the single photostickerIDs query value, so
     * several IDs must already be combined into that one string.
     */
    @GET("Photostickers/Pictures")
    fun getPictureMul(@Header("sessionID") sessionID:String?,
                      @Query("photostickerIDs") photostickerIDs:String,
                      @Header("applicationID") applicationID:String
    ) : Observable<GetPictureMulResponse>

    /**
     * Uses the same path as getPictureMul but sends applicationID as a query rather than a header,
     * sends no photostickerIDs, and parses into GetPictureResponse rather than the multi type.
     */
    @GET("Photostickers/Pictures")
    fun getInvitation(@Header("sessionID") sessionID:String?,
                      @Query("applicationID") applicationID:String
    ) : Observable<GetPictureResponse>

    /**
     * Parses into GetPictureResponse like getInvitation, so the returned JSON is read through that
     * type's fields.
     */
    @GET("Invites/Total")
    fun getInviteTotal(@Header("sessionID") sessionID:String?,
                          @Query("applicationID") applicationID:String
    ) : Observable<GetPictureResponse>

    /**
     * Here sessionID is a path segment, not a header; the Information body is serialized by the
     * configured converter, and the Void Response exposes only status and headers.
     */
    @PUT("Applications/{sessionID}")
    fun manageApplication(@Path("sessionID")sessionID:String,
                          @Body information: Information
                          ) : Observable<Response<Void>>

    /**
     * Takes the same path plus a Bgremover segment and the same Information body as
     * manageApplication.
     */
    @PUT("Applications/{sessionID}/Bgremover")
    fun manageApplicationBgremover(@Path("sessionID")sessionID:String,
                                   @Body information: Information
    ) : Observable<Response<Void>>

    /**
     * Lists applications by the session header alone; a null sessionID sends no header at all.
     */
    @GET("Applications")
    fun getApplistBySessionID(
            @Header("sessionID") sessionID:String?
    ) : Observable<AppList>


    /**
     * The status filter is fixed in the URL, so every call sends the same filterColumn and
     * filterValue pair and only the applicationID header varies.
     */
    @GET("Applications?filterColumn=status&filterValue=0")
    fun getApplistByApplications(
            @Header("applicationID") applicationID:String?
    ) : Observable<AppList>

    /**
     * Like getApplist without updateTime, except that sessionID is non-null here and so is always
     * sent.
     */
    @GET("Applications")
    fun getApplistByApplicationsFromRegister(
            @Header("sessionID") sessionID: String,
            @Header("applicationID") applicationID:String?
    ) : Observable<AppList>

    /**
     * Full-option listing: a null updateTime leaves the query off and null headers are skipped, so
     * passing three nulls sends a bare GET of Applications.
     */
    @GET("Applications")
    fun getApplist(
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Header("applicationID") applicationID:String?
    ) : Observable<AppList>

    /**
     * Every getDetail method takes these seven arguments: a required applicationID header, a
     * nullable sessionID header, and nullable updateTime, sort, page, filterColumn and filterValue
     * queries, each omitted when null. For example, page "2" with every other nullable value null
     * yields just ?page=2 with the applicationID header.
     */
    @GET("Applications/{primaryID}/Information")
    fun getDetailInformation(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailInformation>


    /**
     * Overload with no session header, for searching by key alone.
     */
    @GET("Applications/This")
    fun getSearchApplicationByCode(
            @Query("searchKey") searchKey:String
    ) : Observable<AppSearch>

    /**
     * Overload with a nullable sessionID; passing null sends the same request as the one-argument
     * form.
     */
    @GET("Applications/This")
    fun getSearchApplicationByCode(
            @Query("searchKey") searchKey:String,
            @Header("sessionID") sessionID:String?
    ) : Observable<AppSearch>

    /**
     * Same seven-argument shape as getDetailInformation, parsing into DetailNews.
     */
    @GET("Applications/{primaryID}/News")
    fun getDetailNews(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailNews>

    /**
     * Same shape, reading the Messages segment into DetailMessage.
     */
    @GET("Applications/{primaryID}/Messages")
    fun getDetailMessage(
            @Header("applicationID") applicationID: String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailMessage>

    /**
     * Same shape, reading Seats into DetailSeat.
     */
    @GET("Applications/{primaryID}/Seats")
    fun getDetailSeat(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailSeat>

    /**
     * Same shape, reading the Photostickersettings segment into DetailPhotoSticerSetting.
     */
    @GET("Applications/{primaryID}/Photostickersettings")
    fun getDetailPhotostickersetting(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailPhotoSticerSetting>

    /**
     * Differs from the settings endpoint above only by the Photostickers segment, and parses
     * DetailPhotoSticker.
     */
    @GET("Applications/{primaryID}/Photostickers")
    fun getDetailPhotosticker(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailPhotoSticker>

    /**
     * Same shape, reading Invites into DetailInvite.
     */
    @GET("Applications/{primaryID}/Invites")
    fun getDetailInvite(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailInvite>


    /**
     * Albums sit under a Thirdstickers segment; same seven arguments, parsing DetailAlbum.
     */
    @GET("Applications/{primaryID}/Thirdstickers/Albums")
    fun getDetailAlbum(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailAlbum>

    /**
     * Photos within one album, nested below the album path; same header and query arguments,
     * parsing DetailAlbumPhoto.
     */
    @GET("Applications/{primaryID}/Thirdstickers/Albums/{thirdstickerID}/Photos")
    fun getDetailAlbumPhoto(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailAlbumPhoto>

    /**
     * Same shape, reading Scenes into DetailScene.
     */
    @GET("Applications/{primaryID}/Scenes")
    fun getDetailScene(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailScene>

    /**
     * The method is named getDetailCamara while the path segment is Cameras and the result type is
     * DetailCamera.
     */
    @GET("Applications/{primaryID}/Cameras")
    fun getDetailCamara(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailCamera>

    /**
     * Uses the application root path and parses into DetailAll, the same type getDetailAllCplanner
     * returns.
     */
    @GET("Applications/{primaryID}")
    fun getDetailAll(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailAll>

    /**
     * Reaches the same DetailAll result through a Follows route instead of the application root,
     * with the same seven arguments.
     */
    @GET("Follows/Applications/{applicationID}")
    fun getDetailAllCplanner(
            @Header("applicationID") applicationID:String,
            @Header("sessionID") sessionID:String?,
            @Query("updateTime") updateTime:String?,
            @Query("sort") sort:String?,
            @Query("page") page:String?,
            @Query("filterColumn") filterColumn:String?,
            @Query("filterValue") filterValue:String?
    ) : Observable<DetailAll>

    /**
     * PUT counterpart of uploadNews with the same ManageNews body and ManageNewsResponse result;
     * the body is the only argument, so this method declares no headers.
     */
    @PUT("Photostickers/{primaryID}/Newsmanagement")
    fun manageNews(@Body manageNews: ManageNews) : Observable<ManageNewsResponse>

    /**
     * WeddingStickers route taking a ManagePhotoSticker body; uploadPhotoSticker is its POST pair.
     */
    @PUT("WeddingStickers/{primaryID}/Photostickermanagement")
    fun managePhotoSticker(@Body managePhotoSticker: ManagePhotoSticker) : Observable<ManagePhotoStickerResponse>

    /**
     * PUT of a ManageMessage body; uploadMessage is its POST pair.
     */
    @PUT("Messages/{primaryID}/Messagemanagement")
    fun manageMessage(@Body manageMessage: ManageMessage) : Observable<ManageMessageResponse>

    /**
     * manageCheckIn and manageChangeTable hit the same PUT route and both yield
     * ManageSeatResponse; only the body type differs, ManageCheckIn or ManageChangeTable.
     */
    @PUT("Seats/{primaryID}/Seatmanagement")
    fun manageCheckIn(@Body manageCheckIn: ManageCheckIn) : Observable<ManageSeatResponse>

    /**
     * Shares the Seatmanagement route with manageCheckIn, so the body class alone decides which
     * JSON is sent.
     */
    @PUT("Seats/{primaryID}/Seatmanagement")
    fun manageChangeTable(@Body manageChangeTable: ManageChangeTable) : Observable<ManageSeatResponse>

    /**
     * PUT of a ManageInvite body; uploadInvite is its POST pair.
     */
    @PUT("Invites/{primaryID}/Invitemanagement")
    fun manageInvite(@Body manageInvite: ManageInvite) : Observable<ManageInviteResponse>

    /**
     * PUT of a ManageScene body; uploadScene is its POST pair.
     */
    @PUT("Scenes/{primaryID}/Scenemanagement")
    fun manageScene(@Body manaScene: ManageScene) : Observable<ManageSceneResponse>

    /**
     * POST pair of manageNews with identical body and result types.
     */
    @POST("Photostickers/{primaryID}/Newsmanagement")
    fun uploadNews(@Body manageNews: ManageNews) : Observable<ManageNewsResponse>

    /**
     * POST pair of managePhotoSticker on the same WeddingStickers route.
     */
    @POST("WeddingStickers/{primaryID}/Photostickermanagement")
    fun uploadPhotoSticker(@Body managePhotoSticker: ManagePhotoSticker) : Observable<ManagePhotoStickerResponse>

    /**
     * POST pair of manageMessage.
     */
    @POST("Messages/{primaryID}/Messagemanagement")
    fun uploadMessage(@Body manageMessage: ManageMessage) : Observable<ManageMessageResponse>

    /**
     * POST pair of manageInvite.
     */
    @POST("Invites/{primaryID}/Invitemanagement")
    fun uploadInvite(@Body manageInvite: ManageInvite) : Observable<ManageInviteResponse>

    /**
     * POST pair of manageScene.
     */
    @POST("Scenes/{primaryID}/Scenemanagement")
    fun uploadScene(@Body manaScene: ManageScene) : Observable<ManageSceneResponse>


    /**
     * Shares the Information path with getDetailInformation but sends only the two headers and
     * parses into GetAccountPrimaryIDResponse; sessionID is required here, while a null
     * applicationID is left off.
     */
    @GET("Applications/{primaryID}/Information")
    fun getAccountPrimaryID(@Header("sessionID") sessionID: String,
                            @Header("applicationID") applicationID:String?
    ) : Observable<GetAccountPrimaryIDResponse>

}
