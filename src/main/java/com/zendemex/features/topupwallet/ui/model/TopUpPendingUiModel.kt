/*
 * Holds the icon resource, title, description and button text shown for a pending top-up.
 */
package com.zendemex.features.topupwallet.ui.model

import androidx.annotation.DrawableRes

data class TopUpPendingUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val ctaText: String,
) {
    companion object {
        /**
         * Default value: icon id 0 and empty texts.
         */
        val EMPTY = TopUpPendingUiModel(
            icon = 0,
            title = "",
            description = "",
            ctaText = "",
        )
    }
}
