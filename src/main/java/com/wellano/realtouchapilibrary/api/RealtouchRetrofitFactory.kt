/*
 * Builds one shared Retrofit instance for RealtouchApi.SERVER_ADDRESS, with Gson conversion and
 * RxJava2 call adapters, over an OkHttp client that adds fixed headers and logs request headers.
 * initClient reads the mutable interceptor field, so initial and initialWithToken replace that
 * field first and then rebuild Retrofit. Services made by create before a rebuild keep the old
 * client and its headers, so they must be created again after initialWithToken.
 */
package com.wellano.realtouchapilibrary.api

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * retrofit factory class
 */
class RealtouchRetrofitFactory private constructor() {

    /**
     * Must stay declared above the init block, because property initializers and init run in
     * source order and init needs this value through initClient.
     */
    private var interceptor = Interceptor { chain ->
        chain.proceed(
                chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("charset", "utf-8")
                        .build()
        )
    }

    private var retfofit: Retrofit

    companion object {
        /**
         * Renames the Java getter to instance() so it does not clash with the JVM signature of
         * getInstance() below.
         */
        @get:JvmName("instance")
        val instance: RealtouchRetrofitFactory by lazy {
            // The default lazy mode is synchronized, so the constructor runs only once.
            RealtouchRetrofitFactory()
        }

        fun getInstance() = instance
    }

    init {
        retfofit = Retrofit.Builder()
                .baseUrl(RealtouchApi.SERVER_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build()
    }

    /**
     * 初始化client
     */
    private fun initClient(): OkHttpClient {
        return OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(initLogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
    }

    /**
     * 設定API log 方便開發者找BUG
     */
    private fun initLogInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers, but not bodies.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        // Keeps the bearer token set by initialWithToken out of the logs.
        interceptor.redactHeader("Authorization")
        return interceptor
    }

    /**
     * create
     */
    fun <T> create(service: Class<T>): T = retfofit.create(service)

    fun initial() {
        interceptor = Interceptor { chain ->
            chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("charset", "utf-8")
                            .build()
            )
        }
        // A rebuild is required because the old client still holds the previous interceptor
        // object.
        retfofit = Retrofit.Builder()
                .baseUrl(RealtouchApi.SERVER_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build()
    }

    fun initialWithToken(token: String) {
        // The token is captured once, so every later request carries that same bearer value until
        // the next call.
        interceptor = Interceptor { chain ->
            chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Content-Type", "application/json")
                            .addHeader("charset", "utf-8")
                            .addHeader("Authorization", "Bearer $token")
                            .build()
            )
        }
        retfofit = Retrofit.Builder()
                .baseUrl(RealtouchApi.SERVER_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build()
    }
}
