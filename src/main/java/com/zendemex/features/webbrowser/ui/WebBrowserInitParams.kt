package com.zendemex.features.webbrowser.ui

import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title

/**
 * Input for opening the browser screen. The last flag requests that web storage be cleared on
 * destroy.
 */
data class WebBrowserInitParams(
    val url: BrowserUrl,
    val title: Title,
    val headers: Map<String, String>,
    val screenName: String,
    val cleanTheWebStorageOnDestroy: Boolean
)
