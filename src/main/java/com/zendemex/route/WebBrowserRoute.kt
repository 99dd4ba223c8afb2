/*
 * Describes a browser navigation route with URL, title, headers, screen name and a storage-cleanup
 * flag; being Serializable, BrowserUrl and Title must serialize too.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

import java.io.Serializable

data class WebBrowserRoute(
    val url: BrowserUrl,
    val title: Title,
    val headers: Map<String, String> = mapOf(),
    val screenName: String = "",
    val cleanTheWebStorageOnDestroy: Boolean = false,
) : Route, Serializable
