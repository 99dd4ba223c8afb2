/*
 * Tracks meal selections in two maps keyed by recipe id, one for view mode and one for edit mode,
 * and compares them to tell whether and how edit mode differs. Each entry holds a quantity, an
 * item type and an optional modularity add-on index. A quantity of zero removes the entry instead
 * of storing it. getNumberOfSelectedMeals reads whichever map matches menuModeState.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.MenuModeState
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler.SelectedMealsHandler.Selection.ItemType

class SelectedMealsHandler(private val menuModeState: MenuModeState) {
    private val viewModeSelectionsMap = mutableMapOf<String, Selection>()
    private val editModeSelectionsMap = mutableMapOf<String, Selection>()

    /**
     * Selection is a data class, so a change in quantity, type or add-on index all count.
     */
    val hasSelectionHappened: Boolean
        get() = viewModeSelectionsMap != editModeSelectionsMap

    val haveQuantitiesChanged: Boolean
        get() = viewModeSelectionsMap.toQuantitiesMap() != editModeSelectionsMap.toQuantitiesMap()

    val hasModularityAddonChanged: Boolean
        get() = viewModeSelectionsMap.toModularitiesMap() != editModeSelectionsMap.toModularitiesMap()

    /**
     * Lists ids whose entries differ on either side for this type: first those in view mode but
     * not matching in edit mode, then the reverse. A recipe going from quantity 1 to 2 appears
     * twice, once from each side.
     */
    fun getDiff(type: Selection.ItemType): List<String> {
        val accumulatedRecipeIdsSubtraction = viewModeSelectionsMap.filterValues { it.type == type }.toList()
            .subtract(
                editModeSelectionsMap.filterValues { it.type == type }.toList()
            ).map { it.first }

        val newSelectionsDiff = editModeSelectionsMap.filterValues { it.type == type }.toList()
            .subtract(
                viewModeSelectionsMap.filterValues { it.type == type }.toList()
            ).map { it.first }

        return accumulatedRecipeIdsSubtraction + newSelectionsDiff
    }

    fun changeMealSelectionEditMode(
        recipeId: String,
        quantity: Int,
        type: ItemType,
        modularityAddOnIndex: Int?
    ) {
        if (quantity == 0) {
            editModeSelectionsMap.remove(recipeId)
        } else {
            editModeSelectionsMap[recipeId] = Selection(quantity, type, modularityAddOnIndex)
        }
    }

    fun changeMealSelectionViewMode(
        recipeId: String,
        quantity: Int,
        type: ItemType,
        modularityAddOnIndex: Int?
    ) {
        if (quantity == 0) {
            viewModeSelectionsMap.remove(recipeId)
        } else {
            viewModeSelectionsMap[recipeId] = Selection(quantity, type, modularityAddOnIndex)
        }
    }

    fun changeMealQuantityViewMode(recipeId: String, quantity: Int, type: ItemType) {
        // Keeps the stored add-on index, or null if the recipe has no view-mode entry.
        changeMealSelectionViewMode(recipeId, quantity, type, viewModeSelectionsMap[recipeId]?.modularityAddOnIndex)
    }

    fun getNumberOfSelectedMeals() = if (menuModeState.isViewMode) {
        getViewModeSelectedMeals()
    } else {
        getEditModeSelectedMeals()
    }

    /**
     * Add-ons add 0, so courses of quantity 2 and 1 plus an add-on of 3 give 3.
     */
    private fun getViewModeSelectedMeals() = viewModeSelectionsMap.values.sumOf {
        if (it.type == ItemType.COURSE) {
            it.quantity
        } else {
            0
        }
    }

    private fun getEditModeSelectedMeals() = editModeSelectionsMap.values.sumOf {
        if (it.type == ItemType.COURSE) {
            it.quantity
        } else {
            0
        }
    }

    /**
     * Pairing quantity with type makes a type switch at the same quantity still count as a change.
     */
    private fun Map<String, Selection>.toQuantitiesMap() = mapValues {
        it.value.quantity to it.value.type
    }

    private fun Map<String, Selection>.toModularitiesMap() = mapValues {
        it.value.modularityAddOnIndex to it.value.type
    }

    data class Selection(val quantity: Int, val type: ItemType, val modularityAddOnIndex: Int?) {
        enum class ItemType {
            COURSE, ADDON
        }
    }
}
