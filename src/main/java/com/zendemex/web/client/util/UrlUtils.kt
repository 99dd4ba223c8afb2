package com.zendemex.web.client.util

import android.net.Uri
import java.net.URLEncoder

class UrlUtils {

    fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")

    /**
     * Query values can carry tokens or personal data, so every value is replaced by a placeholder;
     * the keys stay so the URL can still be read in logs.
     */
    fun maskSensitiveDataInUrl(url: String): String {
        val uri = Uri.parse(url)
        if (uri.queryParameterNames.isEmpty()) return url
        val builder = uri.buildUpon().clearQuery()
        uri.queryParameterNames.forEach { key -> builder.appendQueryParameter(key, MASK) }
        return builder.build().toString()
    }

    private companion object {
        const val MASK = "***"
    }
}
