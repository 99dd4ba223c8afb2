package com.zendemex.features.shoplanding.ui

import com.zendemex.core.sustainabilitypromo.ui.model.SustainabilityPromoUiModel
import com.zendemex.features.shoplanding.model.ShopLandingCommand
import com.zendemex.features.shoplanding.model.ShopLandingEvent
import com.zendemex.features.shoplanding.model.ShopLandingState
import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer

/**
 * Reducer keeps the state unchanged for every UI event and only emits commands; state changes come
 * from internal events alone.
 */
class ShopLandingReducer : ScreenDslReducer<ShopLandingEvent, ShopLandingEvent.Ui, ShopLandingEvent.Internal, ShopLandingState, Unit, ShopLandingCommand>(
    ShopLandingEvent.Ui::class,
    ShopLandingEvent.Internal::class,
) {

    override fun Result.ui(event: ShopLandingEvent.Ui) = when (event) {
        ShopLandingEvent.Ui.Init -> commands { +ShopLandingCommand.LoadInitialData }
        ShopLandingEvent.Ui.OnScreenOpened -> commands { +ShopLandingCommand.Analytics.OnScreenOpened }
        is ShopLandingEvent.Ui.OnBannerClicked -> commands { +ShopLandingCommand.Analytics.OnBannerClicked(event.title) }
        is ShopLandingEvent.Ui.OnPlanButtonClicked -> commands { +ShopLandingCommand.Analytics.OnPlanButtonClicked }
    }

    override fun Result.internal(event: ShopLandingEvent.Internal) = when (event) {
        is ShopLandingEvent.Internal.InitialDataLoaded -> {
            state {
                val initialShowUiModel = event.model
                // A banner equal to the EMPTY model means no banner, so the banner is shown only
                // when one was loaded.
                val shopPromoBanner = initialShowUiModel.shopPromoBanner != SustainabilityPromoUiModel.EMPTY
                // A deeplink banner opens the deeplink instead of the web view; a non-deeplink
                // banner opens the web view.
                val isOpenDeeplink = initialShowUiModel.shopPromoBanner.isDeeplink

                this.copy(
                    uiModel = initialShowUiModel,
                    showPromoBanner = shopPromoBanner,
                    showWebView = !isOpenDeeplink,
                    isOpenDeeplink = isOpenDeeplink,
                )
            }
        }
    }
}
