/*
 * Converts Volley network responses into LorroviaHttpResponse objects. Status codes from 400 to
 * 599 become a VolleyError, which goes to the error listener. Any other status is wrapped with its
 * status, headers and body, along with the parsed cache headers. On delivery the wrapped response
 * goes to the optional listener; a null listener drops it.
 */
package com.lorrovia.sdk.ubform.net.http

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser

/**
 * Internal request used to expose the invocation of the [LorroviaHttpListener] callbacks and response.
 */
internal open class UbInternalRequest(
    method: Int,
    url: String,
    private var listener: Response.Listener<LorroviaHttpResponse>?,
    errorListener: Response.ErrorListener
) : Request<LorroviaHttpResponse>(method, url, errorListener) {

    override fun parseNetworkResponse(
        networkResponse: NetworkResponse
    ): Response<LorroviaHttpResponse> {
        val errorRangeBottom = 400
        val errorRangeTop = 600
        val response: Response<LorroviaHttpResponse>
        // `until` excludes 600, so 404 or 599 fail while 200, 302 or 600 are wrapped as successes.
        response = if (networkResponse.statusCode in errorRangeBottom until errorRangeTop)
            Response.error(VolleyError(networkResponse))
        else {
            val parsed = object : LorroviaHttpResponse {
                override fun getStatusCode(): Int? {
                    return networkResponse.statusCode
                }

                override fun getHeaders(): HashMap<String, String>? {
                    // HashMap(it) copies the map, so callers can modify the result without
                    // touching the network response's headers.
                    return networkResponse.headers?.let { HashMap(it) }
                }

                override fun getBody(): String? {
                    // Kotlin's String(ByteArray) decodes as UTF-8 whatever charset the
                    // Content-Type names.
                    return String(networkResponse.data)
                }

                override fun getError(): String? {
                    // Only the error path fills in an error message.
                    return null
                }
            }
            Response.success<LorroviaHttpResponse>(parsed,
                HttpHeaderParser.parseCacheHeaders(networkResponse))
        }
        return response
    }

    override fun deliverResponse(response: LorroviaHttpResponse) {
        listener?.onResponse(response)
    }

}
