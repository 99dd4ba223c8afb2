/*
 * Requests a web page; DoNothing means none, and NavigateTo carries a URL and a title key.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

sealed interface WebPageNavigation {
    data object DoNothing : WebPageNavigation
    data class NavigateTo(val url: String, val titleKey: String) : WebPageNavigation
}
