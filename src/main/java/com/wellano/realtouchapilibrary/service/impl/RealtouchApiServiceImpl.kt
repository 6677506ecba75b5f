/*
 * Exposes account operations as RxJava Observables by forwarding each call to an injected
 * RealtouchRepository. These operations cover tokens, captcha, registration and verification,
 * logins, password reset and change, and profile read and edit. Every method passes its arguments
 * straight through and re-emits what the repository stream emits, so errors, completion and
 * threading all come from the repository's Observable. The only shared state is the repository
 * field, which must be injected before any method runs. changePassword reuses the repository's
 * reset call instead of a call of its own.
 */
package com.wellano.realtouchapilibrary.service.impl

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
import com.wellano.realtouchapilibrary.repository.RealtouchRepository
import com.wellano.realtouchapilibrary.service.RealtouchApiService
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

/**
 * The empty injectable constructor lets the injector build the instance, and the repository is
 * then set by field injection. An instance made by hand with this constructor has no repository
 * until one is assigned.
 */
class RealtouchApiServiceImpl @Inject constructor() : RealtouchApiService {

    /**
     * Reading this lateinit field before injection throws UninitializedPropertyAccessException.
     * Each method reads it as soon as it is called, so the failure appears at the call itself,
     * before any subscription.
     */
    @Inject
    lateinit var repository: RealtouchRepository

    override fun getToken(deviceToken: String, sessionID: String?): Observable<String> {
        // flatMap with Observable.just re-emits each upstream item once, unchanged and in order.
        // An upstream error skips the lambda and reaches the subscriber as it is.
        return repository.getToken(deviceToken, sessionID).flatMap { Observable.just(it) }
    }

    override fun getCaptcha(): Observable<Captcha> {
        return repository.getCaptcha().flatMap { Observable.just(it) }
    }

    override fun logout(): Observable<Logout> {
        return repository.logOut().flatMap { Observable.just(it) }
    }

    override fun register(
        email: String?,
        countryCode: String?,
        cellphone: String?,
        password: String?,
        promoCode: String?
    ): Observable<Register> {
        return repository.register(email, countryCode, cellphone, password, promoCode).flatMap { Observable.just(it) }
    }

    override fun registerVerify(
        sessionID: String,
        checkCode: String,
        captchaID: String,
        captcha: String,
        title: String?,
        firstName: String?,
        lastName: String?,
        userRTID: String?
    ): Observable<RegisterVerify> {
        // The four non-null values go first in the same order. The nullable title, names and
        // userRTID are forwarded as null when absent.
        return repository.registerVerify(sessionID, checkCode, captchaID, captcha, title, firstName, lastName, userRTID).flatMap { Observable.just(it) }
    }

    override fun reSendVerify(account: String?, countryCode: String?, sessionID: String?): Observable<ReSendVerify> {
        return repository.reSendVerify(account, countryCode, sessionID).flatMap { Observable.just(it) }
    }

    override fun cancelVerify(sessionID: String, accountType: String): Observable<String> {
        return repository.cancelVerify(sessionID, accountType).flatMap { Observable.just(it) }
    }

    override fun login(
        account: String,
        countryCode: String?,
        password: String
    ): Observable<Response<LoginResponse>> {
        // The result is the whole Retrofit Response, so the caller checks the status and reads
        // body() itself, and body() can be null.
        return repository.login(account, countryCode, password).flatMap { Observable.just(it) }
    }

    override fun loginGoogle(
        id: String, token: String, refresh: String?, id_token: String?, expires: Int?, email: String?, avatar: String?, avatar_original: String?, name: String?, nickname: String?
    ): Observable<Response<LoginResponse>> {
        return repository.loginGoogle(id, token, refresh, id_token, expires, email, avatar, avatar_original, name, nickname).flatMap { Observable.just(it) }
    }

    /**
     * Unlike the Google and Line logins, this one takes a path, which is forwarded as the first
     * repository argument ahead of id.
     */
    override fun loginFacebook(
        path: String, id: String, token: String, refresh: String?, id_token: String?, expires: Int?, email: String?, avatar: String?, avatar_original: String?, name: String?, nickname: String?
    ): Observable<Response<LoginResponse>> {
        return repository.loginFacebook(path, id, token, refresh, id_token, expires, email, avatar, avatar_original, name, nickname).flatMap { Observable.just(it) }
    }

    override fun loginLine(
        id: String, token: String, refresh: String?, id_token: String?, expires: Int?, email: String?, avatar: String?, avatar_original: String?, name: String?, nickname: String?
    ): Observable<Response<LoginResponse>> {
        return repository.loginLine(id, token, refresh, id_token, expires, email, avatar, avatar_original, name, nickname).flatMap { Observable.just(it) }
    }

    override fun forgetPassword(
        account: String,
        countryCode: String?,
        captchaID: String,
        captcha: String
    ): Observable<ForgetPasswordVerify> {
        return repository.forgetPassword(account, countryCode, captchaID, captcha).flatMap { Observable.just(it) }
    }

    override fun forgetPasswordNew(
        email: String?,
        phone: String?,
        countryCode: String?
    ): Observable<ForgetPasswordVerify> {
        return repository.forgetPasswordNew(email, phone, countryCode).flatMap { Observable.just(it) }
    }

    override fun restPassword(
        sessionID: String,
        checkCode: String,
        newPassword: String,
        captchaID: String,
        captcha: String
    ): Observable<Response<Void>> {
        // With Response<Void> there is no body to read, so the caller judges the outcome from the
        // status code alone.
        return repository.restPassword(sessionID, checkCode, newPassword, captchaID, captcha).flatMap { Observable.just(it) }
    }

    override fun getProfile(sessionID: String): Observable<Profile> {
        return repository.getProfile(sessionID).flatMap { Observable.just(it) }
    }

    override fun editProfile(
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
        return repository.editProfile(sessionID, name, email, countryCode, cellphone, sex, imageData, imageDataThumb, birth, address).flatMap { Observable.just(it) }
    }

    /**
     * The parameter order here is newPassword then oldPassword, while restPassword takes the check
     * code second and the new password third. Swapping either list changes which value is sent in
     * which slot.
     */
    override fun changePassword(
        sessionID: String,
        newPassword: String,
        oldPassword: String,
        captchaID: String,
        captcha: String
    ): Observable<Response<Void>> {
        // The old password is sent in the check-code slot of the reset call.
        return repository.restPassword(sessionID, oldPassword, newPassword, captchaID, captcha).flatMap { Observable.just(it) }
    }

    override fun getcode(username: String): Observable<GetCode> {
        // The username is forwarded unchanged, and the emitted GetCode comes from the shared api
        // library package rather than this library's response package.
        return repository.getcode(username).flatMap { Observable.just(it) }
    }

    override fun registerNew(
        checkcode: String,
        email: String,
        password: String,
        password_confirmation: String
    ): Observable<RegisterNew> {
        // password_confirmation is forwarded as given and is never compared with password before
        // the call.
        return repository.registerNew(checkcode, email, password, password_confirmation).flatMap { Observable.just(it) }
    }
}
