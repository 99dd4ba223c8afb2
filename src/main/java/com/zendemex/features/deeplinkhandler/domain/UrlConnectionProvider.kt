/*
 * Abstracts how an HttpURLConnection is opened for a URL, so the instrumented default can be
 * swapped out.
 */
package com.zendemex.features.deeplinkhandler.domain

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

interface UrlConnectionProvider {

    @Throws(IOException::class)
    fun getHttpUrlConnection(url: URL): HttpURLConnection
}
