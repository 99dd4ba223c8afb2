/*
 * Picks where the add-on flow opens: one add-on by id, or a category with a nullable group type.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models

sealed class MegaAddonFlowUiModel(val weekId: String) {
    class FocusOnAddon(val addonId: String, weekId: String = "") : MegaAddonFlowUiModel(weekId)
    class FocusOnCategory(val groupType: String?, weekId: String = "") : MegaAddonFlowUiModel(weekId)
}
