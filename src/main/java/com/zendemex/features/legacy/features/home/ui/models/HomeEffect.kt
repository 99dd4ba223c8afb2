/*
 * Lists the effects the home screen can produce, such as snackbars, tracking, links, navigation
 * and bottom sheets, as cases of one sealed class so a `when` over HomeEffect can cover all of
 * them. Each case is a data class holding only the ids or values that case needs.
 */
package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.payment.model.ChangePaymentMethodWorkflow
import com.zendemex.features.legacy.features.home.ui.HomeNavigationIntents
import com.zendemex.base.presentation.mvi.Effect
import com.zendemex.base.presentation.model.UrlPresentation

sealed class HomeEffect : Effect {
    data class ShowSnackbar(val message: String) : HomeEffect()

    data class ShowTracking(val data: HomeTrackingData) : HomeEffect()

    data class OpenLink(val deeplink: UrlPresentation) : HomeEffect()

    /**
     * Takes subscriptionId before weekId, while OpenMenuForWeek takes them the other way round;
     * both are String, so a swap with positional arguments still compiles.
     */
    data class NavigateToSelectMeals(
        val subscriptionId: String,
        val weekId: String
    ) : HomeEffect()

    data class OpenMenuForWeek(
        val weekId: String,
        val subscriptionId: String
    ) : HomeEffect()

    data class ShowPaymentChangeScreen(
        val subscriptionId: String,
        val workflow: ChangePaymentMethodWorkflow
    ) : HomeEffect()

    data class ShowEditDeliveryBottomSheet(
        val subscriptionId: String,
        val weekId: String
    ) : HomeEffect()

    /**
     * Keyed by deliveryDateId rather than weekId, as are the demand-steering and unpause cases.
     */
    data class ShowRescheduleDelivery(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : HomeEffect()

    data class ShowDemandSteeringBottomSheet(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : HomeEffect()

    /**
     * Carries a HomeNavigationIntents value rather than ids, like NavigateToStorefront.
     */
    data class NavigateToMarketItems(
        val intent: HomeNavigationIntents
    ) : HomeEffect()

    data class NavigateToStorefront(
        val intent: HomeNavigationIntents
    ) : HomeEffect()

    data class ShowUltimateUnpauseBottomSheet(
        val subscriptionId: String,
        val deliveryDateId: String
    ) : HomeEffect()

    data class ShowPostResizeDeliverySuccessDialog(
        val weekId: String,
        val newSku: String
    ) : HomeEffect()

    data class ShowPostDonateDeliverySuccessDialog(
        val weekId: String
    ) : HomeEffect()

    data class ShowPauseSurveyBottomSheet(
        val subscriptionId: String,
        val weekId: String,
        val currentWeek: String,
        val loyalty: Int,
        val customerId: String
    ) : HomeEffect()

    /**
     * subscriptionId is private, so it can't be read from outside, yet it still counts in equals,
     * hashCode and toString.
     */
    data class TrackFutureWeeks(
        val deliveryDates: List<DeliveryDate>,
        private val subscriptionId: String
    ) : HomeEffect()
}
