/*
 * Stops network traffic once the backend rejects the app version. A 406 reply calls the
 * force-update notifier and sets a lock. From then on, each request gets a locally built 423 reply
 * with an empty text/plain body and never reaches the server.
 */
package com.zendemex.auth.interceptor

import com.zendemex.androidapp.platform.notifier.ForceUpdateNotifier

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class VersionCheckerInterceptor(
    private val forceUpdateNotifier: ForceUpdateNotifier
) : Interceptor {

    // Once the backend reports an unsupported app version, all further requests are blocked locally
    private var networkLock = false

    override fun intercept(chain: Interceptor.Chain): Response {
        if (networkLock) {
            return Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).message("Locked")
                .body("".toResponseBody("text/plain".toMediaTypeOrNull())).code(423).build()
        }
        val response = chain.proceed(chain.request())
        // The 406 reply itself still goes back to the caller, and only later requests hit the
        // lock, which nothing in this class ever clears.
        if (response.code == 406) {
            forceUpdateNotifier.forceUpdate()
            networkLock = true
        }
        return response
    }
}
