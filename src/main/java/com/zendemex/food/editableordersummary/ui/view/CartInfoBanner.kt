/*
 * Adds one lazy-list item that shows the cart info banner through the given provider, with small_2
 * padding around it.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.autosave.cart.infobanner.api.ui.model.CartInfoBannerUiModel
import com.zendemex.food.autosave.cart.infobanner.api.ui.view.CartInfoBannerProvider

internal fun LazyListScope.cartInfoBanner(
    cartInfoBannerUiModel: CartInfoBannerUiModel,
    cartInfoBannerProvider: CartInfoBannerProvider
) {
    item {
        // The item is added even for the EMPTY model, but it then emits nothing, so neither the
        // banner nor its padding appears.
        if (cartInfoBannerUiModel != CartInfoBannerUiModel.EMPTY) {
            cartInfoBannerProvider.ProvideComposable(
                Modifier.padding(ZestSpacing.small_2),
                cartInfoBannerUiModel
            )
        }
    }
}
