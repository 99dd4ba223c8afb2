/*
 * Turns an ApplySelection intent into a fixed, ordered sequence of follow-up intents. It applies
 * the selected meals to the menu and reports a price model together with a selection-changed flag.
 * For user actions it then picks a toolbar mode. Next it emits a quantity update for each addon
 * row whose count differs, and finally asks for validation and price calculation. Everything is
 * emitted from one list in that order, so the price model arrives before the per-addon changes.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.model.SelectedMeal
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.AddonUiModel
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.PriceCalculationModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.mapper.NewQuantityMapper
import io.reactivex.rxjava3.core.Observable

class UpdateSelectionMiddleware(private val newQuantityMapper: NewQuantityMapper) :
    BaseMiddleware<AddonsIntents.ApplySelection, AddonsIntents, AddonsState>() {

    override fun processIntent(
        intent: AddonsIntents.ApplySelection,
        state: AddonsState
    ): Observable<AddonsIntents> {
        val selectedMeals = intent.selectedMeals
        val updatedMenu = newQuantityMapper.applyToMenu(intent.menu, selectedMeals)
        val addonsChanged = updatedMenu.extras.addons != intent.menu.extras.addons
        val coursesChanged = updatedMenu.meals.courses != intent.menu.meals.courses
        var selectionChanged = addonsChanged

        // Addon changes always count as a selection change, but course changes count only when the
        // week is not skipped. For example, changed courses on a skipped week with unchanged
        // addons leave the flag false.
        if (coursesChanged && !intent.isSkippedWeek) {
            selectionChanged = true
        }

        val priceCalculationModel =
            PriceCalculationModel(updatedMenu.meals.courses, updatedMenu.extras.addons)

        val actions = mutableListOf<AddonsIntents>()

        actions.add(
            AddonsIntents.OnPriceCalculationModelLoaded(
                selectionChanged,
                priceCalculationModel,
                intent.menu.id
            )
        )

        // The toolbar is reloaded only for user-driven selections: Save when addons differ,
        // otherwise Skip.
        if (intent.userInteraction) {
            if (addonsChanged) {
                actions.add(AddonsIntents.LoadToolbar.EditModeWithSaveButton)
            } else {
                actions.add(AddonsIntents.LoadToolbar.EditModeWithSkipButton)
            }
        }

        // Only AddonRecipe rows are compared, so other item types in state never get a quantity
        // update.
        val currentItems = state.items.filterIsInstance<AddonUiModel.AddonRecipe>()
        actions.addAll(generateUpdateSelectionIntents(currentItems, selectedMeals))
        actions.add(AddonsIntents.ValidateAddonsQuantities)
        actions.add(AddonsIntents.CalculatePrice)

        return Observable.fromIterable(actions)
    }

    private fun generateUpdateSelectionIntents(
        addonsUiModel: List<AddonUiModel.AddonRecipe>,
        selectedMeals: List<SelectedMeal>
    ): List<AddonsIntents> {
        // A row is updated when it is selected now, or was selected before, and its stored
        // quantity differs from the new one. A row missing from selectedMeals gets 0: stored 2 and
        // unselected becomes 0, while stored 0 and unselected yields nothing. When several meals
        // share a recipeId, only the first is used.
        return addonsUiModel.mapNotNull { item ->
            val selectedQuantity =
                selectedMeals.firstOrNull { item.recipeId == it.recipeId }
            when {
                selectedQuantity != null || item.selectedQuantity > 0 ->
                    if (item.selectedQuantity != selectedQuantity?.quantity) {
                        AddonsIntents.AddonQuantityChanged(
                            item.copy(selectedQuantity = selectedQuantity?.quantity ?: 0)
                        )
                    } else {
                        null
                    }
                else -> null
            }
        }
    }

    override fun getErrorHandler(throwable: Throwable): AddonsIntents =
        AddonsIntents.Error(throwable)

    override fun getFilterType(): Class<out AddonsIntents.ApplySelection> =
        AddonsIntents.ApplySelection::class.java
}
