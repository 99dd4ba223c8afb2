/*
 * Defines the closed set of commands for the reactivation home screen: section loads (two of which
 * carry the subscription data they need), banner and tip loading, button scrolling, analytics
 * events and server-error handling. Because the class is sealed, a `when` over these commands can
 * cover every case without an else branch.
 */
package com.zendemex.features.reactivationhome.ui.model

import com.zendemex.core.reactivationtipcarousel.domain.model.ReactivationTip
import com.zendemex.core.stickybutton.domain.model.ReactivationScroll
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.tracking.ReactivationEvent

sealed class ReactivationHomeCommand {

    /**
     * Data objects carry no payload, and each one has a single instance.
     */
    data object ProcessServerError : ReactivationHomeCommand()

    data object LoadGreetingsData : ReactivationHomeCommand()

    data class LoadDeliveriesSection(val subscriptionBFF: SubscriptionBFF) : ReactivationHomeCommand()

    data class LoadReactivationPlanSection(val subscriptionBFF: SubscriptionBFF) : ReactivationHomeCommand()

    data object LoadCookBook : ReactivationHomeCommand()

    data object LoadInitialData : ReactivationHomeCommand()

    data class LoadBannersData(val bannerList: List<ReactivationBanner>, val subscriptionId: String) :
        ReactivationHomeCommand()

    data class LoadTipItems(val tips: List<ReactivationTip>) : ReactivationHomeCommand()

    data class ScrollReactivateButton(val reactivationScroll: ReactivationScroll) : ReactivationHomeCommand()

    data class Analytics(val reactivationEvent: ReactivationEvent) : ReactivationHomeCommand()
}
