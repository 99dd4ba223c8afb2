/*
 * A no-argument function object that, when invoked, hands the category group type from its UI
 * model to openMegaAddons on the deep links.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks

internal class OpenMegaAddonsAction(
    private val editableWeekDeepLinks: EditableWeekDeepLinks,
    private val uiModel: MegaAddonFlowUiModel
) : () -> Unit {

    override fun invoke() {
        // The cast expects FocusOnCategory, so any other subtype throws ClassCastException when
        // invoked, not when the action is built.
        editableWeekDeepLinks.openMegaAddons((uiModel as MegaAddonFlowUiModel.FocusOnCategory).groupType)
    }
}
