/*
 * Carries the plan button's label and which button style to show.
 */
package com.zendemex.features.onboarding.presentation.flow

data class ButtonUiModel(
    val selectYourPlanText: String,
    val selectYourPlanState: ButtonState
)
