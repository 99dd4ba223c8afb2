/*
 * Defines the closed set of intents the reactivation menu screen's MVI flow can receive: load
 * requests, results that carry data to show, an error, a no-op and analytics tracking. Because the
 * class is sealed, a when over these intents can be exhaustive.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.intent

import com.zendemex.base.presentation.mvi.Intent
import com.zendemex.core.reactivationsection.ui.model.ReactivationSectionUiModel
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.reactivation.tracking.ReactivationEvent
import com.zendemex.domain.subscription.repository.model.Subscription

sealed class ReactivationMyMenuIntents : Intent {

    object LoadInitialData : ReactivationMyMenuIntents()

    data class LoadCancelledMenu(
        val subscription: Subscription
    ) : ReactivationMyMenuIntents()

    /**
     * Its fields mirror ReactivationMenuHeaderMapper.Params, where subscription is private and not
     * used by apply.
     */
    data class ShowReactivationHeader(
        val subscription: Subscription,
        val isGlobalReactivationButtonEnabled: Boolean,
        val reactivationSectionUIModel: ReactivationSectionUiModel
    ) : ReactivationMyMenuIntents()

    /**
     * Its two fields match the two arguments of DeactivatedDeliveriesMapper.apply.
     */
    data class ShowDeactivatedDeliveries(val deliveries: List<RecipeMenu>, val preset: String) : ReactivationMyMenuIntents()

    data class Error(val throwable: Throwable) : ReactivationMyMenuIntents()

    object LoadUrgencyBanner : ReactivationMyMenuIntents()
    object ShowUrgencyBanner : ReactivationMyMenuIntents()

    object Ignored : ReactivationMyMenuIntents()

    /**
     * This nested sealed group lets all analytics intents be matched as one branch.
     */
    sealed class Analytics : ReactivationMyMenuIntents() {
        data class TrackReactivationEvent(val reactivationEvent: ReactivationEvent) : Analytics()
    }
}
