// Stand-in for a missing internal of the Usercentrics consent SDK (the tree holds only
// v2/consent/api/SaveConsentsLegacyApi.kt of it), written from that file with only what it uses.
package com.usercentrics.sdk.domain.api.http

/** A server's answer: status code and body text. */
internal class HttpResponse(val statusCode: Int, val body: String)

/** The SDK's HTTP client. */
internal interface HttpRequests {
    fun post(
        url: String,
        body: String,
        options: Map<String, String>?,
        onSuccess: (HttpResponse) -> Unit,
        onFailure: (Throwable) -> Unit
    )
}
