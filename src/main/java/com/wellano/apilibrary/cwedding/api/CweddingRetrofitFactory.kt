/*
 * Keeps one process-wide Retrofit for CweddingApi, built on an OkHttp client whose interceptors
 * add fixed headers and log each exchange. The interceptor and the Retrofit built from it live in
 * two mutable fields; initial and initialWithToken replace both, and create returns services bound
 * to whichever Retrofit is current at that moment. A service created before a re-initialisation
 * keeps the old client, so callers must call create again after switching to or from a token.
 */
package com.wellano.apilibrary.cwedding.api

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CweddingRetrofitFactory private constructor() {

    companion object {
        /**
         * Lazy singleton built on first access. JvmName renames the property getter so it does not
         * clash on the JVM with the getInstance function below.
         */
        @get:JvmName("instance")
        val instance: CweddingRetrofitFactory by lazy { CweddingRetrofitFactory() }

        fun getInstance() = instance
    }

    /** 如果有token，可在這裡加入 */
    private var interceptor = Interceptor { chain ->
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()
                .addHeader("Content-Type", "application/json")
                .addHeader("charset", "utf-8")
        val newRequest = builder.build()
        chain.proceed(newRequest)
    }

    /**
     * Property initialisers run in declaration order, so interceptor is already set when
     * initClient reads it here.
     */
    private var retfofit: Retrofit = Retrofit.Builder()
            .baseUrl(CweddingApi.SERVER_ADDRESS)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(initClient())
            .build()

    /**
     * Application interceptors run in the order added, so the header interceptor runs first and
     * the logger sees the headers it added.
     */
    private fun initClient(): OkHttpClient {
        // 建立 OKHttp
        return OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(initLogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
    }

    private fun initLogInterceptor(): Interceptor {
        val logInterceptor = HttpLoggingInterceptor()
        // BODY level logs headers plus full request and response bodies.
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // keep the bearer token out of the log
        logInterceptor.redactHeader("Authorization")

        return logInterceptor
    }

    fun <T> create(service: Class<T>): T {
        initClient()
        return retfofit.create(service)
    }

    fun initial() {
        interceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val builder = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")

            val newRequest = builder.build()
            chain.proceed(newRequest)
        }

        // initClient reads the interceptor field, so the field must be reassigned before this
        // rebuild for the new headers to apply.
        retfofit = Retrofit.Builder()
                .baseUrl(CweddingApi.SERVER_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build()
    }

    /**
     * The token is captured inside the new interceptor, so each request carries "Authorization:
     * Bearer <token>". A different token needs another call followed by a fresh create.
     */
    fun initialWithToken(token: String) {
        interceptor = Interceptor { chain ->
            val originalRequest = chain.request()
            val builder = originalRequest.newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("charset", "utf-8")
                    .addHeader("Authorization", "Bearer " + token)

            val newRequest = builder.build()
            chain.proceed(newRequest)
        }
        retfofit = Retrofit.Builder()
                .baseUrl(CweddingApi.SERVER_ADDRESS)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(initClient())
                .build()
    }
}
