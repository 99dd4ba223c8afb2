/*
 * Sends addon analytics when the quantity of one addon recipe changes. execute reads the first
 * emission of the selected recipes and of the menu for the event's week and subscription, zips
 * them, and finds the addon among the menu's extras. It then compares the quantity already stored
 * for that addon with the event's current quantity. That comparison picks the increase or the
 * decrease path. Each path sends a portion event and, when its quantity argument is 0, also a
 * selected-addon event carrying true or false.
 */
package com.zendemex.features.legacy.features.menu.editable.domain.usecase.analytics

import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.features.menu.editable.domain.analytics.AddonSelectionTrackingHelper
import com.zendemex.features.legacy.features.menu.editable.domain.model.MyMenuTrackingEvent
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.food.menu.api.toWeekId
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendAddonSelectionEventsUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val addonSelectionTrackingHelper: AddonSelectionTrackingHelper
) : CompletableUseCase<MyMenuTrackingEvent.AddonSelection> {

    override fun execute(params: MyMenuTrackingEvent.AddonSelection): Completable {
        // Both sources are cut to their first emission so the zip runs once; an error from either
        // one fails the returned Completable.
        val selectedRecipes = getSelectedRecipesUseCase.observe(
            GetSelectedRecipesUseCase.Params(params.recipeId.toWeekId())
        ).firstOrError()
        val menu = getMenuUseCase.observe(params.recipeId.toGetMenuParams()).firstOrError()

        // If the addon recipe is not among the menu's extras addons, the lambda returns without
        // sending anything and the Completable still completes.
        return Single.zip(selectedRecipes, menu) { selectedRecipes, menu ->
            val addon = menu.extras.addons.firstOrNull { it.recipe.id == params.recipeId.id } ?: return@zip

            val sku = addon.sku
            val type = addon.type
            val newQuantity = params.currentQuantity
            // Quantity already stored for this addon, or 0 if it is not selected yet.
            val oldQuantity = selectedRecipes.selectedAddons.findSelectedQuantityByRecipeId(addon.recipe.id)

            oldQuantity.takeIf { it > newQuantity }
                ?.let { sendSelectionEvents(params, sku, newQuantity, type) }
                ?: sendDeselectionEvents(params, sku, oldQuantity, type)
        }.ignoreElement()
    }

    private fun sendSelectionEvents(
        params: MyMenuTrackingEvent.AddonSelection,
        sku: String,
        oldQuantity: Int,
        type: String
    ) {
        addonSelectionTrackingHelper.sendIncreaseAddonPortionEvent(
            params.recipeId.weekId,
            params.recipeId.subscriptionId,
            params.recipeId.id
        )
        // A quantity argument of 0 adds the selected-addon event on top of the increase event.
        if (oldQuantity == 0) {
            sendSelectedAddonEvent(params, type, sku)
        }
    }

    private fun sendDeselectionEvents(
        params: MyMenuTrackingEvent.AddonSelection,
        sku: String,
        newQuantity: Int,
        type: String
    ) {
        addonSelectionTrackingHelper.sendDecreaseAddonPortionEvent(
            params.recipeId.weekId,
            params.recipeId.subscriptionId,
            params.recipeId.id
        )
        // Only at quantity 0 is the deselection event sent after the decrease event.
        if (newQuantity == 0) {
            sendDeselectionAddonEvent(params, type, sku)
        }
    }

    /**
     * Same helper call as sendDeselectionAddonEvent except for the final flag, which is true here.
     */
    private fun sendSelectedAddonEvent(params: MyMenuTrackingEvent.AddonSelection, type: String, sku: String) {
        addonSelectionTrackingHelper.sendSelectedAddonEvent(
            params.recipeId.weekId,
            params.recipeId.subscriptionId,
            type,
            sku,
            params.recipeId.id,
            true
        )
    }

    /**
     * Differs from sendSelectedAddonEvent only in passing false as the final flag.
     */
    private fun sendDeselectionAddonEvent(params: MyMenuTrackingEvent.AddonSelection, type: String, sku: String) {
        addonSelectionTrackingHelper.sendSelectedAddonEvent(
            params.recipeId.weekId,
            params.recipeId.subscriptionId,
            type,
            sku,
            params.recipeId.id,
            false
        )
    }

    /**
     * Matches on the addon's recipe id; when no entry matches, the result is 0 rather than null.
     */
    private fun List<SelectedAddon>.findSelectedQuantityByRecipeId(recipeId: String): Int =
        firstOrNull { it.addon.recipe.id == recipeId }?.quantity ?: 0

    /**
     * Builds the menu request from the subscription and week carried by the recipe id.
     */
    private fun RecipeId.toGetMenuParams() = GetMenuUseCase.Params(
        subscriptionId = subscriptionId,
        week = weekId
    )
}
