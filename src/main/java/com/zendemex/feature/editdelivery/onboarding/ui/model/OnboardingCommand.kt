/*
 * Defines sealed commands that each carry a WeekId, with the analytics commands grouped under one
 * nested sealed branch.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.model

import com.zendemex.food.menu.api.WeekId

sealed class OnboardingCommand {

    data class LoadInitialData(val weekId: WeekId) : OnboardingCommand()

    sealed class Analytics : OnboardingCommand() {
        data class SendOnboardingPositiveClicked(val weekId: WeekId) : Analytics()

        data class SendOnboardingCloseClicked(val weekId: WeekId) : Analytics()
    }
}
