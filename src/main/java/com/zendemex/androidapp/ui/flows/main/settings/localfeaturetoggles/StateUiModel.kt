/*
 * Pairs a toggle state with the color resource used to show it.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import androidx.annotation.ColorRes
import com.zendemex.experimentation.FeatureToggleState

data class StateUiModel(
    val state: FeatureToggleState,
    @ColorRes val colorId: Int
)
