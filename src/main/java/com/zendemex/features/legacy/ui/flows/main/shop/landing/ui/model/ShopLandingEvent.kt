/*
 * Events split into Ui inputs raised by the screen and Internal results that carry either a loaded
 * ShopLandingUiModel or a navigation decision.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model

sealed class ShopLandingEvent {
    sealed class Ui : ShopLandingEvent() {
        object Init : Ui()
        object OnScreenOpened : Ui()
        object NavigateToMenu : Ui()
        data class OnBannerClick(val title: String) : Ui()
    }

    sealed class Internal : ShopLandingEvent() {
        data class InitialDataLoaded(val model: ShopLandingUiModel) : Internal()
        /**
         * A Boolean rather than a plain object, so this event can also report that navigation
         * should not happen.
         */
        data class NavigateToMyMenu(val shouldNavigate: Boolean) : Internal()
    }
}
