/*
 * Carries the backend's code, message and payload; Result separates success, a failure message and
 * a thrown error.
 */
package com.jallenia.base.data.net

class BaseResponse<T>(val code: Int, val msg: String, val data: T)

sealed class Result<out T> {
    class Success<T>(val data: T) : Result<T>()
    class Failure(val msg: String) : Result<Nothing>()
    class Error(val throwable: Throwable) : Result<Nothing>()
}
