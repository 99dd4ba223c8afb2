/*
 * Function object that passes the received string unchanged to
 * MyMenuPresenter.onShopToMarketCardClick on every call.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class ShopToMarketCardClick(
    private val presenter: MyMenuPresenter,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        this.presenter.onShopToMarketCardClick(p1)
    }
}
