/*
 * Fixed ARGB colours for the switch track, thumb and label, split by selected and disabled state.
 * The label values are private to this object, and every thumb colour is the same opaque value.
 */
package com.zendemex.design.foundation.component.switch_

import androidx.compose.ui.graphics.Color

internal object SwitchColor {
    val selectedTrackDefault = Color(0xFF067A46)
    val unselectedTrackDefault = Color(0xFFC1C1C1)
    /**
     * Disabled tracks keep each default RGB but use alpha 0x66 instead of 0xFF.
     */
    val selectedTrackDisabled = Color(0x66067A46)
    val unselectedTrackDisabled = Color(0x66C1C1C1)
    val selectedThumbDefault = Color(0xFFFFFFFF)
    val unselectedThumbDefault = Color(0xFFFFFFFF)
    val selectedThumbDisabled = Color(0xFFFFFFFF)
    val unselectedThumbDisabled = Color(0xFFFFFFFF)
    private val selectedLabelDefault = Color(0xFF242424)
    private val unselectedLabelDefault = Color(0xFF242424)
    private val unselectedLabelDisabled = Color(0xFFC1C1C1)
    private val selectedLabelDisabled = Color(0xFFC1C1C1)
}
