/*
 * The three states the banner view renders: hidden, a plain message, or a message followed by a
 * clickable link text.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.banner

sealed class NavigationBannerUiModel {
    object Empty : NavigationBannerUiModel()
    data class OnlyMessage(val message: String) : NavigationBannerUiModel()
    data class WithLink(
        val message: String,
        val linkText: String
    ) : NavigationBannerUiModel()
}
