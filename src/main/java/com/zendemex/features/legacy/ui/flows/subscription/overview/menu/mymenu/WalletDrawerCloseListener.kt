/*
 * Forwards the three booleans from a wallet drawer close to the presenter's onWalletDrawerClose in
 * the order received.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class WalletDrawerCloseListener(
    private val presenter: MyMenuPresenter
) : (Boolean, Boolean, Boolean) -> Unit {
    override fun invoke(p1: Boolean, p2: Boolean, p3: Boolean) {
        presenter.onWalletDrawerClose(p1, p2, p3)
    }
}
