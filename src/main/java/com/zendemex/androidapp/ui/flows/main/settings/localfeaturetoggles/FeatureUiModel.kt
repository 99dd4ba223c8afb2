/*
 * Describes one toggle row: its selectable states, which one is selected, and a click callback
 * that receives this model and the chosen state.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles

import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.FeatureToggleState

data class FeatureUiModel(
    val featureToggle: FeatureToggle,
    val states: List<StateUiModel>,
    val selectedStateIndex: Int,
    private val onClickListener: (FeatureUiModel, FeatureToggleState) -> Unit
) {
    // Class name without "Toggle", split into words at each capital letter
    val title = featureToggle::class.java.simpleName
        .replace("Toggle", "")
        .split("(?<!^)(?=[A-Z])".toRegex())
        .joinToString(" ")

    val currentState
        get() = states[selectedStateIndex].state

    fun triggerClick(state: FeatureToggleState) {
        onClickListener(this, state)
    }
}
