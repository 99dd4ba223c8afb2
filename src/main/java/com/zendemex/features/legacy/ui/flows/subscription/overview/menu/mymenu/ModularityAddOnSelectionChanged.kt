/*
 * Adapts a two-argument callback, a string and an AddOnsModularitySelectionState, into
 * onModularityAddOnSelectionChanged on the presenter, keeping the argument order as received.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState

internal class ModularityAddOnSelectionChanged(
    private val presenter: MyMenuPresenter
) : (String, AddOnsModularitySelectionState) -> Unit {
    override fun invoke(p1: String, p2: AddOnsModularitySelectionState) {
        presenter.onModularityAddOnSelectionChanged(p1, p2)
    }
}
