/*
 * Retrofit converter factory that asks a delegate factory for request and response converters and
 * wraps each one it returns in a logging converter. Both wrappers share this factory's
 * logException, so a serialization failure also reaches the debug logger as a LogMessage stamped
 * with the time of failure.
 */
package com.zendemex.errors.json

import com.zendemex.debug.logger.DebugLogger
import com.zendemex.debug.logger.LogMessage
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class LoggingSerializationConverterFactory(
    private val delegate: Converter.Factory,
    private val debugLogger: DebugLogger

) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // The unchecked cast lets the wrapper take a concrete type parameter; a null result stays
        // null, so Retrofit moves on to its next factory.
        val delegatedRequestConvertor = delegate.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        ) as Converter<Any, RequestBody>?
        return delegatedRequestConvertor?.let { requestConverter ->
            LoggingRequestConverter(requestConverter, ::logException)
        }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val delegatedResponseConverter =
            delegate.responseBodyConverter(type, annotations, retrofit) as Converter<ResponseBody, Any>?
        return delegatedResponseConverter?.let { responseConverter ->
            LoggingResponseConverter(responseConverter, ::logException)
        }
    }

    private fun logException(exception: Exception) {
        // The header carries the exception message, or an empty string when it has none.
        val logMessage = LogMessage.LogMessageBuilder("Serialization", "", "SerializationFailure")
            .addHeader(exception.message.orEmpty())
            .build(System.currentTimeMillis())

        debugLogger.log(logMessage)
    }
}
