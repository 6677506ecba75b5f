/*
 * Declares, as a Retrofit interface, the account calls to a remote service: password or
 * third-party token sign-in, registration and its verification, password recovery and change,
 * profile reading and editing, push subscription and logout. Retrofit builds the implementation
 * from the annotations, and each call returns an RxJava Observable that sends the request when
 * subscribed. Most calls that need a session send it in a SessionID header, but getToken puts it
 * in the URL path and reSendVerify sends it as a newSessionID form field. restPassword and
 * changePassword post to the same change_password_new path and differ only in their form fields,
 * as do forgetPassword and forgetPasswordNew on forget_password_new.
 */
package com.wellano.realtouchapilibrary.service

import com.wellano.apilibrary.api.response.GetCode
import com.wellano.realtouchapilibrary.api.response.Captcha
import com.wellano.realtouchapilibrary.api.response.ForgetPasswordVerify
import com.wellano.realtouchapilibrary.api.response.LoginResponse
import com.wellano.realtouchapilibrary.api.response.Logout
import com.wellano.realtouchapilibrary.api.response.ReSendVerify
import com.wellano.realtouchapilibrary.api.response.Register
import com.wellano.realtouchapilibrary.api.response.RegisterNew
import com.wellano.realtouchapilibrary.api.response.RegisterVerify
import com.wellano.realtouchapilibrary.entity.Profile

import io.reactivex.Observable
import io.reactivex.annotations.NonNull

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path except loginFacebook's begins with a slash, so Retrofit resolves it against the host
 * root and drops any path segments of the base URL. Calls typed with a plain body emit the decoded
 * object, and a non-2xx status arrives as an HttpException error. Calls typed with
 * retrofit2.Response emit the response itself, so the caller must check the status code.
 */
interface RealtouchApiService {

    //寄送手機號碼
    @POST("/meeting/user/request_userid_check_code/{mobile}")
    fun getcode(@NonNull @Path("mobile") username: String): Observable<GetCode>

    //取得圖形驗證碼
    @GET("/meeting/user/request_captcha")
    fun getCaptcha(): Observable<Captcha>

    //產生推播
    @POST("/meeting/user/pushsubscribe/{deviceToken}/{socket}")
    fun getToken(@NonNull @Path("deviceToken") deviceToken: String, @NonNull @Path("socket") sessionID: String?): Observable<String>

    //用SessionID取得Profile
    @POST("/meeting/user/get_current_user_info")
    fun getProfile(@NonNull @Header("SessionID") sessionID: String): Observable<Profile>

    //登出
    @POST("/meeting/user/logout")
    fun logout(): Observable<Logout>

    @POST("/oauth/token")
    @FormUrlEncoded
    fun login(@NonNull @Field("username") account: String, @NonNull @Field("countryCode") countryCode: String?, @NonNull @Field("password") password: String): Observable<retrofit2.Response<LoginResponse>>

    //gmail
    @POST("/oauth/google")
    @FormUrlEncoded
    fun loginGoogle(@NonNull @Field("id") id: String,
                    @NonNull @Field("token") token: String,
                    @NonNull @Field("refresh") refresh: String?,
                    @NonNull @Field("id_token") id_token: String?,
                    @Field("expires") expires: Int?,
                    @NonNull @Field("email") email: String?,
                    @Field("avatar") avatar: String?,
                    @Field("avatar_original") avatar_original: String?,
                    @Field("name") name: String?,
                    @Field("nickname") nickname: String?): Observable<retrofit2.Response<LoginResponse>>

    //line
    @POST("/oauth/line")
    @FormUrlEncoded
    fun loginLine(@NonNull @Field("id") id: String,
                  @NonNull @Field("token") token: String,
                  @NonNull @Field("refresh") refresh: String?,
                  @NonNull @Field("id_token") id_token: String?,
                  @Field("expires") expires: Int?,
                  @NonNull @Field("email") email: String?,
                  @Field("avatar") avatar: String?,
                  @Field("avatar_original") avatar_original: String?,
                  @Field("name") name: String?,
                  @Field("nickname") nickname: String?): Observable<retrofit2.Response<LoginResponse>>


    /**
     * This path has no leading slash, unlike the other oauth calls, so it is resolved relative to
     * the base URL, and the path argument supplies the last segment; for example, path "facebook"
     * posts to oauth/facebook under the base URL. Retrofit URL-encodes the path value, so a slash
     * in it is escaped and does not add a segment. The form fields match loginGoogle and
     * loginLine, and any field passed as null, such as expires or avatar, is omitted from the
     * body.
     */
    @POST("oauth/{path}")
    @FormUrlEncoded
    //FBlogin
    fun loginFacebook(@NonNull @Path("path") path: String,
                      @NonNull @Field("id") id: String,
                      @NonNull @Field("token") token: String,
                      @NonNull @Field("refresh") refresh: String?,
                      @NonNull @Field("id_token") id_token: String?,
                      @Field("expires") expires: Int?,
                      @NonNull @Field("email") email: String?,
                      @Field("avatar") avatar: String?,
                      @Field("avatar_original") avatar_original: String?,
                      @Field("name") name: String?,
                      @Field("nickname") nickname: String?): Observable<retrofit2.Response<LoginResponse>>

    /**
     * All four parameters are non-null Kotlin strings, so checkcode, email, password and
     * password_confirmation are always present in the form. Nothing in this interface compares
     * password with password_confirmation. The result is decoded straight into RegisterNew, so a
     * non-2xx reply surfaces as an error on the Observable, not as an emitted value.
     */
    @POST("/meeting/user/register_verify_new")
    @FormUrlEncoded
    fun registerNew(@NonNull @Field("checkcode") checkcode: String,
                    @NonNull @Field("email") email: String,
                    @NonNull @Field("password") password: String,
                    @Field("password_confirmation") password_confirmation: String): Observable<RegisterNew>

    /**
     *Account控制器
     */
    //註冊帳號
    @POST("/meeting/user")
    @FormUrlEncoded
    fun register(@NonNull @Field("email") email: String?, @NonNull @Field("countryCode") countryCode: String?, @NonNull @Field("cellphone") cellphone: String?,
                 @NonNull @Field("password") password: String?, @Field("promoCode") promoCode: String?): Observable<Register>

    //上傳圖形驗證碼跟註冊資料
    @POST("/meeting/user/register_verify_new_rvv2")
    @FormUrlEncoded
    fun registerVerify(
            @NonNull @Header("SessionID") sessionID: String,
            @NonNull @Field("checkCode") checkCode: String,
            @NonNull @Field("captchaID") captchaID: String,
            @NonNull @Field("captcha") captcha: String,
            @NonNull @Field("title") title: String?,
            @NonNull @Field("lastName") firstName: String?,
            @NonNull @Field("firstName") lastName: String?,
            @Field("userRTID") userRTID: String?): Observable<RegisterVerify>

    //重新寄送ID驗證
    @POST("/meeting/user/reconfirm_userid_new")
    @FormUrlEncoded
    fun reSendVerify(@NonNull @Field("userUUID") account: String?, @NonNull @Field("countryCode") countryCode: String?, @NonNull @Field("newSessionID") sessionID: String?): Observable<ReSendVerify>

    //取消註冊驗證
    @POST("/meeting/user/cancel_register_verify_new")
    @FormUrlEncoded
    fun cancelVerify(@NonNull @Header("SessionID") sessionID: String, @NonNull @Field("userUUID") accountType: String): Observable<String>

    //忘記密碼(手機或者email)、圖形驗證碼
    @POST("/meeting/user/forget_password_new")
    @FormUrlEncoded
    fun forgetPassword(
            @NonNull @Field("userUUID") account: String,
            @NonNull @Field("countryCode") countryCode: String?,
            @NonNull @Field("captchaID") captchaID: String,
            @NonNull @Field("captcha") captcha: String): Observable<ForgetPasswordVerify>

    //忘記密碼(email或手機)
    @POST("/meeting/user/forget_password_new")
    @FormUrlEncoded
    fun forgetPasswordNew(
            @Field("email") email: String?,
            @Field("phone") phone: String?,
            @Field("countryCode") countryCode: String?): Observable<ForgetPasswordVerify>


    //重設密碼(mail或手機或token得到的session id + 驗證 + 新密碼)
    @POST("/meeting/user/change_password_new")
    @FormUrlEncoded
    fun restPassword(
            @NonNull @Header("SessionID") sessionID: String,
            @NonNull @Field("checkCode") checkCode: String,
            @NonNull @Field("newPassword") newPassword: String,
            @NonNull @Field("captchaID") captchaID: String,
            @NonNull @Field("captcha") captcha: String): Observable<retrofit2.Response<Void>>
    //與changePassword一樣回傳noContent

    //校驗舊密碼
    @POST("/meeting/user/change_password_new")
    @FormUrlEncoded
    fun changePassword(
            @NonNull @Header("SessionID") sessionID: String,
            @NonNull @Field("newPassword") newPassword: String,
            @NonNull @Field("oldPassword") oldPassword: String,
            @NonNull @Field("captchaID") captchaID: String,
            @NonNull @Field("captcha") captcha: String): Observable<retrofit2.Response<Void>>

    //修改個人資訊
    @POST("/meeting/user/update_name")
    @FormUrlEncoded
    fun editProfile(
            @NonNull @Header("SessionID") sessionID: String,
            @Field("name") name: String,
            @Field("email") email: String?,
            @Field("countryCode") countryCode: String?,
            @Field("cellphone") cellphone: String?,
            @NonNull @Field("sex") sex: String?,
            @Field("image_data") imageData: String?,
            @Field("image_data_thumb") imageDataThumb: String?,
            @Field("birth") birth: String?,
            @Field("address") address: String?) : Observable<retrofit2.Response<Void>>


}
