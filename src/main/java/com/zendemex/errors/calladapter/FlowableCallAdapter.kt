/*
 * Turns a Retrofit call into a Flowable that runs the request synchronously on subscription, emits
 * the one decoded body and completes. A non-success status emits a ServerException, and thrown
 * errors are mapped by parsedError.
 */
package com.zendemex.errors.calladapter

import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class FlowableCallAdapter<T : Any>(private val responseType: Class<T>) : CallAdapter<T, Flowable<T>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Flowable<T> {
        return Flowable.create({ emitter ->
            try {
                // The clone gives each subscription a fresh call, since a Retrofit call can run
                // only once.
                val response = call.clone().execute()
                if (response.isSuccessful) {
                    // A successful response without a body, such as a 204, throws here. The catch
                    // below emits that exception unchanged, because it is neither a network nor an
                    // HTTP error.
                    emitter.onNext(response.body() ?: throw NullPointerException("body is null"))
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
        }, BackpressureStrategy.BUFFER)
    }
}
