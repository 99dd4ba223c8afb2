/*
 * Holds the image, title and description shown when there are no discounts.
 */
package com.zendemex.features.standalonewallet.landing.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import com.zendemex.features.standalonewallet.R

@Immutable
data class NoDiscountsUiModel(
    @DrawableRes val image: Int,
    val title: String,
    val description: String
) {
    companion object {
        /**
         * EMPTY keeps the wallet drawable but has blank texts.
         */
        val EMPTY = NoDiscountsUiModel(
            image = R.drawable.wallet,
            title = "",
            description = ""
        )
    }
}
