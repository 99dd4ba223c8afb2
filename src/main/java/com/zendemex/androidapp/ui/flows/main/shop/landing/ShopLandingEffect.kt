/*
 * Lists the one-off effects the shop landing screen can emit, each carrying the data needed to act
 * on it.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingpWebPlansUiModel
import com.zendemex.base.presentation.Effect

sealed class ShopLandingEffect : Effect {
    data class ShowWebPlansPageEffect(val webPlans: ShopLandingpWebPlansUiModel) : ShopLandingEffect()
}
