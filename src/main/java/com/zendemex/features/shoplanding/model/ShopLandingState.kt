/*
 * Holds what the shop landing screen shows: its UI model plus flags for the promo banner, the web
 * view and opening a deeplink.
 */
package com.zendemex.features.shoplanding.model

data class ShopLandingState(
    val uiModel: ShopLandingUiModel,
    val showPromoBanner: Boolean,
    val showWebView: Boolean,
    val isOpenDeeplink: Boolean,
) {
    companion object {
        /**
         * Starting state: the empty UI model with every flag false.
         */
        val EMPTY = ShopLandingState(
            uiModel = ShopLandingUiModel.EMPTY,
            showPromoBanner = false,
            showWebView = false,
            isOpenDeeplink = false,
        )
    }
}
