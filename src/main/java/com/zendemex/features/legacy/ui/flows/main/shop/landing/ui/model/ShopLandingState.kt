/*
 * Immutable screen state that pairs the display model with four flags for the promo banner, web
 * view, deeplink and menu navigation. EMPTY gives a complete value with every flag off.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.ui.model

data class ShopLandingState(
    val uiModel: ShopLandingUiModel,
    val showPromoBanner: Boolean,
    val showWebView: Boolean,
    val isOpenDeeplink: Boolean,
    val isNavigateToMenu: Boolean,
) {
    companion object {
        /**
         * Builds on ShopLandingUiModel.EMPTY, so this state is complete even before any content is
         * loaded.
         */
        val EMPTY = ShopLandingState(
            uiModel = ShopLandingUiModel.EMPTY,
            showPromoBanner = false,
            showWebView = false,
            isOpenDeeplink = false,
            isNavigateToMenu = false,
        )
    }
}
