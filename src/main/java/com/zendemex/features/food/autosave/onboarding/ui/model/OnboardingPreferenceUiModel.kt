/*
 * Carries the onboarding dialog's text and a fixed image resource.
 */
package com.zendemex.features.food.autosave.onboarding.ui.model

import com.zendemex.features.autosave.onboarding.R

data class OnboardingPreferenceUiModel(
    val title: String,
    val message: String,
    val button: String,
    val checkMessage: String,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    val image = R.drawable.hands_meal_check
}
