package com.zendemex.design.foundation.component.closebutton

import androidx.compose.ui.graphics.Color

@SuppressWarnings("MagicNumber")
object CloseButtonColor {
    // Over assets
    val OverAssetsBackgroundDefault: Color = Color(0xFFFFFFFF)
    val OverAssetsBackgroundPressed: Color = Color(0xFFC1C1C1)
    val OverAssetsBackgroundDisabled: Color = Color(0xFFE0E0E0)

    // Stand-alone
    val StandAloneBackgroundDefault: Color = Color(0x00FFFFFF)
    val StandAloneBackgroundPressed: Color = Color(0xFFC1C1C1)
    /**
     * Reuses the fully transparent default (alpha 0x00), so a disabled stand-alone button differs
     * only through ForegroundDisabled.
     */
    val StandAloneBackgroundDisabled: Color = StandAloneBackgroundDefault

    // Foreground
    val ForegroundDefault: Color = Color(0xFF242424)
    val ForegroundDisabled: Color = Color(0xFFC1C1C1)
}
