package com.wellano.realtouchapilibrary.api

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

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * RealTouch user API.
 */
interface RealtouchApi {

    @POST("logout")
    fun logout(): Observable<Logout>

    /**
     * 登入RT
     * @param system "customer" or "cfoto"
     * @param account [email or cellphone]
     * @param countryCode [countryCode]
     * @param password [password]
     */
    @FormUrlEncoded
    @POST("login")
    fun login(
        @Field("system") system: String,
        @Field("account") account: String,
        @Field("countryCode") countryCode: String?,
        @Field("password") password: String
    ): Observable<Response<LoginResponse>>

    /**
     * 登入Facebook
     */
    @FormUrlEncoded
    @POST("login/facebook{path}")
    fun loginFaceBook(
        @Path(value = "path") path: String,
        @Field("id") id: String,
        @Field("token") token: String,
        @Field("refresh") refresh: String?,
        @Field("id_token") id_token: String?,
        @Field("expires") expires: Int?,
        @Field("email") email: String?,
        @Field("avatar") avatar: String?,
        @Field("avatar_original") avatar_original: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?
    ): Observable<Response<LoginResponse>>

    /**
     * 登入Google
     */
    @FormUrlEncoded
    @POST("login/google")
    fun loginGoogle(
        @Field("id") id: String,
        @Field("token") token: String,
        @Field("refresh") refresh: String?,
        @Field("id_token") id_token: String?,
        @Field("expires") expires: Int?,
        @Field("email") email: String?,
        @Field("avatar") avatar: String?,
        @Field("avatar_original") avatar_original: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?
    ): Observable<Response<LoginResponse>>

    /**
     * 登入Line
     */
    @FormUrlEncoded
    @POST("login/line")
    fun loginLine(
        @Field("id") id: String,
        @Field("token") token: String,
        @Field("refresh") refresh: String?,
        @Field("id_token") id_token: String?,
        @Field("expires") expires: Int?,
        @Field("email") email: String?,
        @Field("avatar") avatar: String?,
        @Field("avatar_original") avatar_original: String?,
        @Field("name") name: String?,
        @Field("nickname") nickname: String?
    ): Observable<Response<LoginResponse>>


    /**
     * 獲取圖形驗證碼
     */
    @GET("captcha")
    fun getCaptcha(): Observable<Captcha>

    /**
     * 驗證Email或手機
     * @param system "customer" or "cfoto"
     * @param sessionID [sessionID]
     * @param checkCode [checkCode]
     * @param captchaID [圖形驗證ID]
     * @param captcha [圖形驗證值]
     * @param title [稱謂]
     * @param firstName [姓氏]
     * @param lastName [名稱]
     * @param userRTID [RTID]
     */
    @FormUrlEncoded
    @POST("register/verify")
    fun registerVerify(
        @Field("system") system: String,
        @Field("sessionID") sessionID: String,
        @Field("checkCode") checkCode: String,
        @Field("captchaID") captchaID: String,
        @Field("captcha") captcha: String,
        @Field("title") title: String?,
        @Field("firstName") firstName: String?,
        @Field("lastName") lastName: String?,
        @Field("userRTID") userRTID: String?
    ): Observable<RegisterVerify>

    /**
     * 重新發送驗證Email(驗證碼)
     * @param system "customer" or "cfoto"
     * @param account [email or cellphone]
     * @param countryCode [countryCode]
     * @param sessionID [sessionID]
     */
    @FormUrlEncoded
    @POST("register/resendverify")
    fun reSendVerify(
        @Field("system") system: String,
        @Field("account") account: String?,
        @Field("countryCode") countryCode: String?,
        @Field("sessionID") sessionID: String?
    ): Observable<ReSendVerify>

    /**
     * 取消註冊
     * @param system "customer" or "cfoto"
     * @param sessionID [sessionID]
     * @param accountType [email or cellphone]
     */
    @FormUrlEncoded
    @POST("register/cancelverify")
    fun cancelVerify(
        @Field("system") system: String,
        @Field("sessionID") sessionID: String,
        @Field("accountType") accountType: String
    ): Observable<String>

    /**
     * 註冊
     * @param system "customer" or "cfoto"
     * @param email [email]
     * @param countryCode [countryCode]
     * @param cellphone [cellphone]
     * @param password [password]
     * @param promoCode [promoCode] or null
     */
    @FormUrlEncoded
    @POST("register/new")
    fun register(
        @Field("system") system: String,
        @Field("email") email: String?,
        @Field("countryCode") countryCode: String?,
        @Field("cellphone") cellphone: String?,
        @Field("password") password: String?,
        @Field("promoCode") promoCode: String?
    ): Observable<Register>


    /**
     * 取得用戶資訊
     * @param system "customer" or "cfoto"
     * @param sessionID [sessionID]
     */
    @FormUrlEncoded
    @POST("me/profile")
    fun getProfile(
        @Field("system") system: String,
        @Field("sessionID") sessionID: String
    ): Observable<Profile>

    /**
     * 編輯個人資訊
     * @param system "customer" or "cfoto"
     * @param sessionID [sessionID]
     * @param name [name]
     * @param email [email]
     * @param countryCode [countryCode]
     * @param cellphone [cellphone]
     * @param sex [sex]
     * @param imageData [imageData]
     * @param imageDataThumb [imageDataThumb]
     * @param birth [birth]
     * @param address [address]
     */
    @FormUrlEncoded
    @POST("me/editprofile")
    fun editProfile(
        @Field("system") system: String,
        @Field("sessionID") sessionID: String,
        @Field("name") name: String,
        @Field("email") email: String?,
        @Field("countryCode") countryCode: String?,
        @Field("cellphone") cellphone: String?,
        @Field("sex") sex: String?,
        @Field("imageData") imageData: String?,
        @Field("imageDataThumb") imageDataThumb: String?,
        @Field("birth") birth: String?,
        @Field("address") address: String?
    ): Observable<Response<Void>>

    /**
     * 修改密碼
     * @param system "customer" or "cfoto"
     * @param sessionID [sessionID]
     * @param newPassword [新密碼]
     * @param oldPassword [舊密碼]
     * @param captchaID [captchaID]
     * @param captcha [captcha]
     */
    @FormUrlEncoded
    @POST("me/changePassword")
    fun changePassword(
        @Field("system") system: String,
        @Field("sessionID") sessionID: String,
        @Field("newPassword") newPassword: String,
        @Field("oldPassword") oldPassword: String,
        @Field("captchaID") captchaID: String,
        @Field("captcha") captcha: String
        ): Observable<Response<Void>>

    /**
     * 忘記密碼(第一步)
     * @param system "customer" or "cfoto"
     * @param account [email or cellphone]
     * @param countryCode [countryCode]
     * @param captchaID [captchaID]
     * @param captcha [captcha]
     */
    @FormUrlEncoded
    @POST("password/forget")
    fun forgetPassword(
        @Field("system") system: String,
        @Field("account") account: String,
        @Field("countryCode") countryCode: String?,
        @Field("captchaID") captchaID: String,
        @Field("captcha") captcha: String
    ): Observable<ForgetPasswordVerify>

    /**
     * 忘記密碼(第二步)(重置密碼)
     * @param system "customer" or "cfoto"
     * @param sessionID [sessionID]
     * @param checkCode [checkCode]
     * @param newPassword [newPassword]
     * @param captchaID [captchaID]
     * @param captcha [captcha]
     */
    @FormUrlEncoded
    @POST("password/reset")
    fun restPassword(
        @Field("system") system: String,
        @Field("sessionID") sessionID: String,
        @Field("checkCode") checkCode: String,
        @Field("newPassword") newPassword: String,
        @Field("captchaID") captchaID: String,
        @Field("captcha") captcha: String
    ): Observable<Response<Void>>

    /**
     * APP Token
     * @param system "customer" or "cfoto"
     * @param deviceToken [deviceToken]
     * @param sessionID [sessionID]
     */
    @FormUrlEncoded
    @POST("token")
    fun getToken(
        @Field("system") system: String,
        @Field("deviceToken") deviceToken: String,
        @Field("sessionID") sessionID: String?
    ): Observable<String>


    /**
     * 會員登入(可登入個人帳號或Enterprise帳號)
     * @param username [Email或RT帳號or證件號碼]
     * case1 渲玩照  傳身分證
     * case2 個人網頁 傳RT
     */
    @FormUrlEncoded
    @POST("getcode")
    fun getcode(
        @Field("username") username: String
    ): Observable<GetCode>

    /**
     * 註冊新流程
     * @param checkcode [checkcode]
     * @param email [Email]
     * @param password [password]
     * @param password_confirmation[確認密碼]
     */
    @FormUrlEncoded
    @POST("register")
    fun registerNew(
        @Field("checkcode") checkcode: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String?
    ): Observable<RegisterNew>

    /**
     * 忘記密碼(第一步)
     * @param email [email]
     * @param cellphone [cellphone]
     * @param countryCode [countryCode]
     */
    @FormUrlEncoded
    @POST("password/forgot")
    fun forgetPasswordNew(
        @Field("email") email: String?,
        @Field("cellphone") cellphone: String?,
        @Field("countryCode") countryCode: String?
    ): Observable<ForgetPasswordVerify>
    /**
     * Server bases and the values accepted by the "system" form field, shared by all callers.
     */
    companion object {

        // The host comes from the "cwedding.servers" system property when it is set; otherwise the
        // built-in default is used. It is read only once, when this companion object is first
        // initialized, so setting the property later has no effect. The property should hold
        // scheme and host with no trailing slash, because the appended path already starts with
        // "/".
        val SERVER_ADDRESS_OFFICAL_CFOTO = (System.getProperty("cwedding.servers") ?: "https://prod.example") + "/api/v2/open/android/zh-Hnat/"
        // This is an alternative base and is not referenced by SERVER_ADDRESS. Keep the trailing
        // "/" if you edit it.
        val SERVER_ADDRESS_DEV = "http://dev-legacy.example/api/v1/android/zh-Hnat/"
        // This is an alternative base, selected only by changing SERVER_ADDRESS.
        val SERVER_ADDRESS_DEV_CFOTO =  "https://staging.example/api/v2/open/android/zh-Hnat/"
        // This is an alternative base for the e-card service. Its path segment is fixed here and
        // is not derived from the other bases.
        val SERVER_ADDRESS_ECARD =  "http://invite.example/api/v2/android/zh-Hant/"
        // This is the development counterpart of SERVER_ADDRESS_ECARD. It needs the same trailing
        // "/".
        val SERVER_ADDRESS_ECARD_DEV =  "https://invite-dev.example/api/v2/android/zh-Hant/"
        // Every Retrofit instance the factory builds uses this base. It must end with "/"
        // (Retrofit rejects a base URL without one) so that relative paths such as "login" resolve
        // beneath it. To point the app at another server, change this assignment.
        val SERVER_ADDRESS = SERVER_ADDRESS_OFFICAL_CFOTO

        // system 對應發送維表 / 有註冊送花 則使用Customer
        const val SYSTEM = "cfoto"
        // This is one of the two values the "system" parameters accept. Per the note above,
        // registrations that should receive flowers send this one.
        const val SYSTEM_CUSTOMER = "customer" // 花辨
        // This has the same value as SYSTEM, so passing either one sends "cfoto".
        const val SYSTEM_CFOTO = "cfoto" // 三機合一
    }
}
