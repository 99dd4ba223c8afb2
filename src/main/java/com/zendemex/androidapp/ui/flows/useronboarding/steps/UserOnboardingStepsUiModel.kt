/*
 * Holds an ordered list of title and description steps plus the final button text.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps

class UserOnboardingStepsUiModel(
    val steps: List<Step>,
    val finalStepButtonText: String
) {
    data class Step(val title: String, val description: String)
}
