/*
 * Immutable screen state: the button and toolbar texts, the web plans target for the purchase
 * screen, and the list items the adapter renders.
 */
package com.zendemex.androidapp.ui.flows.main.shop.landing

import com.zendemex.androidapp.ui.flows.main.shop.landing.model.ShopLandingpWebPlansUiModel
import com.zendemex.base.presentation.State
import com.zendemex.base.presentation.model.UiModel

data class ShopLandingState(val plansButtonText: String, val toolbarTitle: String, val webPlans: ShopLandingpWebPlansUiModel, val items: List<UiModel>) : State
