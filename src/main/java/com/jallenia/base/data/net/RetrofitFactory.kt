/*
 * Provides the backend API client and a wrapper that turns its responses into Result values. One
 * OkHttpClient, with 10-second connect and read timeouts, is shared by every service the factory
 * creates, while create builds a new Retrofit on each call.
 */
package com.jallenia.base.data.net

import com.jallenia.power.util.AppConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import unnamed.TrackingEvent

/**
 * A response with code 200 becomes Success with its data. Any other code becomes Failure with msg,
 * and anything thrown inside block becomes Error.
 */
suspend fun <T> execute(block: suspend () -> BaseResponse<T>): Result<T> =
    try {
        val response = block()
        if (response.code == 200) {
            Result.Success(response.data)
        } else {
            Result.Failure(response.msg)
        }
    } catch (e: Throwable) {
        Result.Error(e)
    }

/**
 * Built on first access, with the base URL chosen from the package name of
 * TrackingEvent.appContext.
 */
val api by lazy { RetrofitFactory.instance.create(AppConfig.getApiBaseUrlByPackage(
    TrackingEvent.appContext.packageName), ApiService::class.java) }

/**
 * Builds the Retrofit services of the app's backend, with JSON bodies.
 */
class RetrofitFactory private constructor() {
    private val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()

    fun <T> create(baseUrl: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    companion object {
        val instance by lazy { RetrofitFactory() }
    }
}
