/*
 * Finds a URL's redirect target by opening an instrumented HTTP connection and returning its
 * Location header, inside a Single that runs lazily.
 */
package com.zendemex.androidapp.domain.deeplink

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection
import java.net.URL

class GetRedirectedUrlUseCase {

    /*
    * Reads the redirect target from the Location header without following the redirect.
    * */
    fun build(params: URL): Single<String> {
        return Single.fromCallable {
            val connection = (FirebasePerfUrlConnection.instrument(params.openConnection()) as HttpURLConnection)
                .also {
                    it.instanceFollowRedirects = false
                }
            // Reading the header sends the request, and the finally block disconnects even if that
            // read throws.
            try {
                connection.getHeaderField("Location")
            } finally {
                connection.disconnect()
            }
        }
    }
}
