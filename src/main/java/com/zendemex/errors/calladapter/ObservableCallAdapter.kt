/*
 * Turns a Retrofit call into an Observable that runs the request synchronously on subscription,
 * emits one body and completes. A failed status emits a ServerException, and exceptions are mapped
 * by parsedError.
 */
package com.zendemex.errors.calladapter

import com.zendemex.errors.ServerException
import io.reactivex.rxjava3.core.Observable
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class ObservableCallAdapter<T : Any>(private val responseType: Class<T>) : CallAdapter<T, Observable<T>> {

    override fun responseType(): Type {
        return responseType
    }

    override fun adapt(call: Call<T>): Observable<T> {
        return Observable.create { emitter ->
            try {
                // Retrofit calls run only once, so each subscription runs its own clone.
                val response = call.clone().execute()
                if (response.isSuccessful) {
                    // If the body is null, the thrown NullPointerException is caught below and
                    // emitted as is.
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
        }
    }
}
