/*
 * Maps a home screen intent, together with the current home state, to the one-off effect it should
 * trigger, such as a bottom sheet, dialog, snackbar, link or navigation. The mapping is a pure
 * when over intent types with no side effects. Most branches copy fields from the intent.
 * Tracking, demand steering, reschedule and future-week tracking take the subscription ID from
 * state instead. Intents with no branch produce null, so no effect is emitted for them.
 */
package com.zendemex.features.legacy.features.home.ui

import com.zendemex.features.legacy.features.home.ui.models.ShowEditDelivery
import com.zendemex.features.legacy.features.home.ui.models.ShowPostDonateDeliveryFlow
import com.zendemex.features.legacy.features.home.ui.models.ShowPostEditDeliverySuccessMessageFlow
import com.zendemex.features.legacy.features.home.ui.models.ShowPostResizeDeliveryFlow
import com.zendemex.features.legacy.features.home.ui.models.NavigateToStorefront
import com.zendemex.features.legacy.features.home.ui.models.OpenDemandSteeringBottomSheet
import com.zendemex.features.legacy.features.home.ui.models.OpenHmtRescheduleFlow
import com.zendemex.features.legacy.features.home.ui.models.OpenUltimateUnpause
import com.zendemex.features.legacy.features.home.ui.models.OpenWeekOnMenu
import com.zendemex.features.legacy.features.home.ui.models.ShowTrackingData
import com.zendemex.features.legacy.features.home.ui.models.TrackFutureWeeks
import com.zendemex.features.legacy.features.home.ui.models.HomeEffect
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTrackingData
import com.zendemex.base.presentation.mvi.EffectHandler

class HomeEffectHandler : EffectHandler<HomeIntents, HomeState, HomeEffect> {
    /**
     * Branches are checked in order and the first matching type wins, so putting a broader type
     * before a narrower one would hide the narrower branch. Returning null through else lets the
     * handler ignore intents that only change state.
     */
    override fun invoke(intent: HomeIntents, state: HomeState): HomeEffect? =
        when (intent) {
            is ShowTrackingData -> HomeEffect.ShowTracking(
                HomeTrackingData(state.subscriptionId, intent.deliveryDateId)
            )
            is OpenDemandSteeringBottomSheet -> HomeEffect.ShowDemandSteeringBottomSheet(state.subscriptionId, intent.weekId)
            is OpenHmtRescheduleFlow -> HomeEffect.ShowRescheduleDelivery(state.subscriptionId, intent.weekId)
            is HomeIntents.Internal.ShowPaymentChangeScreen -> HomeEffect.ShowPaymentChangeScreen(intent.subscriptionId, intent.workflow)
            is HomeIntents.TopBanner.Click -> HomeEffect.OpenLink(intent.uiModel.linkURL)
            is OpenWeekOnMenu -> HomeEffect.OpenMenuForWeek(intent.weekId, intent.subscriptionId)
            is OpenUltimateUnpause -> HomeEffect.ShowUltimateUnpauseBottomSheet(intent.subscriptionId, intent.weekId)
            is ShowEditDelivery -> HomeEffect.ShowEditDeliveryBottomSheet(intent.subscriptionId, intent.weekId)
            is ShowPostResizeDeliveryFlow -> HomeEffect.ShowPostResizeDeliverySuccessDialog(
                weekId = intent.weekId,
                newSku = intent.newSku
            )
            is ShowPostDonateDeliveryFlow -> HomeEffect.ShowPostDonateDeliverySuccessDialog(intent.weekId)
            is HomeIntents.Internal.ShowPauseSurvey -> HomeEffect.ShowPauseSurveyBottomSheet(
                intent.subscriptionId,
                intent.weekId,
                intent.currentWeek,
                intent.loyalty,
                intent.customerId
            )
            is ShowPostEditDeliverySuccessMessageFlow -> HomeEffect.ShowSnackbar(intent.message)
            is HomeIntents.Internal.HandleMarketItems -> {
                // With no market category the market opens at its default view. Otherwise it opens
                // scrolled to that add-on category for the intent's week.
                val navigationIntent = if (intent.marketCategory == null) {
                    HomeNavigationIntents.OpenMarket
                } else {
                    HomeNavigationIntents.OpenAndScrollToAddonCategory(
                        weekId = intent.weekId,
                        category = intent.marketCategory
                    )
                }
                // Both cases are wrapped in the same effect, so the UI handles market navigation
                // in one place whichever intent was chosen.
                HomeEffect.NavigateToMarketItems(navigationIntent)
            }
            is HomeIntents.Internal.HandleSelectMeals ->
                HomeEffect.NavigateToSelectMeals(intent.subscriptionId, intent.weekId)
            is TrackFutureWeeks -> HomeEffect.TrackFutureWeeks(intent.deliveryDates, state.subscriptionId)
            is NavigateToStorefront -> HomeEffect.NavigateToStorefront(intent.navigationIntent)
            else -> null
        }
}
