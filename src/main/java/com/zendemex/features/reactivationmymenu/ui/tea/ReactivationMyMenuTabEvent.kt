/*
 * Defines this tab's inputs as a sealed tree with two branches. Internal carries results: a loaded
 * subscription, built UI models, or error outcomes. Ui carries actions: Init, retry, analytics and
 * scroll tracking. Every leaf is internal, so only this module can create it or match on it.
 */
package com.zendemex.features.reactivationmymenu.ui.tea

import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.core.reactivationsharedui.model.ErrorUiModel
import com.zendemex.core.stickybutton.domain.model.ReactivationScroll
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.features.reactivationmymenu.ui.model.ComingUpNextMenuUiModel

sealed class ReactivationMyMenuTabEvent {

    sealed class Internal : ReactivationMyMenuTabEvent() {
        internal data class SubscriptionLoaded(
            val subscriptionBFF: SubscriptionBFF,
        ) : Internal()

        internal data class ShowRecipes(
            val comingUpNextMenuUiModel: ComingUpNextMenuUiModel,
        ) : Internal()

        internal data class ShowReactivationPlanSection(
            val reactivationSectionUiModel: ReactivationSectionUiModel,
        ) : Internal()

        /**
         * ServiceError carries no detail, while ShowServiceError below carries an ErrorUiModel
         * that is ready to show.
         */
        internal data object ServiceError : Internal()
        internal data object Ignore : Internal()

        internal data class ShowServiceError(val errorUiModel: ErrorUiModel) : Internal()
    }

    /**
     * TrackAnalyticsEvent and TrackScreenScroll hold the same payload types as the Analytics and
     * ScrollReactivateButton commands.
     */
    sealed class Ui : ReactivationMyMenuTabEvent() {
        internal data object Init : Ui()
        internal data object RetryScreenLoading : Ui()
        internal data class TrackAnalyticsEvent(
            val reactivationEvent: ReactivationEvent,
        ) : Ui()

        internal data class TrackScreenScroll(
            val reactivationScroll: ReactivationScroll,
        ) : Ui()
    }
}
