/*
 * Computes the next screen state from an intent. Only InitialDataLoaded changes state, by
 * replacing webPlans. Every other intent returns the old state unchanged.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingpWebPlansUiModel
import com.zendemex.base.presentation.Reducer

class ShopLandingReducer : Reducer<ShopLandingState, ShopLandingIntents> {
    override fun invoke(old: ShopLandingState, intent: ShopLandingIntents): ShopLandingState {
        // The when lists each intent without an else, so a new intent type fails to compile until
        // it is handled here.
        return when (intent) {
            is ShopLandingIntents.ShowWebPlansPage,
            is ShopLandingIntents.Analytics,
            ShopLandingIntents.LoadInitialData,
            ShopLandingIntents.Ignored,
            is ShopLandingIntents.Error -> old
            is ShopLandingIntents.InitialDataLoaded -> old.copy(webPlans = ShopLandingpWebPlansUiModel(url = intent.url, title = intent.title))
        }
    }
}
