/*
 * Forwards a single string argument from a selector click to the presenter's
 * onModularitySelectorClick unchanged.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

internal class ModularitySelectorClick(private val presenter: MyMenuPresenter) : (String) -> Unit {
    override fun invoke(p1: String) {
        presenter.onModularitySelectorClick(p1)
    }
}
