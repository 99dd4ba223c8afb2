/*
 * Wraps a request converter; a SerializationException during encoding is logged to Timber, handed
 * to the callback, then rethrown.
 */
package com.zendemex.errors.json

import kotlinx.serialization.SerializationException
import okhttp3.RequestBody
import retrofit2.Converter
import timber.log.Timber

internal class LoggingRequestConverter<T>(
    private val delegate: Converter<T, RequestBody>,
    private val logException: (Exception) -> Unit

) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody? {
        try {
            return delegate.convert(value)
        } catch (e: SerializationException) {
            Timber.e(e, "SerializationError: Error during request serialization")
            logException(e)
            // Rethrown so the call still fails as it would without the wrapper.
            throw e
        }
    }
}
