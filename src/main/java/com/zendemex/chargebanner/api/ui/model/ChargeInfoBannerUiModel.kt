/*
 * Holds the text, leading icon resource and tint colour that one charge info banner draws; the
 * icon and text share the single foreground colour.
 */
package com.zendemex.chargebanner.api.ui.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import com.zendemex.chargebanner.api.R
import com.zendemex.design.foundation.ZestColor

data class ChargeInfoBannerUiModel(
    val chargeInfoMessage: String,
    @DrawableRes
    val leadingIcon: Int,
    val foregroundColor: Color
) {
    companion object {
        /**
         * Default instance with an empty message, the info-outline icon and the neutral200 tint.
         */
        val EMPTY = ChargeInfoBannerUiModel(
            chargeInfoMessage = "",
            leadingIcon = R.drawable.ic_circle_info_outline_24,
            foregroundColor = ZestColor.Functional.neutral200
        )
    }
}
