package com.zendemex.features.webbrowser.ui

import com.zendemex.route.BrowserUrl
import com.zendemex.route.Title

/**
 * Input for opening the browser screen. cleanTheWebStorageOnDestroy requests that web storage be
 * cleared on destroy; inDebug shows the mobile-actions debug view over the page.
 */
data class WebBrowserInitParams(
    val url: BrowserUrl,
    val title: Title,
    val headers: Map<String, String>,
    val screenName: String,
    val cleanTheWebStorageOnDestroy: Boolean,
    val inDebug: Boolean = false,
)
