/*
 * Four-argument callback that hands its three flags and nullable string to
 * MyMenuPresenter.onWalletDrawerClose in the same order, with no checks or changes.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

internal class WalletDrawerClose(
    private val presenter: MyMenuPresenter,
) : (Boolean, Boolean, String?, Boolean) -> Unit {
    override fun invoke(
        p1: Boolean,
        p2: Boolean,
        p3: String?,
        p4: Boolean,
    ) {
        this.presenter.onWalletDrawerClose(p1, p2, p3, p4)
    }
}
