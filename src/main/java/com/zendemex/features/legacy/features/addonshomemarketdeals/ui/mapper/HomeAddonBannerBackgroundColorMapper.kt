/*
 * Turns a configured color token into a design-system color for the banner background.
 */
package com.zendemex.features.legacy.features.addonshomemarketdeals.ui.mapper

import androidx.compose.ui.graphics.Color
import com.zendemex.design.foundation.ZestColor

class HomeAddonBannerBackgroundColorMapper {

    /**
     * Matching is exact and case-sensitive. Any other value, such as "Mint_200", falls back to
     * lemon100, the same color as "lemon_100".
     */
    fun apply(value: String): Color {
        return when (value) {
            "mint_200" -> ZestColor.Expanded.mint200
            "orange_100" -> ZestColor.Expanded.orange100
            "brown_100" -> ZestColor.Expanded.brown100
            "lemon_100" -> ZestColor.Expanded.lemon100
            "blue_100" -> ZestColor.Expanded.blue100
            else -> ZestColor.Expanded.lemon100
        }
    }
}
