package com.zendemex.design.foundation.component.switch_

import androidx.compose.ui.graphics.Color

internal object SwitchColor {
    val SelectedTrackDefault = Color(0xFF067A46)
    val UnselectedTrackDefault = Color(0xFFC1C1C1)
    /**
     * Disabled tracks keep their hue and drop alpha to 0x66, roughly 40% opacity.
     */
    val SelectedTrackDisabled = Color(0x66067A46)
    val UnselectedTrackDisabled = Color(0x66C1C1C1)
    /**
     * Thumbs stay opaque white in every state; only the track signals selection and disabled.
     */
    val SelectedThumbDefault = Color(0xFFFFFFFF)
    val UnselectedThumbDefault = Color(0xFFFFFFFF)
    val SelectedThumbDisabled = Color(0xFFFFFFFF)
    val UnselectedThumbDisabled = Color(0xFFFFFFFF)
    private val SelectedLabelDefault = Color(0xFF242424)
    private val UnselectedLabelDefault = Color(0xFF242424)
    private val UnselectedLabelDisabled = Color(0xFFC1C1C1)
    private val SelectedLabelDisabled = Color(0xFFC1C1C1)
}
