/*
 * Turns a Retrofit call into a Maybe that runs the request synchronously on subscription and
 * succeeds with the decoded body. A non-success status yields a ServerException, and thrown errors
 * pass through parsedError.
 */
package com.zendemex.errors.calladapter

import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Maybe
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class MaybeCallAdapter<T : Any>(private val responseType: Class<T>) : CallAdapter<T, Maybe<T>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Maybe<T> {
        return Maybe.create { emitter ->
            try {
                // Cloning lets each subscription send its own request.
                val response = call.clone().execute()
                if (response.isSuccessful) {
                    // A missing body therefore ends in an error, never in an empty Maybe.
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
