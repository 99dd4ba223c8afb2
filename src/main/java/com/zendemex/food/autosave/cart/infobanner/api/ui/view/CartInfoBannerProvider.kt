/*
 * Declares how a cart info banner is drawn: an implementation renders the given UI model within
 * the caller's modifier.
 */
package com.zendemex.food.autosave.cart.infobanner.api.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel

/**
 * Cart Info Banner Provider
 */
interface CartInfoBannerProvider {

    @Composable
    fun ProvideComposable(modifier: Modifier, uiModel: CartInfoBannerUiModel)
}
