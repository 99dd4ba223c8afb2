/*
 * Holds the icon resource, header, description and button text for a top-up that is still
 * processing.
 */
package com.zendemex.features.topupwallet.ui.model

import androidx.annotation.DrawableRes

data class TopUpProcessingUiModel(
    @DrawableRes val icon: Int,
    val header: String,
    val description: String,
    val ctaButtonText: String,
) {
    companion object {
        /**
         * Default value: icon id 0 and empty texts.
         */
        val EMPTY = TopUpProcessingUiModel(
            icon = 0,
            header = "",
            description = "",
            ctaButtonText = ""
        )
    }
}
