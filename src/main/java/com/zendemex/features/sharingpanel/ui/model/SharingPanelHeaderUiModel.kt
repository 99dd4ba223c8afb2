/*
 * Holds the header title and an optional tagline, which EMPTY leaves null.
 */
package com.zendemex.features.sharingpanel.ui.model

data class SharingPanelHeaderUiModel(
    val title: String,
    val tagline: String? = null
) {
    companion object {
        val EMPTY = SharingPanelHeaderUiModel(title = "")
    }
}
