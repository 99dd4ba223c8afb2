// Stand-in for a missing piece of the renamed feedback-form SDK (com.lorrovia.sdk.ubform), written from
// LorroviaDI.kt and the tree's UbRequestAdapter: the SDK's HTTP client, which sends each request
// through a Volley queue.
package com.lorrovia.sdk.ubform.net.http

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

interface LorroviaHttpClient {
    fun execute(request: LorroviaHttpRequest, listener: LorroviaHttpListener)
}

internal class UbInternalClient(
    private val requestQueue: RequestQueue,
    private val adapter: UbRequestAdapter
) : LorroviaHttpClient {

    /** A request whose method cannot be sent fails at once, with no status code. */
    override fun execute(request: LorroviaHttpRequest, listener: LorroviaHttpListener) {
        val internalRequest = try {
            adapter.convertRequest(request, listener)
        } catch (error: CannotConvertRequestException) {
            listener.onFailure(object : LorroviaHttpResponse {
                override fun getStatusCode(): Int? = null
                override fun getHeaders(): HashMap<String, String>? = null
                override fun getBody(): String? = null
                override fun getError(): String? = error.message
            })
            return
        }
        requestQueue.add(internalRequest)
    }

    companion object {
        fun createRequestQueue(context: Context): RequestQueue = Volley.newRequestQueue(context.applicationContext)
    }
}
