/*
 * Forwards its single string argument to the presenter's onShopToMarketClick, adding no logic of
 * its own.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ShopToMarketClick(private val presenter: MyMenuPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.onShopToMarketClick(p1)
    }
}
