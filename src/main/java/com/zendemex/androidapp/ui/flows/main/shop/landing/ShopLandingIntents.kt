/*
 * Lists every intent the shop landing screen's reducer and effect handler can receive: user
 * actions, data-load outcomes and analytics events.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.base.presentation.Intent

sealed class ShopLandingIntents : Intent {

    object LoadInitialData : ShopLandingIntents()

    object ShowWebPlansPage : ShopLandingIntents()

    object Ignored : ShopLandingIntents()

    /**
     * Carries the web plans url and title that the reducer stores in state.
     */
    class InitialDataLoaded(val url: String, val title: String) : ShopLandingIntents()

    class Error(e: Throwable) : ShopLandingIntents()

    sealed class Analytics : ShopLandingIntents() {
        object LogOpenScreen : Analytics()
    }
}
