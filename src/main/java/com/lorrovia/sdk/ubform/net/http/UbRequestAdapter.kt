package com.lorrovia.sdk.ubform.net.http

import com.android.volley.Request
import com.android.volley.Response
import java.util.HashMap

/**
 * Adapter used to convert an [LorroviaHttpRequest] into an [UbInternalRequest].
 */
internal class UbRequestAdapter {

    /**
     * Converts an [LorroviaHttpRequest] and its [LorroviaHttpListener] instance into an [UbInternalRequest] so it can be
     * used to perform an actual HTTP call.
     * @param request [LorroviaHttpRequest] to be converted.
     * @param listener [LorroviaHttpListener] to be used as response/error handler
     * @return Volley converted [UbInternalRequest].
     * @throws [CannotConvertRequestException] when the method specified in the
     * object [LorroviaHttpRequest] could not be converted.
     */
    @Throws(CannotConvertRequestException::class)
    fun convertRequest(request: LorroviaHttpRequest, listener: LorroviaHttpListener): UbInternalRequest {
        // Runs first so an unsupported method throws before any listener or request object is
        // built.
        val method = convertMethod(request.method)
        val responseListener = Response.Listener<LorroviaHttpResponse> { response -> listener.onSuccess(response) }
        val errorListener = Response.ErrorListener { error ->
            val errorResponse = object :
                LorroviaHttpResponse {
                // Null when the failure produced no HTTP response, for example a timeout or a
                // connection error.
                private val statusCode = error.networkResponse?.statusCode
                // Body and headers stay null for failures; only the status code and the error
                // message reach the listener.
                private var body: String? = null
                // Named after the lambda parameter; this initializer reads the Volley error, while
                // getError below returns this field.
                private val error: String? = error.localizedMessage
                private var headers: HashMap<String, String>? = null
                override fun getStatusCode(): Int? {
                    return statusCode
                }

                override fun getHeaders(): HashMap<String, String>? {
                    return headers
                }

                override fun getBody(): String? {
                    return body
                }

                override fun getError(): String? {
                    return this.error
                }
            }
            listener.onFailure(errorResponse)
        }
        // Headers and body come from the caller's request on every call, so they are not copied at
        // conversion time.
        return object : UbInternalRequest(method, request.url, responseListener, errorListener) {
            override fun getHeaders(): MutableMap<String, String> {
                return request.headers?.toMutableMap() ?: HashMap()
            }

            override fun getBody(): ByteArray? {
                // Encodes the string as UTF-8; a null body sends no payload.
                return request.body?.toByteArray()
            }
        }
    }

    /**
     * Matching is case-sensitive, so "get" or "Post" throws.
     */
    @Throws(CannotConvertRequestException::class)
    private fun convertMethod(method: String) = when (method) {
        "GET" -> Request.Method.GET
        "POST" -> Request.Method.POST
        "PUT" -> Request.Method.PUT
        "DELETE" -> Request.Method.DELETE
        "HEAD" -> Request.Method.HEAD
        "OPTIONS" -> Request.Method.OPTIONS
        "TRACE" -> Request.Method.TRACE
        "PATCH" -> Request.Method.PATCH
        else -> throw CannotConvertRequestException("Could not convert method")
    }

}
