/*
 * Passes each selected TabUiModel unchanged to the presenter's onTabSelectedListener; it keeps no
 * state of its own.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.food.collections.ui.model.TabUiModel

internal class CollectionsTabSelected(private val presenter: MyMenuPresenter) : (TabUiModel) -> Unit {
    override fun invoke(p1: TabUiModel) {
        presenter.onTabSelectedListener(p1)
    }
}
