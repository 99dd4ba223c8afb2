/*
 * Passes every MenuScrollState it receives straight to the presenter's onScroll; the listener
 * itself keeps no scroll state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.models.MenuScrollState

internal class ScrollListener(private val presenter: MyMenuPresenter) : (MenuScrollState) -> Unit {
    override fun invoke(p1: MenuScrollState) {
        presenter.onScroll(p1)
    }
}
