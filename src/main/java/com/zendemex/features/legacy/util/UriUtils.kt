package com.zendemex.features.legacy.util

import android.net.Uri

/**
 * Reads one query parameter of a URL; null when the URL has none of that name.
 */
class UriUtils {

    fun getQueryParam(url: String, name: String): String? = Uri.parse(url).getQueryParameter(name)
}
