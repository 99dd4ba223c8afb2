/*
 * Function object that hands each selected TabUiModel straight to
 * MyMenuPresenter.onTabSelectedListener, holding only the presenter reference.
 */
package com.zendemex.features.legacy.features.menu.editable.ui

import com.zendemex.food.collections.ui.model.TabUiModel

internal class CollectionsViewHolderTabSelected(
    private val presenter: MyMenuPresenter,
) : (TabUiModel) -> Unit {
    override fun invoke(p1: TabUiModel) {
        this.presenter.onTabSelectedListener(p1)
    }
}
