package com.zendemex.features.legacy.features.home.ui

import com.zendemex.features.legacy.features.home.ui.models.HomeEffect
import com.zendemex.features.legacy.features.home.ui.models.HomeIntents
import com.zendemex.features.legacy.features.home.ui.models.HomeState
import com.zendemex.features.legacy.features.home.ui.models.HomeTrackingData
import com.zendemex.base.presentation.mvi.EffectHandler

internal class HomeEffectHandler : EffectHandler<HomeIntents, HomeState, HomeEffect> {
    /**
     * Maps intents that need a one-off side effect such as navigation, a dialog or tracking; every
     * other intent returns null and yields no effect.
     */
    override fun invoke(intent: HomeIntents, state: HomeState): HomeEffect? =
        when (intent) {
            is HomeIntents.Internal.ShowTrackingData -> HomeEffect.ShowTracking(
                HomeTrackingData(state.subscriptionId, intent.deliveryDateId)
            )
            is HomeIntents.Internal.OpenDemandSteeringBottomSheet -> HomeEffect.ShowDemandSteeringBottomSheet(state.subscriptionId, intent.weekId)
            is HomeIntents.Internal.OpenHmtRescheduleFlow -> HomeEffect.ShowRescheduleDelivery(state.subscriptionId, intent.weekId)
            is HomeIntents.Internal.ShowPaymentChangeScreen -> HomeEffect.ShowPaymentChangeScreen(intent.subscriptionId, intent.workflow)
            is HomeIntents.TopBanner.Click -> HomeEffect.OpenLink(intent.uiModel.linkURL)
            is HomeIntents.Internal.OpenWeekOnMenu -> HomeEffect.OpenMenuForWeek(intent.weekId, intent.subscriptionId)
            is HomeIntents.Internal.OpenUltimateUnpause -> HomeEffect.ShowUltimateUnpauseBottomSheet(intent.subscriptionId, intent.weekId)
            is HomeIntents.Internal.ShowEditDelivery -> HomeEffect.ShowEditDeliveryBottomSheet(intent.subscriptionId, intent.weekId)
            is HomeIntents.Internal.ShowPostResizeDeliveryFlow -> HomeEffect.ShowPostResizeDeliverySuccessDialog(
                weekId = intent.weekId,
                newSku = intent.newSku
            )
            is HomeIntents.Internal.ShowPostDonateDeliveryFlow -> HomeEffect.ShowPostDonateDeliverySuccessDialog(intent.weekId)
            is HomeIntents.Internal.ShowPauseSurvey -> HomeEffect.ShowPauseSurveyBottomSheet(
                intent.subscriptionId,
                intent.weekId,
                intent.currentWeek,
                intent.loyalty,
                intent.customerId
            )
            is HomeIntents.Internal.ShowPostEditDeliverySuccessMessageFlow -> HomeEffect.ShowSnackbar(intent.message)
            is HomeIntents.Internal.HandleMarketItems -> {
                // With no market category the whole market opens; with one, the add-on list opens
                // scrolled to that category for the given week.
                val navigationIntent = if (intent.marketCategory == null) {
                    HomeNavigationIntents.OpenMarket
                } else {
                    HomeNavigationIntents.OpenAndScrollToAddonCategory(
                        weekId = intent.weekId,
                        categoryName = intent.marketCategory
                    )
                }
                HomeEffect.NavigateToMarketItems(navigationIntent)
            }
            is HomeIntents.Internal.HandleSelectMeals ->
                HomeEffect.NavigateToSelectMeals(intent.subscriptionId, intent.weekId)
            is HomeIntents.Internal.TrackFutureWeeks -> HomeEffect.TrackFutureWeeks(intent.deliveryDates, state.subscriptionId)
            is HomeIntents.Internal.NavigateToStorefront -> HomeEffect.NavigateToStorefront(intent.navigationIntent)
            else -> null
        }
}
