package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

/**
 * Prefixes image urls that have no http(s) scheme with "https:"
 */
internal class CustomBoxImageUrlSanitizer {
    fun sanitize(imageUrl: String) = if (!imageUrl.startsWith("https") &&
        !imageUrl.startsWith("http")
    ) {
        "https:" + imageUrl
    } else {
        imageUrl
    }
}
