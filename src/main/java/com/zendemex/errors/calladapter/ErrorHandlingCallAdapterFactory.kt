package com.zendemex.errors.calladapter

import java.lang.reflect.Type

import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * Call adapter factory for controlling with network errors on the application level.
 */
class ErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    /**
     * The synchronous factory runs the call on the subscribing thread. No scheduler is applied
     * here, so callers pick one with subscribeOn.
     */
    private val originalAdapter = RxJava3CallAdapterFactory.createSynchronous()

    /**
     * Null for non-Rx return types lets Retrofit try the next registered factory. The cast only
     * fixes generics for the wrapper.
     */
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? =
        originalAdapter.get(returnType, annotations, retrofit)?.let { adapter ->
            ErrorHandlingCallAdapter<Any>(
                wrappedAdapter = adapter as CallAdapter<Any, Any>
            )
        }

    companion object {
        /**
         * Creates an instance of the factory.
         * @return ErrorHandlingCallAdapterFactory
         */
        fun create() = ErrorHandlingCallAdapterFactory()
    }
}
