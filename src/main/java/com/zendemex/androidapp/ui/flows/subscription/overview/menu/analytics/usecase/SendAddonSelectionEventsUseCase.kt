/*
 * Turns a change to an add-on's quantity into analytics events. build loads the saved selections
 * and the menu for the add-on's subscription and week, and finds the add-on's sku and type in the
 * menu. It then compares the quantity carried by the event with the saved one. The helper methods
 * send a portion increase or decrease, plus a selected or deselected event when the quantity goes
 * from or to zero. Nothing is sent when the add-on is not on the menu.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent.AddonSelection
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MyMenuTrackingHelper
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase.SelectedAddon
import com.zendemex.domain.recipe.RecipeId
import com.zendemex.domain.recipe.toWeekId
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendAddonSelectionEventsUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val trackingHelper: MyMenuTrackingHelper,
) {

    /**
     * Each source contributes only its first emission, and firstOrError fails the Completable if
     * either source completes empty. ignoreElement discards the zipped result, so callers see only
     * completion or an error.
     */
    fun build(params: AddonSelection): Completable =
        Single.zip(
            getSelectedRecipesUseCase.build(params.recipeId.toWeekId()).firstOrError(),
            getMenuUseCase.build(params.recipeId.toGetMenuParams()).firstOrError(),
            { selectedRecipes, menu ->
                val selectedAddonRecipeId = params.recipeId.id
                // The event carries the quantity before the change, and the saved selections
                // supply the quantity after it.
                val previousQuantity = params.currentQuantity
                // An add-on missing from the menu ends the zip function early, so no event is sent
                // and the Completable still completes.
                val selectedAddonRecipe = menu.extras.addons.find { it.recipe.id == selectedAddonRecipeId } ?: return@zip
                val selectedAddonSku = selectedAddonRecipe.sku
                val selectedAddonType = selectedAddonRecipe.type
                val newQuantity = findSelectedQuantityByRecipeId(selectedRecipes.selectedAddons, selectedAddonRecipeId)
                // Going from 0 to 1 sends an increase and a selected event, and going from 2 to 1
                // sends only a decrease. Going from 1 to 0 sends a decrease and a deselected
                // event. Any change that is not an increase, including an unchanged quantity,
                // takes the else branch.
                if (newQuantity > previousQuantity) {
                    sendSelectionEvents(params, selectedAddonSku, previousQuantity, selectedAddonType)
                } else {
                    sendDeselectionEvents(params, selectedAddonSku, newQuantity, selectedAddonType)
                }
            },
        ).ignoreElement()

    private fun sendSelectionEvents(params: AddonSelection, selectedAddonSku: String, previousQuantity: Int, selectedAddonType: String) {
        sendIncreaseAddonPortionEvent(params, selectedAddonSku)
        if (previousQuantity == 0) {
            sendSelectedAddonEvent(params, selectedAddonType, selectedAddonSku)
        }
    }

    private fun sendDeselectionEvents(params: AddonSelection, selectedAddonSku: String, newQuantity: Int, selectedAddonType: String) {
        sendDecreaseAddonPortionEvent(params, selectedAddonSku)
        if (newQuantity == 0) {
            sendDeselectionAddonEvent(params, selectedAddonType, selectedAddonSku)
        }
    }

    private fun sendIncreaseAddonPortionEvent(params: AddonSelection, selectedAddonSku: String) {
        trackingHelper.sendIncreaseAddonPortionEvent(
            deliveryWeekId = params.recipeId.weekId,
            subscriptionId = params.recipeId.subscriptionId,
            sku = selectedAddonSku,
            recipeId = params.recipeId.id,
        )
    }

    private fun sendDecreaseAddonPortionEvent(params: AddonSelection, selectedAddonSku: String) {
        trackingHelper.sendDecreaseAddonPortionEvent(
            deliveryWeekId = params.recipeId.weekId,
            subscriptionId = params.recipeId.subscriptionId,
            sku = selectedAddonSku,
            recipeId = params.recipeId.id,
        )
    }

    /**
     * Selection and deselection call the same helper method and differ only in isSelected.
     */
    private fun sendSelectedAddonEvent(params: AddonSelection, selectedAddonType: String, selectedAddonSku: String) {
        trackingHelper.sendSelectedAddonEvent(
            deliveryWeekId = params.recipeId.weekId,
            subscriptionId = params.recipeId.subscriptionId,
            type = selectedAddonType,
            sku = selectedAddonSku,
            recipeId = params.recipeId.id,
            isSelected = true,
        )
    }

    private fun sendDeselectionAddonEvent(params: AddonSelection, selectedAddonType: String, selectedAddonSku: String) {
        trackingHelper.sendSelectedAddonEvent(
            deliveryWeekId = params.recipeId.weekId,
            subscriptionId = params.recipeId.subscriptionId,
            type = selectedAddonType,
            sku = selectedAddonSku,
            recipeId = params.recipeId.id,
            isSelected = false,
        )
    }

    /**
     * Uses the first saved add-on with this recipe id; an add-on that is not in the selection
     * counts as quantity 0.
     */
    private fun findSelectedQuantityByRecipeId(selectedAddons: List<SelectedAddon>, recipeId: String) =
        selectedAddons.find { it.addon.recipe.id == recipeId }?.quantity ?: 0

    /**
     * Builds menu parameters from the subscription and week carried by the add-on's recipe id.
     */
    private fun RecipeId.toGetMenuParams() =
        GetMenuUseCase.Params(
            subscriptionId = subscriptionId,
            weekId = weekId,
        )
}
