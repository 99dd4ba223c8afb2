/*
 * Defines a web browser route for a URL and title; the remaining fields have defaults.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class WebBrowserRoute(
    val url: String,
    val title: String,
    val headers: Map<String, String> = emptyMap(),
    val screenName: String = "",
    val cleanTheWebStorageOnDestroy: Boolean = false
) : Route
