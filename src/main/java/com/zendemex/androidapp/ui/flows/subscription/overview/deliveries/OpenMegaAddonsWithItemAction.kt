/*
 * A no-argument function object that, when invoked, passes the addon id from its UI model to
 * openMegaAddonsWithItem on the deep links.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks

internal class OpenMegaAddonsWithItemAction(
    private val editableWeekDeepLinks: EditableWeekDeepLinks,
    private val uiModel: MegaAddonFlowUiModel
) : () -> Unit {

    override fun invoke() {
        // The cast expects FocusOnAddon, so another subtype throws ClassCastException only at
        // invoke time, not when the action is constructed.
        editableWeekDeepLinks.openMegaAddonsWithItem((uiModel as MegaAddonFlowUiModel.FocusOnAddon).addonId)
    }
}
