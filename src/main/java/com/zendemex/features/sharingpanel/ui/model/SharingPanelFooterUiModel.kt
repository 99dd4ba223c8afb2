/*
 * Holds the footer's title and call-to-action text, with EMPTY as a shared default instance.
 */
package com.zendemex.features.sharingpanel.ui.model

data class SharingPanelFooterUiModel(
    val title: String,
    val ctaText: String
) {
    companion object {
        val EMPTY = SharingPanelFooterUiModel(
            title = "",
            ctaText = ""
        )
    }
}
