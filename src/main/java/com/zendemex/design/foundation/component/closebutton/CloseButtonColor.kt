/*
 * Compose color constants for a close button, with backgrounds for each state when placed over
 * assets or stand-alone, plus shared foregrounds.
 */
package com.zendemex.design.foundation.component.closebutton

import androidx.compose.ui.graphics.Color

@SuppressWarnings("MagicNumber")
object CloseButtonColor {
    // Over assets
    val overAssetsBackgroundDefault: Color = Color(0xFFFFFFFF)
    val overAssetsBackgroundPressed: Color = Color(0xFFC1C1C1)
    val overAssetsBackgroundDisabled: Color = Color(0xFFE0E0E0)

    // Stand-alone
    val standAloneBackgroundDefault: Color = Color(0x00FFFFFF)
    val standAloneBackgroundPressed: Color = Color(0xFFC1C1C1)
    /**
     * The disabled state reuses the transparent default.
     */
    val standAloneBackgroundDisabled: Color = standAloneBackgroundDefault

    // Foreground
    val foregroundDefault: Color = Color(0xFF242424)
    val foregroundDisabled: Color = Color(0xFFC1C1C1)
}
