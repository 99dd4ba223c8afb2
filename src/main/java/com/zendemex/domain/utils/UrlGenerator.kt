/*
 * Declares operations that return a URL string with a locale, a base path or query parameters
 * added.
 */
package com.zendemex.domain.utils

interface UrlGenerator {

    fun appendLocale(url: String): String

    fun appendPathAndLocaleToBaseUrl(url: String): String

    fun setQueryParameters(url: String, parameters: Map<String, String>): String
}
