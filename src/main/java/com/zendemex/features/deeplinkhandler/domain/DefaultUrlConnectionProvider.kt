/*
 * Opens connections wrapped by FirebasePerfUrlConnection.instrument so Firebase Performance
 * records them. A URL whose connection is not HTTP, such as a file: URL, fails the cast.
 */
package com.zendemex.features.deeplinkhandler.domain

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
