/*
 * Holds the icon resource, title, description and button text shown when a top-up succeeds.
 */
package com.zendemex.features.topupwallet.ui.model

import androidx.annotation.DrawableRes

data class TopUpSuccessUiModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val ctaButtonText: String,
) {
    companion object {
        /**
         * Default value: icon id 0 and empty texts.
         */
        val EMPTY = TopUpSuccessUiModel(
            icon = 0,
            title = "",
            description = "",
            ctaButtonText = ""
        )
    }
}
