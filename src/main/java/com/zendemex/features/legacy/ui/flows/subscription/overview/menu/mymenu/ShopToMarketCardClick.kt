/*
 * Forwards the string passed by a card click to the presenter's onShopToMarketCardClick unchanged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ShopToMarketCardClick(private val presenter: MyMenuPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.onShopToMarketCardClick(p1)
    }
}
