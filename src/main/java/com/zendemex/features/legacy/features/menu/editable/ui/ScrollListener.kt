/*
 * Function object that passes each MenuScrollState it receives to MyMenuPresenter.onScroll,
 * keeping no state besides the presenter reference.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.features.legacy.features.menu.editable.ui.model.MenuScrollState

internal class ScrollListener(
    private val presenter: MyMenuPresenter,
) : (MenuScrollState) -> Unit {
    override fun invoke(p1: MenuScrollState) {
        this.presenter.onScroll(p1)
    }
}
