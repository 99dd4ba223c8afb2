/*
 * Immutable browser screen state, changed through copy; EMPTY has blank strings, no headers, no
 * access token and every flag false.
 */
package com.zendemex.features.webbrowser.ui

data class WebBrowserState(
    val url: String,
    val title: String,
    val headers: Map<String, String>,
    val accessToken: String?,
    val screenName: String,
    val cleanTheWebStorageOnDestroy: Boolean,
    val noInternet: Boolean,
    val inProgress: Boolean,
    val inDebug: Boolean
) {
    companion object {
        val EMPTY = WebBrowserState("", "", emptyMap(), null, "", false, false, false, false)
    }
}
