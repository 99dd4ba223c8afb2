/*
 * Opens a URL connection wrapped by Firebase Performance instrumentation; the cast throws
 * ClassCastException when the URL's scheme doesn't yield an HttpURLConnection.
 */
package com.zendemex.features.legacy.features.deeplink.domain

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class DefaultUrlConnectionProvider : UrlConnectionProvider {

    @Throws(IOException::class)
    override fun getHttpUrlConnection(url: URL): HttpURLConnection {
        return FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
    }
}
