/*
 * Sends menu-modularity analytics events to the Firebase tracker when a modular add-on is checked,
 * unchecked or saved. Each public method builds a label from recipe id, add-on SKU and add-on
 * recipe id, then hands event name, action and label to track. The trailing block passed to track
 * adds the event's own parameters to the builder before it is sent. All three events share the
 * same tribe, context strings and a fixed modularity_chosen parameter.
 */
package com.zendemex.food.addonsmodularity.domain.helper

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeId
import com.zendemex.domain.menu.tracking.addRecipeIds
import com.zendemex.food.addonsmodularity.domain.model.ModularityAddonTrackingModel
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class AddonsModularityTrackingHelper(private val eventTracker: EventTracker) {

    /**
     * Check and uncheck events differ only in event name and action; both add the single,
     * unnumbered addon_sku key.
     */
    fun sendModularityAddonCheckedEvent(
        weekId: String,
        model: ModularityAddonTrackingModel
    ) {
        track(
            event = "SelectMeals_ModularitySelect",
            eventAction = "selectMenuModularity",
            eventLabel = getLabel(model) + "|modular add-ons|checkbox"
        ) {
            addRecipeId(model.recipeId)
            addAddonSku(model.addonSku)
            addHfWeek(weekId)
            addParameter(
                "modularity_chosen",
                "modular add-ons"
            )
        }
    }

    fun sendModularityAddonUncheckedEvent(
        weekId: String,
        model: ModularityAddonTrackingModel
    ) {
        track(
            event = "SelectMeals_ModularityUnselect",
            eventAction = "unselectMenuModularity",
            eventLabel = getLabel(model) + "|modular add-ons|checkbox"
        ) {
            addRecipeId(model.recipeId)
            addAddonSku(model.addonSku)
            addHfWeek(weekId)
            addParameter(
                "modularity_chosen",
                "modular add-ons"
            )
        }
    }

    fun sendSaveModularityAddonEvent(
        weekId: String,
        selection: List<ModularityAddonTrackingModel>
    ) {
        // The label joins the per-item labels with commas, so two items give
        // "r1-s1-a1,r2-s2-a2|modular add-ons|checkbox". An empty selection leaves only "|modular
        // add-ons|checkbox" and adds no SKU or recipe parameters.
        track(
            event = "SelectMeals_ModularitySave",
            eventAction = "saveMenuModularity",
            eventLabel = selection.joinToString(",") { getLabel(it) } + "|modular add-ons|checkbox"
        ) {
            // SKUs go through the list overload and so get numbered keys, unlike the single-SKU
            // events.
            addAddonSku(selection.map { it.addonSku })
            addRecipeIds(selection.map { it.recipeId })
            addHfWeek(weekId)
            addParameter(
                "modularity_chosen",
                "modular add-ons"
            )
        }
    }

    fun track(
        event: String,
        eventAction: String,
        eventLabel: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit
    ) {
        // apply runs the caller's block on the builder before send, so every extra parameter is
        // attached before dispatch.
        eventTracker.create(Tribe.MENU, "My Deliveries", event, "menuModularity", eventAction, eventLabel)
            .apply(additionalParams)
            .send(FirebaseTracker::class)
    }

    private fun EventTracker.EventBuilder.addAddonSku(skuValue: String) =
        addParameter("addon_sku", skuValue)

    // Numbered parameters start at 1: addon_sku_1, addon_sku_2, ...
    private fun EventTracker.EventBuilder.addAddonSku(skuValues: List<String>) =
        skuValues.forEachIndexed { index, value -> addParameter("addon_sku_${index + 1}", value) }

    /**
     * For recipeId "r1", addonSku "s1" and addonRecipeId "a1" this gives "r1-s1-a1".
     */
    private fun getLabel(trackingModel: ModularityAddonTrackingModel): String =
        "${trackingModel.recipeId}-${trackingModel.addonSku}-${trackingModel.addonRecipeId}"

    companion object
}
