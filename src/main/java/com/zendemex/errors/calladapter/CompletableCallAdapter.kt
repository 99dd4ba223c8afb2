/*
 * Turns a Retrofit call into a Completable that runs the request synchronously on subscription and
 * completes on any successful status, ignoring the body. A failed status becomes a ServerException
 * carrying the code, message and error body text. Thrown errors pass through parsedError.
 */
package com.zendemex.errors.calladapter

import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Completable
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class CompletableCallAdapter<T>(private val responseType: Class<T>) : CallAdapter<T, Completable> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Completable {
        return Completable.create { emitter ->
            try {
                // Each subscription clones the call because a Retrofit call can run only once.
                // Subscribing again therefore sends the request again.
                val response = call.clone().execute()
                if (response.isSuccessful) {
                    emitter.onComplete()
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
