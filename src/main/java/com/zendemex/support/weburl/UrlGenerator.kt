package com.zendemex.support.weburl

/**
 * Builds absolute endpoint URLs from relative paths, adding a locale; how the base URL and locale
 * are chosen is left to the implementation.
 */
interface UrlGenerator {

    /**
     * Creates the endpoint URL for the given relative URL using the baseUrl.
     */
    fun appendPathAndLocaleToBaseUrl(path: String): String

    /**
     * Creates the endpoint URL for the given relative URL using the baseUrl and the query params.
     */
    fun appendPathAndLocaleToBaseUrl(path: String, params: Map<String, String>): String

    /**
     * Appends the locale to the given url.
     */
    fun appendLocale(url: String): String
}
