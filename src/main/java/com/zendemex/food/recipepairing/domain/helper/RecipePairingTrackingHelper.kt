/*
 * Builds and sends one Firebase analytics event when recipe add-on pairings are saved.
 * sendSaveModularityAddonEvent turns the selection into a comma-joined label with fixed suffixes.
 * It then calls track, whose builder lambda adds numbered SKU parameters, recipe IDs, the week and
 * the modularity-chosen parameter. Every event uses the MENU tribe, the "My Deliveries" screen and
 * the menuModularity category.
 */
package com.zendemex.food.recipepairing.domain.helper

import com.zendemex.domain.menu.tracking.addHfWeek
import com.zendemex.domain.menu.tracking.addRecipeIds
import com.zendemex.food.recipepairing.domain.model.RecipePairingTrackingModel
import com.zendemex.tracking.Tribe
import com.zendemex.tracking.firebase.FirebaseTracker
import com.zendemex.tracking.utils.EventTracker

class RecipePairingTrackingHelper(private val eventTracker: EventTracker) {

    fun sendSaveModularityAddonEvent(
        weekId: String,
        selection: List<RecipePairingTrackingModel>
    ) {
        // Label example: items (r1, s1, a1) and (r2, s2, a2) give "r1-s1-a1,r2-s2-a2|modular
        // add-ons|checkbox"; an empty selection gives "|modular add-ons|checkbox".
        val label = selection.joinToString(",") { trackingData -> getLabel(trackingData) } +
            "|$DEFAULT_MODULARITY_CHOSEN_LABEL|$DEFAULT_FOCUSED_ITEM"
        track(
            MODULARITY_SAVED_ACTION,
            ACTION_SAVE_MENU_MODULARITY,
            label
        ) {
            val addonsSku = selection.map { trackingData -> trackingData.addonSku }
            // Inside the lambda, this is the event builder, so it is passed explicitly to the
            // private helper.
            addAddonSku(this, addonsSku)
            val recipeIds = selection.map { trackingData -> trackingData.recipeId }
            addRecipeIds(recipeIds)
            addHfWeek(weekId)

            addParameter(
                PARAMETER_MODULARITY_CHOSEN,
                DEFAULT_MODULARITY_CHOSEN_LABEL
            )
        }
    }

    /**
     * Creates the event with fixed tribe, screen and category, applies the caller's lambda to the
     * builder before sending, so the added parameters go out with the event, and sends it to
     * FirebaseTracker.
     */
    fun track(
        event: String,
        eventAction: String,
        eventLabel: String,
        additionalParams: EventTracker.EventBuilder.() -> Unit
    ) {
        eventTracker
            .create(
                tribe = Tribe.MENU,
                screenName = SELECT_MEAL_SCREEN,
                event = event,
                eventCategory = MODULARITY_CATEGORY,
                eventAction = eventAction,
                eventLabel = eventLabel
            )
            .apply(additionalParams)
            .send(FirebaseTracker::class)
    }

    private fun addAddonSku(builder: EventTracker.EventBuilder, addonsSku: List<String>) {
        // Keys are one-based: the first SKU goes under addon_sku_1, the second under addon_sku_2,
        // in selection order.
        addonsSku.forEachIndexed { index, sku ->
            builder.addParameter(
                "$PARAMETER_ADDONS_SKU_PREFIX${index + 1}",
                sku
            )
        }
    }

    private fun getLabel(trackingData: RecipePairingTrackingModel) =
        "${trackingData.recipeId}-${trackingData.addonSku}-${trackingData.addonRecipeId}"

    companion object {
        internal const val ACTION_SAVE_MENU_MODULARITY = "saveMenuModularity"
        internal const val MODULARITY_CATEGORY = "menuModularity"
        internal const val SELECT_MEAL_SCREEN = "My Deliveries"
        private const val MODULARITY_SAVED_ACTION = "SelectMeals_ModularitySave"
        private const val DEFAULT_FOCUSED_ITEM = "checkbox"
        private const val DEFAULT_MODULARITY_CHOSEN_LABEL = "modular add-ons"
        private const val PARAMETER_ADDONS_SKU_PREFIX = "addon_sku_"
        private const val PARAMETER_MODULARITY_CHOSEN = "modularity_chosen"
    }
}
