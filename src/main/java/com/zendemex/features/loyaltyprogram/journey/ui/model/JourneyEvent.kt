/*
 * The complete set of inputs the journey screen's store handles, split into two sealed branches so
 * that a when over either branch must cover every case. Most cases are payload-free data objects.
 * Only the two index clicks and the Internal results carry data.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.model

/**
 * Ui events come from the screen; Internal events are emitted by middlewares as results.
 */
sealed class JourneyEvent {

    sealed class Ui : JourneyEvent() {

        data object PreInit : Ui()

        data object OnRetryButtonClick : Ui()

        data object OnHeaderCtaClick : Ui()

        data class OnBenefitCardCtaClick(val index: Int) : Ui()

        data class OnFaqQuestionClick(val index: Int) : Ui()

        data object OnContactUsLinkClick : Ui()

        data object OnWebPageNavigationShow : Ui()

        data object OnErrorToastShown : Ui()

        data object OnMilestoneAchievedCtaClick : Ui()

        data object OnMilestoneAchievedDialogShow : Ui()

        data object OnMilestoneSectionScroll : Ui()

        data object OnBoxRoadStartScroll : Ui()

        data object OnBoxRoadEndScroll : Ui()

        data object OnJourneyContentScroll : Ui()
    }

    sealed class Internal : JourneyEvent() {

        data object ProceedToOnboardingScreen : Internal()

        data object ProceedToJourneyScreen : Internal()

        /**
         * uiModel is a JourneyUiModel, so this single event delivers either the loaded Content
         * sections or the Error placeholder.
         */
        data class InitialDataLoaded(val uiModel: JourneyUiModel) : Internal()

        data class NavigateToWebPage(val webPageNavigation: WebPageNavigation) : Internal()

        data class NavigateToMarket(val marketNavigation: MarketNavigation) : Internal()

        data class ShowError(val errorMessage: String) : Internal()

        data object ShowMilestoneAchievedDialog : Internal()
    }
}
