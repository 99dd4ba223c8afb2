/*
 * Holds the title, description and drawable icon for the top-up feedback drawer, plus a blank
 * EMPTY instance.
 */
package com.zendemex.features.topupwallet.ui.model

import androidx.annotation.DrawableRes

internal data class TopUpFeedbackDrawerUiModel(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
) {
    internal companion object {
        /**
         * Icon 0 is Android's null resource ID, so this instance should not be drawn as an image.
         */
        val EMPTY = TopUpFeedbackDrawerUiModel(
            title = "",
            description = "",
            icon = 0,
        )
    }
}
