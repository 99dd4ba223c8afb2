/*
 * Turns a Retrofit call into a Single that runs the request synchronously on subscription and
 * succeeds with the decoded body. A failed status yields a ServerException with the code, message
 * and error body text, and other errors go through parsedError.
 */
package com.zendemex.errors.calladapter

import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Single
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class SingleCallAdapter<T : Any>(private val responseType: Class<T>) : CallAdapter<T, Single<T>> {

    /**
     * Retrofit uses this class to choose the converter for the body.
     */
    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Single<T> {
        return Single.create { emitter ->
            try {
                // Each subscriber gets a fresh clone because a Retrofit call can run only once.
                val response = call.clone().execute()
                if (response.isSuccessful) {
                    // A successful but empty body fails the Single with a NullPointerException.
                    emitter.onSuccess(response.body() ?: throw NullPointerException("body is null"))
                } else {
                    emitter.onError(
                        ServerException(
                            response.code(),
                            response.message(),
                            response.errorBody()?.string()
                        )
                    )
                }
            } catch (e: Throwable) {
                emitter.onError(e.parsedError())
            }
        }
    }
}
