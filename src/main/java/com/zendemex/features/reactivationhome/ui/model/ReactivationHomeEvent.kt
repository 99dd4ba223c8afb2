/*
 * Declares every event the reactivation home screen can receive, in two closed families: Internal
 * events for data loaded, errors and sections to show, and Ui events for user or view actions.
 * Because both levels are sealed, a `when` over ReactivationHomeEvent can be exhaustive, so any
 * new case must be handled wherever one is used.
 */
package com.zendemex.features.reactivationhome.ui.model

import com.zendemex.core.cookbookcta.domain.model.CookbookCtaUiModel
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.core.stickybutton.domain.model.ReactivationScroll
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.features.reactivationhome.ui.model.uimodels.DeliveriesSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationBannersSectionUiModel
import com.zendemex.features.reactivationhome.ui.model.uimodels.ReactivationGreetingsUiModel

sealed class ReactivationHomeEvent {

    /**
     * Events that are processed internally
     */
    sealed class Internal : ReactivationHomeEvent() {
        /**
         * Carries no data, so every use is the same singleton instance.
         */
        data object Ignore : Internal()
        data object ServiceError : Internal()
        /**
         * Delivers the configuration and the subscription data together as one pair.
         */
        data class InitialDataLoaded(
            val configuration: ReactivationHomeConfiguration,
            val subscriptionBFF: SubscriptionBFF
        ) : Internal()
        data class ShowCookbook(val cookbookCtaUiModel: CookbookCtaUiModel) : Internal()
        data class ShowGreetings(val greetingsUiModel: ReactivationGreetingsUiModel) : Internal()
        data class ShowBanners(
            val reactivationBannersSectionUiModel: ReactivationBannersSectionUiModel,
        ) : Internal()

        data class ShowReactivationSection(
            val reactivationSectionUiModel: ReactivationSectionUiModel,
        ) : Internal()

        data class ShowTips(
            val reactivationTipsUiModel: ReactivationTipsUiModel,
        ) : Internal()

        /**
         * Unlike ServiceError, this event carries the error model to display.
         */
        data class ShowServiceError(val errorUiModel: ErrorUiModel) : Internal()
        data class ShowDeliveriesSection(val deliveriesSectionUiModel: DeliveriesSectionUiModel) :
            Internal()
    }

    /**
     * Events that represent user interactions or UI-specific actions
     */
    sealed class Ui : ReactivationHomeEvent() {
        /**
         * Being a data object, repeated Init events compare equal.
         */
        data object Init : Ui()
        data class FireAnalyticsEvent(val reactivationEvent: ReactivationEvent) : Ui()
        /**
         * Carries no payload, so the retry gets nothing from the event itself.
         */
        data object RetryScreenLoading : Ui()
        data class TrackScroll(val reactivationScroll: ReactivationScroll) : Ui()
    }
}
