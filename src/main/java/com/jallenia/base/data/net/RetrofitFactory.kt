package com.jallenia.base.data.net

import com.jallenia.power.util.AppConfig
import unnamed.TrackingEvent

/**
 * Only code 200 yields Success with data. Any other code yields Failure carrying msg, and any
 * thrown Throwable becomes Error.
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
 * Created on first use, with the base URL chosen by the running package name.
 */
val api by lazy { RetrofitFactory.instance.create(AppConfig.getApiBaseUrlByPackage(
    TrackingEvent.appContext.packageName), ApiService::class.java) }
