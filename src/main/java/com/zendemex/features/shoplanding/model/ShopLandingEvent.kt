/*
 * Screen events, split into UI events from user actions and the screen, and one internal event
 * that delivers the loaded UI model.
 */
package com.zendemex.features.shoplanding.model

sealed class ShopLandingEvent {

    sealed class Ui : ShopLandingEvent() {
        data object Init : Ui()
        data object OnPlanButtonClicked : Ui()
        data class OnBannerClicked(val title: String) : Ui()
        data object OnScreenOpened : Ui()
    }

    sealed class Internal : ShopLandingEvent() {
        data class InitialDataLoaded(val model: ShopLandingUiModel) : Internal()
    }
}
