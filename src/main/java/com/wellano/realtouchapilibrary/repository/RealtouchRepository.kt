/*
 * Wraps each account endpoint of RealtouchApi in one method that forwards its arguments and
 * returns the API's Observable as is. Every call asks RealtouchRetrofitFactory.getInstance() for a
 * Retrofit and creates a RealtouchApi proxy from it, so the class keeps no fields. Any sequencing,
 * such as getting the sessionID, captchaID or checkCode that later calls take, is up to the
 * caller. Ten of the eighteen methods prepend the fixed first argument "cfoto". getCaptcha,
 * logOut, the three social logins, forgetPasswordNew, getcode and registerNew do not.
 */
package com.wellano.realtouchapilibrary.repository

import com.wellano.apilibrary.api.response.GetCode
import com.wellano.realtouchapilibrary.api.RealtouchApi
import com.wellano.realtouchapilibrary.api.RealtouchRetrofitFactory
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

import javax.inject.Inject

import retrofit2.Response

/**
 * The annotated empty constructor lets a javax.inject container build this class without a
 * provider method.
 */
class RealtouchRepository @Inject constructor() {

    /**
     * sessionID may be null and is passed on unchanged; the result is the raw String body rather
     * than a parsed type.
     */
    fun getToken(deviceToken: String, sessionID: String?): Observable<String> {
        // create runs on every call, so no proxy is kept here; shared settings live only in what
        // getInstance returns.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .getToken("cfoto", deviceToken, sessionID)
    }

    fun getCaptcha(): Observable<Captcha> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .getCaptcha()
    }

    /**
     * Sends no arguments at all, unlike most other calls.
     */
    fun logOut(): Observable<Logout> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .logout()
    }

    /**
     * Every field is nullable and is forwarded without checks, so any validation of a missing
     * email or phone happens server-side or in the caller.
     */
    fun register(
            email: String?, countryCode: String?, cellphone: String?,
            password: String?, promoCode: String?
    ): Observable<Register> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .register("cfoto", email, countryCode, cellphone, password, promoCode)
    }


    /**
     * The session, check code and captcha pair are required; the title, name and userRTID fields
     * are optional.
     */
    fun registerVerify(
            sessionID: String, checkCode: String, captchaID: String,
            captcha: String, title: String?, firstName: String?, lastName: String?,
            userRTID: String?
    ): Observable<RegisterVerify> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .registerVerify(
                        "cfoto",
                        sessionID,
                        checkCode,
                        captchaID,
                        captcha,
                        title,
                        firstName,
                        lastName,
                        userRTID
                )
    }

    fun reSendVerify(account: String?, countryCode: String?, sessionID: String?): Observable<ReSendVerify> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .reSendVerify("cfoto", account, countryCode, sessionID)
    }

    fun cancelVerify(sessionID: String, accountType: String): Observable<String> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .cancelVerify("cfoto", sessionID, accountType)
    }

    /**
     * Returning Response lets callers read the HTTP status and headers; with Retrofit's Rx
     * adapter, a non-2xx reply is emitted as a Response rather than as onError.
     */
    fun login(account: String, countryCode: String?, password: String): Observable<Response<LoginResponse>> {
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .login("cfoto", account, countryCode, password)
    }

    //登入Google
    fun loginGoogle(
            id: String,
            token: String,
            refresh: String?,
            id_token: String?,
            expires: Int?,
            email: String?,
            avatar: String?,
            avatar_original: String?,
            name: String?,
            nickname: String?
    ): Observable<Response<LoginResponse>> {
        // Arguments are passed by position, so their order must match RealtouchApi.loginGoogle;
        // swapping two String arguments would still compile.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .loginGoogle(id, token, refresh, id_token, expires, email, avatar, avatar_original, name, nickname)
    }

    //登入Facebook
    fun loginFacebook(
            path: String,
            id: String,
            token: String,
            refresh: String?,
            id_token: String?,
            expires: Int?,
            email: String?,
            avatar: String?,
            avatar_original: String?,
            name: String?,
            nickname: String?
    ): Observable<Response<LoginResponse>> {
        // path is supplied by the caller and forwarded first, ahead of the same ten values the
        // Google and Line logins take.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .loginFaceBook(
                        path,
                        id,
                        token,
                        refresh,
                        id_token,
                        expires,
                        email,
                        avatar,
                        avatar_original,
                        name,
                        nickname
                )
    }

    //登入Line
    fun loginLine(
            id: String,
            token: String,
            refresh: String?,
            id_token: String?,
            expires: Int?,
            email: String?,
            avatar: String?,
            avatar_original: String?,
            name: String?,
            nickname: String?
    ): Observable<Response<LoginResponse>> {
        // Same shape and positional forwarding as loginGoogle, with expires the only non-String
        // value.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .loginLine(id, token, refresh, id_token, expires, email, avatar, avatar_original, name, nickname)
    }

    fun forgetPassword(
            account: String, countryCode: String?, captchaID: String,
            captcha: String
    ): Observable<ForgetPasswordVerify> {
        // Unlike forgetPasswordNew, this variant requires a captchaID and captcha alongside the
        // account.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .forgetPassword("cfoto", account, countryCode, captchaID, captcha)
    }


    fun forgetPasswordNew(
            email:String?,
            phone: String?,
            countryCode: String?
    ):Observable<ForgetPasswordVerify>{
        // All three values are nullable and no captcha is sent.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .forgetPasswordNew(email,phone,countryCode)
    }

    fun restPassword(
            sessionID: String, checkCode: String, newPassword: String,
            captchaID: String, captcha: String
    ): Observable<Response<Void>> {
        // With Response<Void> there is no body, so the status code is the only success signal.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .restPassword("cfoto", sessionID, checkCode, newPassword, captchaID, captcha)
    }

    fun getProfile(sessionID: String): Observable<Profile> {
        // Emits Profile directly, so a non-2xx reply reaches subscribers as an error instead of a
        // Response.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .getProfile("cfoto", sessionID)
    }

    fun editProfile(
            sessionID: String,
            name: String,
            email: String?,
            countryCode: String?,
            cellphone: String?,
            sex: String?,
            imageData: String?,
            imageDataThumb: String?,
            birth: String?,
            address: String?
    ): Observable<Response<Void>> {
        // name must be non-null while every other field may be null; image data travels as
        // strings.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .editProfile(
                        "cfoto", sessionID, name, email, countryCode, cellphone, sex,
                        imageData, imageDataThumb, birth, address
                )
    }

    fun getcode(username:String):Observable<GetCode>{
        // The GetCode type comes from com.wellano.apilibrary rather than this library's own
        // response package.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .getcode(username)
    }

    fun registerNew(
        checkcode:String,
        email:String,
        password:String,
        password_confirmation:String?
    ):Observable<RegisterNew> {
        // password is required but password_confirmation may be null; no comparison between them
        // is made here.
        return RealtouchRetrofitFactory.getInstance().create(RealtouchApi::class.java)
                .registerNew(checkcode,email,password,password_confirmation)
    }
}
