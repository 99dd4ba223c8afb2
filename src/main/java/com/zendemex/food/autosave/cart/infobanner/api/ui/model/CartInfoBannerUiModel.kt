/*
 * Carries the icon resource, its tint and the message that a cart info banner renders.
 */
package com.zendemex.food.autosave.cart.infobanner.api.ui.model

import androidx.compose.ui.graphics.Color

import com.zendemex.design.foundation.ZestColor

data class CartInfoBannerUiModel(
    val iconDrawable: Int,
    val iconTintColor: Color,
    val message: String
) {
    companion object {
        /**
         * Placeholder with icon -1, neutral tint and an empty message.
         */
        val EMPTY = CartInfoBannerUiModel(
            iconDrawable = -1,
            iconTintColor = ZestColor.Functional.neutral100,
            message = ""
        )
    }
}
