/*
 * Sealed set of requests for the shop landing screen: loading initial data, navigating to my menu,
 * and two analytics signals.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model

sealed class ShopLandingCommand {
    object LoadInitialData : ShopLandingCommand()

    object NavigateToMyMenu : ShopLandingCommand()

    sealed class Analytics : ShopLandingCommand() {
        object OnScreenOpened : Analytics()
        /**
         * The clicked banner's title is the only analytics payload.
         */
        data class OnBannerClick(val title: String) : Analytics()
    }
}
