/*
 * Declares the HTTP endpoints of the invitation, photo sticker, plan and report service as a
 * Retrofit interface, with shared constants and device-description helpers in its companion.
 * CweddingRetrofitFactory builds the base URL from SERVER_ADDRESS, and each relative path below is
 * resolved against it. Most calls send form-encoded fields and return an RxJava Observable that
 * emits the body parsed into the named response class by Gson. The upload methods instead send a
 * JSON text part plus file and thumbnail parts as multipart. With the RxJava call adapter, nothing
 * is sent until the returned Observable is subscribed.
 */
package com.wellano.apilibrary.cwedding.api

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.wellano.apilibrary.R
import com.wellano.apilibrary.cwedding.api.response.AppList
import com.wellano.apilibrary.cwedding.api.response.AppSearch
import com.wellano.apilibrary.cwedding.api.response.CloudPrintResponse
import com.wellano.apilibrary.cwedding.api.response.DetailAlbum
import com.wellano.apilibrary.cwedding.api.response.DetailAlbumPhoto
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
import com.wellano.apilibrary.cwedding.api.response.InviteResponse
import com.wellano.apilibrary.cwedding.api.response.ManageInviteResponse
import com.wellano.apilibrary.cwedding.api.response.ManageMessageResponse
import com.wellano.apilibrary.cwedding.api.response.ManageNewsResponse
import com.wellano.apilibrary.cwedding.api.response.ManagePhotoStickerResponse
import com.wellano.apilibrary.cwedding.api.response.ManageSceneResponse
import com.wellano.apilibrary.cwedding.api.response.ManageSeatResponse

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds the implementation at runtime from the annotations, so a path or field name
 * typed here is exactly what goes on the wire.
 */
interface CweddingApi {

  /**
   * SERVER_ADDRESS is computed once, when the companion is first initialised. If the
   * cwedding.servers system property is set, it replaces the default host, and the API prefix is
   * appended: a property value "base" yields base/api/v2/open/android/zh-Hant/. The trailing slash
   * matters because Retrofit resolves the relative paths against it, and setting the property
   * later has no effect.
   */
  companion object {
    // 預設
    val SERVER_ADDRESS = (System.getProperty("cwedding.servers") ?: "http://photos.example") + "/api/v2/open/android/zh-Hant/"

    /**
     * Absolute roots that end with a slash, so any of them can serve as a Retrofit base URL.
     */
    const val SERVER_ADDRESS_CURRENT = "http://photos.example/"

    const val SERVER_ADDRESS_ECARD = "http://invite.ceremony.example/"
    const val SERVER_ADDRESS_ECARD_DEV = "https://invite-staging.example/"

    const val SERVER_ADDRESS_DEV_CFOTO = "https://dev.photos.example/"
    const val SERVER_ADDRESS_OFFICAL = "https://ceremony.example/"
    const val SERVER_ADDRESS_OFFICAL_CWEDDING = "https://ceremony.example/"
    const val SERVER_ADDRESS_OFFICAL_CFOTO = "http://photos.example/"

    /**
     * Values for the system form field, which the app list, detail, picture and report calls take.
     */
    const val SYSTEM = "cwedding"
    const val SYSTEM_CFOTO = "cfoto"
    const val SYSTEM_CUSTOMER = "customer"

    /**
     * Values for the ostype field of photostickerCloudprint.
     */
    const val OSTYPE_MOBILE = "android"
    const val OSTYPE_EBOARD = "android-eboard"

    /**
     * Value for the mode field of report.
     */
    const val REPORT_MODE_CONTACT = "contact"

    /**
     * Builds a free-text description in the form "<kernel> api: <sdk> & <app label>
     * <versionName>". For example, kernel 4.9 on SDK 29 with version 1.2 gives "4.9 api: 29 &
     * Label 1.2".
     */
    fun getVersion(context: Context): String {
      var versionName = ""
      try {
        versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
      } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
      }

      // String concatenation turns a missing os.version property into the text "null" instead of
      // throwing.
      return System.getProperty("os.version") + " api: " + android.os.Build.VERSION.SDK_INT + " & " +
          context.getString(R.string.app_name) + " " + versionName
    }

    fun getModel(): String {
      // Produces, for example, "Device:a  Model:b Product:c"; note the two spaces before Model.
      return "Device:" + Build.DEVICE + "  Model:" + Build.MODEL + " Product:" + Build.PRODUCT
    }
  }

  @POST("invitation/applist")
  @FormUrlEncoded
  fun getAppInfoList(@Field("sessionID", encoded = false) sessionID: String?,
                     @Field("updateTime") updateTime: String?,
                     @Field("applicationID") applicationID: String?,
                     @Field("system") system: String): Observable<AppList>

  /**
   * Only the non-null optional fields reach the server, so one call can carry any subset of them.
   * The body is not parsed; callers judge the outcome from the status code and headers of
   * Response<Void>.
   */
  @POST("invitation/manageapplication")
  @FormUrlEncoded
  fun getManageApplication(
      @Field("sessionID") sessionID: String,
      @Field("applicationID") applicationID: String,
      @Field("keyword") keyword: String?,
      @Field("code") code: String?,
      @Field("title") title: String?,
      @Field("backgroundImage") backgroundImage: String?,
      @Field("combineBackgroundImage") combineBackgroundImage: String?,
      @Field("address") address: String?,
      @Field("location") location: String?,
      @Field("imageData") imageData: String?,
      @Field("imageDataThumb") imageDataThumb: String?,
      @Field("imageDataOri") imageDataOri: String?,
      @Field("imageDataOriThumb") imageDataOriThumb: String?,
      @Field("placeInfoJson") placeInfoJson: String?,
      @Field("fileType") fileType: String?
  ): Observable<Response<Void>>

  /**
   * Same path as getManageApplication, but carries only the bgremover field besides the two
   * required identifiers.
   */
  @POST("invitation/manageapplication")
  @FormUrlEncoded
  fun getManageApplicationBgRemover(
      @Field("sessionID") sessionID: String,
      @Field("applicationID") applicationID: String,
      @Field("bgremover") bgremover: String?
  ): Observable<Response<Void>>

  /**
   * The whole request is a single form field named json. The caller must serialize the payload
   * into that string before calling.
   */
  @POST("invitation/manageinvite")
  @FormUrlEncoded
  fun getManageInvite(@Field("json") json: String): Observable<ManageInviteResponse>

  /**
   * Same single-json-field form as getManageInvite; only the path and the parsed response type
   * differ.
   */
  @POST("invitation/managemessage")
  @FormUrlEncoded
  fun getManageMessage(@Field("json") json: String): Observable<ManageMessageResponse>

  @POST("invitation/managenews")
  @FormUrlEncoded
  fun getManageNews(@Field("json") json: String): Observable<ManageNewsResponse>

  @POST("invitation/managescene")
  @FormUrlEncoded
  fun getManageScene(@Field("json") json: String): Observable<ManageSceneResponse>

  @POST("invitation/managephotosticker")
  @FormUrlEncoded
  fun getManagePhotoSticker(@Field("json") json: String): Observable<ManagePhotoStickerResponse>

  /**
   * The detail calls from here on share one field set. applicationID and system are always sent,
   * and the rest are dropped when null: page = "2" with every other optional field null sends
   * applicationID, system and page only.
   */
  @POST("invitation/detail/all")
  @FormUrlEncoded
  fun getDetailAll(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailAll>

  /**
   * Same field set and null handling as getDetailAll, parsed into DetailInformation.
   */
  @POST("invitation/detail/information")
  @FormUrlEncoded
  fun getDetailInformation(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailInformation>

  /**
   * Same field set as getDetailAll, parsed into DetailSeat.
   */
  @POST("invitation/detail/seat")
  @FormUrlEncoded
  fun getDetailSeat(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailSeat>

  /**
   * Same field set as getDetailAll, parsed into DetailInvite.
   */
  @POST("invitation/detail/invite")
  @FormUrlEncoded
  fun getDetailInvite(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailInvite>

  @POST("invitation/detail/message")
  @FormUrlEncoded
  fun getDetailMessage(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailMessage>

  @POST("invitation/detail/news")
  @FormUrlEncoded
  fun getDetailNews(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailNews>

  @POST("invitation/detail/scene")
  @FormUrlEncoded
  fun getDetailScene(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailScene>

  @POST("invitation/detail/photosticker")
  @FormUrlEncoded
  fun getDetailPhotoSticker(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailPhotoSticker>

  /**
   * Every parameter here is non-null, so all eight fields are always present in the body.
   */
  @POST("invitation/detail/message")
  @FormUrlEncoded
  fun getDetailalbumPhoto(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String,
      @Field("sort") sort: String,
      @Field("page") page: String,
      @Field("filterColumn") filterColumn: String,
      @Field("filterValue") filterValue: String
  ): Observable<DetailAlbumPhoto>

  /**
   * Uses the same path as getDetailInvite but sends only the three identifying fields, and the
   * response is parsed into InviteResponse.
   */
  @POST("invitation/detail/invite")
  @FormUrlEncoded
  fun getInvitation(
      @Field("sessionID") sessionID: String,
      @Field("system") system: String,
      @Field("applicationID") applicationID: String
  ): Observable<InviteResponse>

  /**
   * Same field set and null handling as getDetailAll, parsed into DetailAlbum.
   */
  @POST("invitation/detail/album")
  @FormUrlEncoded
  fun getDetailAlbum(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String?,
      @Field("system") system: String,
      @Field("updateTime") updateTime: String?,
      @Field("sort") sort: String?,
      @Field("page") page: String?,
      @Field("filterColumn") filterColumn: String?,
      @Field("filterValue") filterValue: String?
  ): Observable<DetailAlbum>

  /**
   * searchKey is always sent; sessionID is omitted when null, so the call can be made without a
   * session.
   */
  @POST("invitation/search")
  @FormUrlEncoded
  fun getSearchApplicationByCode(@Field("searchKey") searchKey: String, @Field("sessionID") sessionID: String?): Observable<AppSearch>

  /**
   * All four fields are non-null and always sent. The guests string is passed through as the
   * caller formats it.
   */
  @POST("invitation/seat/checkin")
  @FormUrlEncoded
  fun getSeatCheckin(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String,
      @Field("seatID") seatID: String,
      @Field("guests") guests: String
  ): Observable<ManageSeatResponse>


  /**
   * Shares ManageSeatResponse with getSeatChangetable's sibling getSeatCheckin, so both results
   * are read the same way.
   */
  @POST("invitation/seat/changetable")
  @FormUrlEncoded
  fun getSeatChangetable(
      @Field("applicationID") applicationID: String,
      @Field("sessionID") sessionID: String,
      @Field("srcID") srcID: String,
      @Field("guests") guests: String,
      @Field("destID") destID: String
  ): Observable<ManageSeatResponse>

  @POST("photosticker/getpicture")
  @FormUrlEncoded
  fun getPicture(@Field("sessionID") sessionID: String?,
                 @Field("photostickerID") photostickerID: String,
                 @Field("system") system: String,
                 @Field("applicationID") applicationID: String
  ): Observable<GetPictureResponse>

  /**
   * photostickerIDs is one string field; how several IDs are joined inside it is left to the
   * caller.
   */
  @POST("photosticker/getpicturemul")
  @FormUrlEncoded
  fun getPicturemul(@Field("sessionID") sessionID: String?,
                    @Field("photostickerIDs") photostickerIDs: String,
                    @Field("system") system: String,
                    @Field("applicationID") applicationID: String
  ): Observable<GetPictureMulResponse>

  /**
   * requestCount travels as a string. The version and model fields are free text of the kind
   * getVersion and getModel build, and ostype takes OSTYPE_MOBILE or OSTYPE_EBOARD.
   */
  @POST("photosticker/cloudprint")
  @FormUrlEncoded
  fun photostickerCloudprint(@Field("applicationID") applicationID: String,
                             @Field("sessionID") sessionID: String?,
                             @Field("photostickerID") photostickerID: String,
                             @Field("requestCount") requestCount: String,
                             @Field("ostype") ostype: String,
                             @Field("version") version: String,
                             @Field("model") model: String
  ): Observable<CloudPrintResponse>


  @POST("invitation/manageplan/get")
  @FormUrlEncoded
  fun getPlan(@Field("sessionID") sessionID: String,
              @Field("primaryID") primaryID: String
  ): Observable<GetPlanResponse>


  /**
   * data is sent as an opaque string, and the response is parsed into the same GetPlanResponse as
   * getPlan.
   */
  @POST("invitation/manageplan/mod")
  @FormUrlEncoded
  fun editPlan(@Field("sessionID") sessionID: String,
               @Field("primaryID") primaryID: String,
               @Field("data") data: String
  ): Observable<GetPlanResponse>

  @FormUrlEncoded
  @POST("invitation/manageplan/modfile")
  fun editPlanFile(@Field("sessionID") sessionID: String,
                   @Field("primaryID") primaryID: String,
                   @Field("planID") planID: String,
                   @Field("data") data: String,
                   @Part files: MultipartBody.Part,
                   @Part thumbs: MultipartBody.Part
  ): Observable<GetPlanResponse>

  /**
   * applicationID may be null, in which case only sessionID is posted.
   */
  @POST("invitation/manageplan/additem")
  @FormUrlEncoded
  fun getAccountPlanPrimaryID(@Field("applicationID") applicationID: String?,
                              @Field("sessionID") sessionID: String
  ): Observable<GetAccountPrimaryIDResponse>


  @POST("invitation/detail/inviteTotal")
  @FormUrlEncoded
  fun getInviteTotal(@Field("sessionID") sessionID: String,
                     @Field("system") system: String,
                     @Field("applicationID") applicationID: String): Observable<GetPictureMulResponse>

  /**
   * The only GET here and the only call without parameters, so no session or system value
   * accompanies it.
   */
  @GET("invitation/manageplan/getcategorysample")
  fun getCategorySample(): Observable<GetCategorySampleResponse>

  /**
   * The body is not parsed; success is read from Response<Void>. sessionID is dropped when null,
   * so a report can be filed without a session.
   */
  @POST("report")
  @FormUrlEncoded
  fun report(
      @Field("system") system: String,
      @Field("mode") mode: String,
      @Field("questionType") questionType: String,
      @Field("email") email: String,
      @Field("content") content: String,
      @Field("sessionID") sessionID: String?
  ): Observable<Response<Void>>

  @Multipart
  @POST("invitation/manageinvite")
  fun uploadInvite(
      @Part("json") json: RequestBody,
      @Part files: MultipartBody.Part,
      @Part thumbs: MultipartBody.Part
  ): Observable<ManageInviteResponse>


  /**
   * Same three-part multipart shape as uploadInvite, posted to the managescene path.
   */
  @Multipart
  @POST("invitation/managescene")
  fun uploadManageScene(
      @Part("json") json: RequestBody,
      @Part files: MultipartBody.Part,
      @Part thumbs: MultipartBody.Part
  ): Observable<ManageSceneResponse>


  /**
   * Same three-part shape as uploadInvite, posted to the managemessage path.
   */
  @Multipart
  @POST("invitation/managemessage")
  fun uploadMessage(
      @Part("json") json: RequestBody,
      @Part files: MultipartBody.Part,
      @Part thumbs: MultipartBody.Part
  ): Observable<ManageMessageResponse>


  /**
   * Same three-part shape as uploadInvite, posted to the managephotosticker path.
   */
  @Multipart
  @POST("invitation/managephotosticker")
  fun uploadPhotoSticker(
      @Part("json") json: RequestBody,
      @Part files: MultipartBody.Part,
      @Part thumbs: MultipartBody.Part
  ): Observable<ManagePhotoStickerResponse>


  /**
   * Same three-part shape as uploadInvite, posted to the managenews path.
   */
  @Multipart
  @POST("invitation/managenews")
  fun uploadNews(
      @Part("json") json: RequestBody,
      @Part files: MultipartBody.Part,
      @Part thumbs: MultipartBody.Part
  ): Observable<ManageNewsResponse>

}
