/*
 * Holds one row of the developer toggle screen, built through one of two factories: the old one
 * keyed by a FeatureToggle instance, the new one keyed by a plain name. isNewImplementation
 * decides which source title and key are read from. currentState reads the selected StateUiModel,
 * and triggerClick passes this model and the chosen state to the listener.
 */
package com.zendemex.features.legacy.features.devtoggles.ui.model

import com.zendemex.experimentation.FeatureToggle
import com.zendemex.experimentation.FeatureToggleState
import java.util.Locale

data class FeatureUiModel private constructor(
  val featureToggle: FeatureToggle?,
  val states: List<StateUiModel>,
  val selectedStateIndex: Int,
  val featureName: String,
  private val onClickListener: (featureUiModel: FeatureUiModel, selectedState: FeatureToggleState) -> Unit
) {
    // In new implementation we have feature name and respective toggle not available so we will use this to differentiate
    val isNewImplementation = featureToggle == null && featureName.isNotBlank()

    /**
     * For an old toggle class named DarkModeToggle, "Toggle" is removed and the rest split, giving
     * "Dark Mode"; "NA" is shown only when there is neither a name nor a toggle.
     */
    val title: String
        get() = when {
            isNewImplementation -> removeToggleFromTitle(featureName)
            featureToggle != null -> removeToggleFromTitle(featureToggle::class.java.simpleName.replace("Toggle", ""))
            else -> null
        } ?: "NA"

    /**
     * Throws if selectedStateIndex is outside the states list.
     */
    val currentState
        get() = states[selectedStateIndex].state

    /**
     * When featureName is blank a non-null featureToggle is required, because it is dereferenced
     * with !!.
     */
    val key: String = if (isNewImplementation) featureName else featureToggle!!::class.java.simpleName

    fun triggerClick(state: FeatureToggleState) {
        onClickListener(this, state)
    }

    // Splits a camel-case name into words and capitalizes each of them
    private fun removeToggleFromTitle(title: String): String {
        // The regex splits before every uppercase letter except the first character, so "darkMode"
        // becomes "dark" and "Mode", then "Dark Mode".
        return title
            .split("(?<!^)(?=[A-Z])".toRegex())
            .joinToString(" ") {
                if (it.isNotEmpty()) it.substring(0, 1).uppercase(Locale.ROOT) + it.substring(1) else it
            }
    }

    companion object {
        /**
         * An empty name makes isNewImplementation false, so title and key come from the toggle's
         * class.
         */
        fun createOldImplInstance(
            featureToggle: FeatureToggle?,
            states: List<StateUiModel>,
            selectedStateIndex: Int,
            onClickListener: (featureUiModel: FeatureUiModel, selectedState: FeatureToggleState) -> Unit
        ) = FeatureUiModel(featureToggle, states, selectedStateIndex, "", onClickListener)

        fun createNewImplInstance(
            featureName: String,
            states: List<StateUiModel>,
            selectedStateIndex: Int,
            onClickListener: (featureUiModel: FeatureUiModel, selectedState: FeatureToggleState) -> Unit
        ) = FeatureUiModel(null, states, selectedStateIndex, featureName, onClickListener)
    }
}
