/*
 * Sets the footer states of addon cards in place from quantity limits. validateAddonQuantities
 * takes the addons out of a mixed UiModel list and stores them in listOfAddons, which the private
 * helpers then read. If the overall cap is met, every addon is locked. Otherwise each addon gets
 * its own state, from sold-out status and its group-type cap. The two limit checks are also public
 * and work on any addon list given to them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.footer.EditableRecipeFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel

/**
 * Helper class responsible for validating addon quantities and handling max units reached
 */
class AddonQuantityValidationsHelper {
    /**
     * Set only by validateAddonQuantities, and only when at least one addon exists; the private
     * helpers depend on it being set first.
     */
    private lateinit var listOfAddons: List<MenuRecipeUiModel>

    fun validateAddonQuantities(uiModelList: List<UiModel>) {
        // Nothing to validate when there are no addons
        if (uiModelList.filterIsInstance<MenuRecipeUiModel>().none { it.isAddon }) {
            // Returning here also keeps hasAddonMaxUnitsReached from calling first() on an empty
            // list, which throws NoSuchElementException.
            return
        }

        listOfAddons = uiModelList
            .filterIsInstance<MenuRecipeUiModel>()
            .filter { it.isAddon }

        // Both lock steps run, so each addon gets LIMIT_REACHED on its add footer and a disabled
        // plus selector, whatever its sold-out state.
        if (hasAddonMaxUnitsReached(listOfAddons)) {
            disableAddButtonForAllAddons()
            disablePlusButtonForAllAddons()
        } else {
            listOfAddons.forEach { addon ->
                updateSelectionState(addon)
            }
        }
    }

    /**
     * Counts the quantities of selected, non-pseudo-category entries against the first addon's
     * maxUnits. For example, selected quantities 2 and 1 with maxUnits 3 give 3 >= 3, which is
     * true. The list must not be empty.
     */
    fun hasAddonMaxUnitsReached(addons: List<MenuRecipeUiModel>): Boolean =
        addons.filter { it.isSelected && !it.isPseudoCategory }
            .sumOf { it.quantity } >= addons.first().maxUnits

    /**
     * A pseudo-category entry is first resolved to its original. The selected non-pseudo
     * quantities sharing that original's groupType are then compared with its maxUnitsType.
     */
    fun hasAddonMaxUnitTypeReached(
        selectedModel: MenuRecipeUiModel,
        models: List<MenuRecipeUiModel>
    ): Boolean {
        val originalAddon = getAddonFromOriginalGroupType(selectedModel, models)
        return models.filter { it.isSelected && !it.isPseudoCategory }
            .filter { it.groupType == originalAddon.groupType }
            .sumOf { it.quantity } >= originalAddon.maxUnitsType
    }

    private fun getAddonFromOriginalGroupType(
        model: MenuRecipeUiModel,
        list: List<MenuRecipeUiModel>
    ): MenuRecipeUiModel =
        if (model.isPseudoCategory) {
            // Matches on recipeId with a non-pseudo entry and falls back to the given model when
            // there is no such entry, so the lookup never fails.
            list.firstOrNull { it.recipeId == model.recipeId && !it.isPseudoCategory } ?: model
        } else {
            model
        }

    private fun updateSelectionState(model: MenuRecipeUiModel) {
        val isMaxGroupUnitReached = hasAddonMaxUnitTypeReached(model, listOfAddons)
        val isSoldOut = model.shouldShowAsSoldOut

        // The order of the branches sets priority: sold out wins over a reached group cap, and
        // only an addon matching neither stays ACTIVE.
        when {
            isSoldOut -> {
                model.selectionComplete = false
                val newState = EditableRecipeFooterUiModel.ActionState.SOLD_OUT
                model.addMealAndModularityFooterUiModel =
                    model.addMealAndModularityFooterUiModel.copy(
                        actionState = newState,
                    )
                model.quantityAndModularityFooterUiModel =
                    model.quantityAndModularityFooterUiModel.copyAndUpdateRightSelector(false)
            }

            isMaxGroupUnitReached -> {
                // selectionComplete is true here but false for sold-out items, even though both
                // disable the plus selector.
                model.selectionComplete = true
                val newState = EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
                model.addMealAndModularityFooterUiModel =
                    model.addMealAndModularityFooterUiModel.copy(
                        actionState = newState,
                    )
                model.quantityAndModularityFooterUiModel =
                    model.quantityAndModularityFooterUiModel.copyAndUpdateRightSelector(false)
            }

            else -> {
                model.selectionComplete = false
                val newState = EditableRecipeFooterUiModel.ActionState.ACTIVE
                model.addMealAndModularityFooterUiModel =
                    model.addMealAndModularityFooterUiModel.copy(
                        actionState = newState,
                    )
                val quantity = model.quantityAndModularityFooterUiModel.quantity
                // The plus selector stays enabled only while the quantity is below the largest
                // stepper value. With steps [0,1,2,3], quantity 2 enables it and 3 disables it.
                // With no steps, the bound becomes 0 and the selector is disabled.
                model.quantityAndModularityFooterUiModel = model
                    .quantityAndModularityFooterUiModel
                    .copyAndUpdateRightSelector(
                        quantity < model.quantityNumberStepperItems.maxOrNull() ?: 0,
                    )
            }
        }
    }

    /**
     * Changes only the add footer; the quantity footer is left to disablePlusButtonForAllAddons.
     */
    private fun disableAddButtonForAllAddons() {
        listOfAddons.forEach { addon ->
            addon.selectionComplete = true
            val newState = EditableRecipeFooterUiModel.ActionState.LIMIT_REACHED
            addon.addMealAndModularityFooterUiModel =
                addon.addMealAndModularityFooterUiModel.copy(
                    actionState = newState,
                )
        }
    }

    private fun disablePlusButtonForAllAddons() {
        listOfAddons.forEach { addon ->
            addon.selectionComplete = true
            addon.quantityAndModularityFooterUiModel =
                addon.quantityAndModularityFooterUiModel.copyAndUpdateRightSelector(false)
        }
    }
}
