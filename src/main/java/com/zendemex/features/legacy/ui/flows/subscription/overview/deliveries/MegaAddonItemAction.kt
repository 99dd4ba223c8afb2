/*
 * Exposes opening the mega addons deep link focused on one addon as a zero-argument function,
 * using the addon id held by the model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel

class MegaAddonItemAction(
    private val editableWeekDeepLinks: EditableWeekDeepLinks,
    private val uiModel: MegaAddonFlowUiModel
) : Function0<Unit> {
    override fun invoke() {
        // The unchecked cast requires a FocusOnAddon model, and any other subtype throws
        // ClassCastException only when invoked.
        editableWeekDeepLinks
            .openMegaAddonsWithItem(
                (uiModel as MegaAddonFlowUiModel.FocusOnAddon)
                    .addonId
            )
    }
}
