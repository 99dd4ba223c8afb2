package com.zendemex.route

import java.io.Serializable

/**
 * The address a [WebBrowserRoute] opens: a full url, or a path that is appended with the locale to
 * the web base url.
 */
sealed class BrowserUrl : Serializable {

    data class Full(val url: String) : BrowserUrl()

    data class HostLess(val url: String, val params: Map<String, String> = emptyMap()) : BrowserUrl()
}
