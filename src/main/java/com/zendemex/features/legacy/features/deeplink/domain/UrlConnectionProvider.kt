/*
 * Abstracts opening an HttpURLConnection for a URL so implementations can be swapped; opening may
 * throw IOException.
 */
package com.zendemex.features.legacy.features.deeplink.domain

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

interface UrlConnectionProvider {
    @Throws(IOException::class)
    fun getHttpUrlConnection(url: URL): HttpURLConnection
}
