/*
 * Pairs the select-your-plan button label with the style that shows it.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow

data class ButtonUiModel(val selectYourPlanText: String, val selectYourPlanState: ButtonState)
