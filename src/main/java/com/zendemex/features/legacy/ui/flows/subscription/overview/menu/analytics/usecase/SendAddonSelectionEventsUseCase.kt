/*
 * Turns an addon quantity change into analytics events. `execute` zips the first emission of the
 * week's selected recipes with the first emission of the subscription week's menu. It finds the
 * addon in the menu extras by recipe id and compares its stored selected quantity with
 * `params.currentQuantity`. It then routes to the selection or deselection helper, each of which
 * sends a portion event and, when its quantity argument is 0, a select or deselect event. The
 * Completable carries no value; an error from either source fails it.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.usecase

import com.zendemex.domain.menu.model.RecipeId
import com.zendemex.domain.menu.model.toWeekId
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.model.SelectedAddon
import com.zendemex.domain.menu.usecase.GetMenuUseCase
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.AddonSelectionTrackingHelper
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.analytics.MyMenuTrackingEvent
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendAddonSelectionEventsUseCase(
    private val getMenuUseCase: GetMenuUseCase,
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase,
    private val addonSelectionTrackingHelper: AddonSelectionTrackingHelper
) : CompletableUseCase<MyMenuTrackingEvent.AddonSelection> {

    override fun execute(params: MyMenuTrackingEvent.AddonSelection): Completable {
        return Single.zip(
            getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params.recipeId.toWeekId())).firstOrError(),
            getMenuUseCase.observe(params.recipeId.toGetMenuParams()).firstOrError(),
            { selectedRecipes, menu ->
                val recipeId = params.recipeId.id
                val currentQuantity = params.currentQuantity

                // Returning from the combiner here sends nothing when the recipe is not an addon
                // of this menu, and the Completable still completes.
                val addon = menu.extras.addons.find { it.recipe.id == recipeId } ?: return@zip
                val sku = addon.sku
                val type = addon.type
                // 0 when the recipe is not among the selected addons.
                val oldQuantity = selectedRecipes.selectedAddons.findSelectedQuantityByRecipeId(recipeId)

                // Strict comparison: old 2 and current 1 go to the selection path with 1, while
                // equal quantities such as 1 and 1 go to the deselection path with 1.
                if (oldQuantity > currentQuantity) {
                    sendSelectionEvents(params, sku, currentQuantity, type)
                } else {
                    sendDeselectionEvents(params, sku, oldQuantity, type)
                }
            }
        ).ignoreElement()
    }

    internal fun sendSelectionEvents(
        selection: MyMenuTrackingEvent.AddonSelection,
        sku: String,
        currentQuantity: Int,
        type: String
    ) {
        addonSelectionTrackingHelper.sendIncreaseAddonPortionEvent(selection.recipeId.weekId, selection.recipeId.subscriptionId, selection.recipeId.id)

        // The select event is sent only when the quantity passed in is 0.
        val isAddedToSelection = currentQuantity == 0
        if (isAddedToSelection) {
            sendSelectedAddonEvent(selection, type, sku)
        }
    }

    internal fun sendDeselectionEvents(
        selection: MyMenuTrackingEvent.AddonSelection,
        sku: String,
        oldQuantity: Int,
        type: String
    ) {
        addonSelectionTrackingHelper.sendDecreaseAddonPortionEvent(selection.recipeId.weekId, selection.recipeId.subscriptionId, selection.recipeId.id)

        // The deselect event is sent only when the quantity passed in is 0.
        val isRemovedFromSelection = oldQuantity == 0
        if (isRemovedFromSelection) {
            sendDeselectionAddonEvent(selection, type, sku)
        }
    }

    private fun sendSelectedAddonEvent(
        selectAddonEvent: MyMenuTrackingEvent.AddonSelection,
        type: String,
        sku: String
    ) {
        // Same helper as the deselection path, distinguished only by `isSelect`.
        addonSelectionTrackingHelper.sendSelectedAddonEvent(
            selectAddonEvent.recipeId.weekId,
            selectAddonEvent.recipeId.subscriptionId,
            type,
            sku,
            selectAddonEvent.recipeId.id,
            isSelect = true
        )
    }

    private fun sendDeselectionAddonEvent(
        deselectAddonEvent: MyMenuTrackingEvent.AddonSelection,
        type: String,
        sku: String
    ) {
        addonSelectionTrackingHelper.sendSelectedAddonEvent(
            deselectAddonEvent.recipeId.weekId,
            deselectAddonEvent.recipeId.subscriptionId,
            type,
            sku,
            deselectAddonEvent.recipeId.id,
            isSelect = false
        )
    }

    /**
     * Uses the first addon whose recipe id matches, or 0 if there is none.
     */
    internal fun List<SelectedAddon>.findSelectedQuantityByRecipeId(recipeId: String): Int = find { it.addon.recipe.id == recipeId }?.quantity ?: 0

    /**
     * Requests the menu for the subscription and week carried by the recipe id.
     */
    private fun RecipeId.toGetMenuParams() = GetMenuUseCase.Params(subscriptionId = subscriptionId, weekId = weekId)
}
