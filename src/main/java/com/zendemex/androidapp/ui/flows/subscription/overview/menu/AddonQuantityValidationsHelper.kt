package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.ui.flows.subscription.mealchoice.adapter.QuantityAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.AddMealAndModularityFooterUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.MenuRecipeUiModel
import com.zendemex.base.presentation.model.UiModel

class AddonQuantityValidationsHelper {

    /**
     * Set only when at least one addon exists; the private helpers read it, so they must run after
     * this assignment.
     */
    private lateinit var listOfAddons: List<MenuRecipeUiModel>

    /**
     * Validates the quantity of add ons and updates the selection state accordingly.
     *
     * @param uiModelList The list of UiModels to be validated.
     */
    fun validateAddonQuantities(uiModelList: List<UiModel>) {
        //filter recipe models
        val addonMealsQuantityUiModels = uiModelList.filterIsInstance<MenuRecipeUiModel>()
        // Leaves the list untouched when there are no addons, so listOfAddons keeps its previous
        // value or stays uninitialised.
        if (addonMealsQuantityUiModels.none { it.isAddon }) {
            return
        }
        listOfAddons = addonMealsQuantityUiModels.filter {
            it.isAddon
        }
        //check if addon max units reached
        if (hasAddonMaxUnitsReached(listOfAddons)) {
            // If the max units for all meal is reached, disable the add to box button and plus button
            disableAddButtonForAllAddons()
            // Once the total cap is hit, per-item states are not recomputed, so sold-out items
            // also show LIMIT_REACHED.
            disablePlusButtonForAllAddons()
            return
        }

        listOfAddons.forEach { item ->
            updateSelectionState(item)
        }
    }

    /**
     * Check if the total quantity of addon recipes has reached the maximum units.
     *
     * @param addons The list of addon recipe UI models.
     *
     * @return `true` if the total quantity of addon recipes has reached the maximum units, `false` otherwise.
     */
    fun hasAddonMaxUnitsReached(addons: List<MenuRecipeUiModel>): Boolean {
        val inboxAddons = addons.filter { it.isInbox }
        val totalAddonQuantity = inboxAddons.sumOf { it.quantity }
        // Only in-box addons count, and the cap comes from the first addon, so all addons are
        // assumed to share maxUnits. Throws on an empty list. Example: quantities 2 and 3 in box
        // with maxUnits 5 reaches the cap.
        return totalAddonQuantity >= addons.first().maxUnits
    }

    /**
     * Check if the total quantity of addon recipes of the selected recipe's group type has reached the maximum units.
     *
     * @param selectedModel The addon recipe UI model.
     * @param models The list of addon recipe UI models.
     * @return `true` if the quantity of the selected recipe's group type has reached the maximum units, `false` otherwise.
     */
    fun hasAddonMaxUnitTypeReached(
        selectedModel: MenuRecipeUiModel,
        models: List<MenuRecipeUiModel>,
    ): Boolean {
        // Sums only in-box addons of the same group type; the cap is the selected model's
        // maxUnitsType.
        val inboxAddons = models.filter { it.isInbox && it.groupType == selectedModel.groupType }
        val totalAddonQuantity = inboxAddons.sumOf { it.quantity }
        return totalAddonQuantity >= selectedModel.maxUnitsType
    }

    /**
     * Update the selection state for a specific addon recipe item.
     *
     * @param item The addon recipe UI model.
     */
    private fun updateSelectionState(item: MenuRecipeUiModel) {
        val hasAddonMaxUnitTypeReached = hasAddonMaxUnitTypeReached(item, listOfAddons)
        // Sold out takes priority over the group limit, so such items show SOLD_OUT even when
        // their group is full.
        if (item.shouldShowAsSoldOut) {
            item.selectionComplete = false
            item.addMealAndModularityFooterUiModel =
                item.addMealAndModularityFooterUiModel.copy(
                    actionState = AddMealAndModularityFooterUiModel.ActionState.SOLD_OUT
                )
            item.quantityAndModularityFooterUiModel =
                item.quantityAndModularityFooterUiModel.copy(isPlusButtonEnabled = false)
        } else if (hasAddonMaxUnitTypeReached) {
            item.selectionComplete = true
            item.addMealAndModularityFooterUiModel =
                item.addMealAndModularityFooterUiModel.copy(
                    actionState = AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED
                )
            item.quantityAndModularityFooterUiModel =
                item.quantityAndModularityFooterUiModel.copy(isPlusButtonEnabled = false)
        } else {
            item.selectionComplete = false
            item.addMealAndModularityFooterUiModel =
                item.addMealAndModularityFooterUiModel.copy(
                    actionState = AddMealAndModularityFooterUiModel.ActionState.ACTIVE
                )

            val currentQuantity = item.quantityAndModularityFooterUiModel.quantity
            val quantityStepperItems = item.quantityNumberStepperItems
            val maxQuantity = quantityStepperItems.maxOrNull()
            // An empty stepper list counts as a maximum of 0, which disables the plus button for
            // any quantity of 0 or more.
            if (currentQuantity >= (maxQuantity ?: 0)) {
                item.quantityAndModularityFooterUiModel =
                    item.quantityAndModularityFooterUiModel.copy(isPlusButtonEnabled = false)
            } else {
                item.quantityAndModularityFooterUiModel =
                    item.quantityAndModularityFooterUiModel.copy(isPlusButtonEnabled = true)
            }
        }
    }

    /**
     * Disable the add button for all addon recipes.
     */
    private fun disableAddButtonForAllAddons() {
        listOfAddons.forEach { item ->
            item.selectionComplete = true
            item.addMealAndModularityFooterUiModel =
                item.addMealAndModularityFooterUiModel.copy(
                    actionState = AddMealAndModularityFooterUiModel.ActionState.LIMIT_REACHED
                )
        }
    }

    /**
     * Disable the plus button for all addon recipes.
     */
    private fun disablePlusButtonForAllAddons() {
        listOfAddons.forEach { item ->
            item.selectionComplete = true
            item.quantityAndModularityFooterUiModel =
                item.quantityAndModularityFooterUiModel.copy(isPlusButtonEnabled = false)
        }
    }
}
