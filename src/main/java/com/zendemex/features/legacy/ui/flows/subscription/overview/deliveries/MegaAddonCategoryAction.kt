/*
 * Exposes opening the mega addons deep link as a zero-argument function, using the category group
 * type held by the model.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.editable.EditableWeekDeepLinks
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.MegaAddonFlowUiModel

class MegaAddonCategoryAction(
    private val editableWeekDeepLinks: EditableWeekDeepLinks,
    private val uiModel: MegaAddonFlowUiModel
) : Function0<Unit> {
    override fun invoke() {
        // The unchecked cast requires a FocusOnCategory model, and any other subtype throws
        // ClassCastException when invoked.
        editableWeekDeepLinks
            .openMegaAddons((uiModel as MegaAddonFlowUiModel.FocusOnCategory).groupType)
    }
}
