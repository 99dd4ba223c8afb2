/*
 * Holds one snapshot of the journey screen: its content model, the pending navigation requests,
 * and the flags for the dialog, error and onboarding.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

data class JourneyState(
    val uiModel: JourneyUiModel,
    val navigateToMenu: Boolean,
    val marketNavigation: MarketNavigation,
    val webPageNavigation: WebPageNavigation,
    val showMilestoneAchievedDialog: Boolean,
    val errorMessage: String,
    val navigateToOnboarding: Boolean,
) {
    companion object {
        /**
         * Starting state with empty content, no navigation pending, no dialog and an empty error
         * message.
         */
        val EMPTY = JourneyState(
            uiModel = JourneyUiModel.Content("", emptyList(), false),
            navigateToMenu = false,
            marketNavigation = MarketNavigation.DoNothing,
            webPageNavigation = WebPageNavigation.DoNothing,
            showMilestoneAchievedDialog = false,
            errorMessage = "",
            navigateToOnboarding = false
        )
    }
}
