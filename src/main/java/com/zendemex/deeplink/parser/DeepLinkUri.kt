package com.zendemex.deeplink.parser

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * A parsed deep link. Any scheme is accepted (app schemes as well as http and https); the parts
 * after the scheme are read like a web url.
 */
class DeepLinkUri private constructor(
    private val scheme: String,
    private val url: HttpUrl,
    private val original: String
) {

    fun scheme(): String = scheme

    fun host(): String = url.host

    fun pathSegments(): List<String> = url.pathSegments

    fun encodedPath(): String = url.encodedPath

    fun encodedQuery(): String? = url.encodedQuery

    fun query(): String? = url.query

    fun querySize(): Int = url.querySize

    fun queryParameter(name: String): String? = url.queryParameter(name)

    fun queryParameterNames(): Set<String> = url.queryParameterNames

    fun queryParameterName(index: Int): String = url.queryParameterName(index)

    fun queryParameterValue(index: Int): String? = url.queryParameterValue(index)

    override fun toString(): String = original

    override fun equals(other: Any?): Boolean = other is DeepLinkUri && other.original == original

    override fun hashCode(): Int = original.hashCode()

    companion object {

        private const val SCHEME_SEPARATOR = "://"

        /**
         * Returns null when [uri] is null, has no scheme followed by "://", or has no valid host.
         */
        fun parseOrNull(uri: String?): DeepLinkUri? {
            if (uri == null) return null
            val separator = uri.indexOf(SCHEME_SEPARATOR)
            if (separator <= 0) return null
            val scheme = uri.substring(0, separator).lowercase()
            val url = ("http" + uri.substring(separator)).toHttpUrlOrNull() ?: return null
            return DeepLinkUri(scheme, url, uri)
        }
    }
}
