package com.lorraro.providence.mvvm.repository

import com.blankj.utilcode.util.GsonUtils
import com.lorraro.providence.entity.BaseBean
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

@Suppress("UNCHECKED_CAST")
open class BaseRepository {
    /**
     * Returns null, without throwing, when the call fails and no error body can be parsed.
     * The service may declare its data nullable (BaseBean<X?>); the answer is typed BaseBean<X>.
     */
    suspend fun <V> safeApiCall(call: suspend () -> BaseBean<V?>?): BaseBean<V>? {
        return try {
            call() as BaseBean<V>?
        } catch (e: HttpException) {
            val response = e.response()?.errorBody()
            return try {
                // A failed reply's error body is read as BaseBean; the unchecked cast leaves its
                // data unverified as V.
                GsonUtils.fromJson(response?.string(), BaseBean::class.java) as BaseBean<V>
            } catch (e: Exception) {
                return null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (err: Exception) {
            null
        }
    }
}
