/*
 * Wraps a response converter; a SerializationException during decoding is logged to Timber, handed
 * to the callback, then rethrown.
 */
package com.zendemex.errors.json

import kotlinx.serialization.SerializationException
import okhttp3.ResponseBody
import retrofit2.Converter
import timber.log.Timber

internal class LoggingResponseConverter<T>(
    private val delegate: Converter<ResponseBody, T>,
    private val logException: (Exception) -> Unit

) : Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T? {
        try {
            // Only SerializationException is intercepted; any other failure from the delegate
            // propagates unlogged.
            return delegate.convert(value)
        } catch (e: SerializationException) {
            Timber.e(e, "SerializationError: Error during response serialization")
            logException(e)
            throw e
        }
    }
}
