/*
 * Commands the shop landing screen issues: load initial data, or one of three analytics reports,
 * where a banner click carries its title.
 */
package com.zendemex.features.shoplanding.model

sealed class ShopLandingCommand {
    data object LoadInitialData : ShopLandingCommand()

    sealed class Analytics : ShopLandingCommand() {
        data object OnScreenOpened : Analytics()
        data object OnPlanButtonClicked : Analytics()
        data class OnBannerClicked(
            val title: String,
        ) : Analytics()
    }
}
