// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// the tree's net/http files (LorroviaHttpRequest.kt, UbRequestAdapter, UbInternalRequest): the SDK's
// request, response and listener types and the error of an unsupported method.
package com.lorrovia.sdk.ubform.net.http

/** An HTTP request as the SDK builds it: method name ("GET", "POST", ...), URL, headers and body text. */
interface LorroviaHttpRequest {
    val method: String
    val url: String
    val headers: Map<String, String>?
    val body: String?
}

/** A response or failure; the status code is null when no HTTP answer came. */
interface LorroviaHttpResponse {
    fun getStatusCode(): Int?

    fun getHeaders(): HashMap<String, String>?

    fun getBody(): String?

    fun getError(): String?
}

interface LorroviaHttpListener {
    fun onSuccess(response: LorroviaHttpResponse)

    fun onFailure(response: LorroviaHttpResponse)
}

class CannotConvertRequestException(message: String) : Exception(message)
