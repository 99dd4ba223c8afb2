/*
 * Lists, as a closed set, the work this tab can ask for. Two loads take a SubscriptionBFF.
 * LoadSubscription and ProcessServerError carry nothing. Analytics and ScrollReactivateButton
 * carry their event or scroll value.
 */
package com.zendemex.features.reactivationmymenu.ui.tea

import com.zendemex.core.stickybutton.domain.model.ReactivationScroll
import com.zendemex.domain.reactivation.models.SubscriptionBFF
import com.zendemex.domain.reactivation.tracking.ReactivationEvent

/**
 * Sealed, so a when over these commands can be exhaustive without an else branch, and adding a
 * subclass breaks such whens until they handle it.
 */
sealed class ReactivationMyMenuTabCommand {

    data class LoadReactivationPlanSection(
        val subscriptionBFF: SubscriptionBFF,
    ) : ReactivationMyMenuTabCommand()

    data class LoadComingUpRecipes(
        val subscriptionBFF: SubscriptionBFF,
    ) : ReactivationMyMenuTabCommand()

    data object LoadSubscription : ReactivationMyMenuTabCommand()
    data object ProcessServerError : ReactivationMyMenuTabCommand()
    data class Analytics(val reactivationEvent: ReactivationEvent) : ReactivationMyMenuTabCommand()
    data class ScrollReactivateButton(val reactivationScroll: ReactivationScroll) : ReactivationMyMenuTabCommand()
}
