/*
 * Holds the whole onboarding screen state in one immutable data class, with EMPTY as a ready-made
 * starting value built on OnboardingUiModel.EMPTY.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.model

import com.zendemex.food.menu.api.WeekId

data class OnboardingState(
    val weekId: WeekId,
    val onboardingUiModel: OnboardingUiModel,
    val isDismissible: Boolean,
    val isLoading: Boolean,
    val isFlowFinished: Boolean,
    val hasError: Boolean = false
) {
    companion object {

        /**
         * EMPTY is dismissible, neither loading nor finished, and leaves hasError at its false
         * default.
         */
        val EMPTY = OnboardingState(
            weekId = WeekId("", ""),
            onboardingUiModel = OnboardingUiModel.EMPTY,
            isDismissible = true,
            isLoading = false,
            isFlowFinished = false
        )
    }
}
