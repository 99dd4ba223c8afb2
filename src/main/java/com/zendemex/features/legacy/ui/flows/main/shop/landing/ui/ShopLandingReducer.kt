/*
 * Drives the shop landing screen's state. UI events only ever emit commands: load data, analytics
 * or navigation. Internal events write loaded data and the navigation flag into ShopLandingState.
 * The base class sends each event to ui or internal according to the two event classes passed to
 * its constructor.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui

import com.zendemex.base.presentation.tea.dslreducer.ScreenDslReducer
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingCommand
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingEvent
import com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model.ShopLandingState
import com.zendemex.features.sustainabilitypromo.ui.model.SustainabilityPromoUiModel

class ShopLandingReducer : ScreenDslReducer<ShopLandingEvent, ShopLandingEvent.Ui, ShopLandingEvent.Internal, ShopLandingState, Unit, ShopLandingCommand>(
    uiEventClass = ShopLandingEvent.Ui::class,
    internalEventClass = ShopLandingEvent.Internal::class
) {
    /**
     * No branch here touches state, so any visible change must come back later as an internal
     * event.
     */
    override fun Result.ui(event: ShopLandingEvent.Ui) {
        when (event) {
            ShopLandingEvent.Ui.Init -> commands { +ShopLandingCommand.LoadInitialData }
            ShopLandingEvent.Ui.OnScreenOpened -> commands { +ShopLandingCommand.Analytics.OnScreenOpened }
            is ShopLandingEvent.Ui.OnBannerClick -> commands {
                +ShopLandingCommand.Analytics.OnBannerClick(event.title)
            }
            is ShopLandingEvent.Ui.NavigateToMenu -> commands { +ShopLandingCommand.NavigateToMyMenu }
        }
    }

    /**
     * InitialDataLoaded stores the model and derives three flags from its banner. The banner shows
     * only if it is not equal to SustainabilityPromoUiModel.EMPTY. isDeeplink always sets exactly
     * one of showWebView and isOpenDeeplink: true gives showWebView=false and isOpenDeeplink=true.
     */
    override fun Result.internal(event: ShopLandingEvent.Internal) {
        // NavigateToMyMenu stores shouldNavigate as it is, so false clears a pending navigation.
        when (event) {
            is ShopLandingEvent.Internal.InitialDataLoaded -> state { copy(
                uiModel = event.model,
                showPromoBanner = event.model.shopPromoBanner != SustainabilityPromoUiModel.EMPTY,
                showWebView = !event.model.shopPromoBanner.isDeeplink,
                isOpenDeeplink = event.model.shopPromoBanner.isDeeplink
            ) }
            is ShopLandingEvent.Internal.NavigateToMyMenu -> state { copy(isNavigateToMenu = event.shouldNavigate) }
        }
    }
}
