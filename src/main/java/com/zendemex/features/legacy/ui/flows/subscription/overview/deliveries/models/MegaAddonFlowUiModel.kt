/*
 * Tells an add-on flow where to open, focused either on one add-on or on a category whose group
 * type may be null, each tied to a week id.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

sealed class MegaAddonFlowUiModel(val weekId: String) {
    class FocusOnAddon(val addonId: String, weekId: String = "") : MegaAddonFlowUiModel(weekId)
    class FocusOnCategory(val groupType: String?, weekId: String = "") : MegaAddonFlowUiModel(weekId)
}
