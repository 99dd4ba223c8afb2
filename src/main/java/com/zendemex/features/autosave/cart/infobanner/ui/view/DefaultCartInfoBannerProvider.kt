/*
 * Exposes the cart info banner composable through the provider interface. Callers get the banner
 * via that abstraction, and the modifier and UI model are passed straight through unchanged.
 */
package com.zendemex.features.autosave.cart.infobanner.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider

internal class DefaultCartInfoBannerProvider : CartInfoBannerProvider {
    @Composable
    override fun ProvideComposable(modifier: Modifier, uiModel: CartInfoBannerUiModel) {
        CartInfoBanner(
            uiModel = uiModel,
            modifier = modifier
        )
    }
}
