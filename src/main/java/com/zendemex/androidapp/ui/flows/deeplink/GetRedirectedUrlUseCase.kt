/*
 * Resolves where an HTTP URL redirects by reading the Location header of the first response, with
 * redirect following turned off so that this response is the one read. The connection is
 * disconnected in every case, and the work runs anew on each subscription.
 */
package com.zendemex.androidapp.ui.flows.deeplink

import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import java.net.URL

class GetRedirectedUrlUseCase {
    // Reads the redirect target without following it
    fun build(params: URL): Single<String> {
        return Single.fromCallable {
            val connection = params.openConnection() as HttpURLConnection
            try {
                connection.instanceFollowRedirects = false
                connection.getHeaderField(REDIRECTED_URL_KEY)
            } finally {
                connection.disconnect()
            }
        }
    }

    companion object {
        private const val REDIRECTED_URL_KEY = "Location"
    }
}
