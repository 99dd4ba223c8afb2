/*
 * Either no navigation, or opening a URL along with a title key.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.model

sealed interface WebPageNavigation {
    data object DoNothing : WebPageNavigation
    data class NavigateTo(
        val url: String,
        val titleKey: String
    ): WebPageNavigation
}
