/*
 * Keeps two sets of per-recipe meal quantities, one for what view mode shows and one for what the
 * user is editing, and answers basket, count and change questions from them. Callers push quantity
 * changes keyed by recipe id. A quantity of zero deletes the entry, so a deselected recipe is
 * simply absent and map equality can show whether edits differ from the view state. Basket lists
 * are read only from the edit map, while the meal count follows MenuModeHandler's current mode.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu

import com.zendemex.androidapp.domain.delivery.EditModeSelection

class SelectedMealsHandler(
    private val menuModeHandler: MenuModeHandler
) {

    companion object {
        /**
         * A quantity equal to this removes the recipe from a map instead of storing it.
         */
        private const val NOT_SELECTED = 0
    }

    /**
     * Keyed by recipe id. The maps are compared with each other, so both must use the same removal
     * rule.
     */
    private val viewModeSelectionsMap = mutableMapOf<String, Selection>()
    private val editModeSelectionsMap = mutableMapOf<String, Selection>()

    // true when the edit mode selections differ from the view mode ones
    val hasSelectionHappened: Boolean get() = viewModeSelectionsMap != editModeSelectionsMap

    /**
     * Example: ("r1", 2, COURSE) stores Selection(2, COURSE); a later ("r1", 0, COURSE) removes
     * "r1" whatever its type.
     */
    fun changeMealQuantityEditMode(recipeId: String, quantity: Int, type: Selection.ItemType) {
        if (quantity == NOT_SELECTED) {
            editModeSelectionsMap.remove(recipeId)
        } else {
            editModeSelectionsMap[recipeId] = Selection(quantity, type)
        }
    }

    fun changeMealQuantityViewMode(recipeId: String, quantity: Int, type: Selection.ItemType) {
        if (quantity == NOT_SELECTED) {
            viewModeSelectionsMap.remove(recipeId)
        } else {
            viewModeSelectionsMap[recipeId] = Selection(quantity, type)
        }
    }

    /**
     * Built only from edit mode. mutableMapOf keeps insertion order, so the list follows the order
     * recipes were first selected.
     */
    fun getSelectedCoursesForBasket() =
        editModeSelectionsMap.filterValues { it.type == Selection.ItemType.COURSE }
            .map { EditModeSelection(it.key, it.value.quantity) }

    fun getSelectedAddonsForBasket() =
        editModeSelectionsMap.filterValues { it.type == Selection.ItemType.ADDON }
            .map { EditModeSelection(it.key, it.value.quantity) }

    // check if user previously changed addons and select them to empty value
    fun hadAddonsPreviouslySelected(): Boolean {
        // Example: view holds an addon with quantity 1 and edit holds no addons, so the result is
        // true.
        val prevHasAddons = viewModeSelectionsMap.values.any { it.type == Selection.ItemType.ADDON && it.quantity > 0 }
        val currentHasAddons = editModeSelectionsMap.values.any { it.type == Selection.ItemType.ADDON && it.quantity > 0 }
        return prevHasAddons && !currentHasAddons
    }

    /**
     * Addons are never counted. Example: in view mode, courses 2 and 1 plus an addon 3 give 3.
     */
    fun getNumberOfSelectedMeals(): Int =
        if (menuModeHandler.isViewMode()) getViewModeSelectedMeals() else getEditModeSelectedMeals()

    private fun getViewModeSelectedMeals(): Int =
        viewModeSelectionsMap.values.filter { it.type == Selection.ItemType.COURSE }
            .sumBy { it.quantity }

    private fun getEditModeSelectedMeals(): Int =
        editModeSelectionsMap.values.filter { it.type == Selection.ItemType.COURSE }
            .sumBy { it.quantity }

    /**
     * Selection is a data class, so the same recipe with an equal quantity but a different type
     * still counts as a difference.
     */
    fun hasModeSelectionDifferences(): Boolean = viewModeSelectionsMap != editModeSelectionsMap

    data class Selection(
        val quantity: Int,
        val type: ItemType
    ) {
        enum class ItemType {
            COURSE, ADDON
        }
    }
}
