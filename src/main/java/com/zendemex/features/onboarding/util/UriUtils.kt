package com.zendemex.features.onboarding.util

import android.net.Uri

/**
 * Reads the "url" query parameter of a URL; null when the URL has none.
 */
class UriUtils {

    fun getQueryParam(url: String): String? = Uri.parse(url).getQueryParameter(URL_QUERY_PARAM)

    private companion object {
        const val URL_QUERY_PARAM = "url"
    }
}
