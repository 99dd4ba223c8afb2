/*
 * Turns a meal's chosen modular addon indices into SelectedModularAddon entries, with quantities
 * scaled to the box size. mapNotNull drops any index that has no matching addon in the course
 * pairing.
 */
package com.zendemex.domain.menu.selection.mapper

import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.selection.model.SelectedModularAddon
import com.zendemex.food.mealselection.model.SelectedMeal

internal class SelectedModularAddonsMapper {

    fun apply(course: Course, selectedMeal: SelectedMeal, boxNumberOfPeople: Int): List<SelectedModularAddon> =
        selectedMeal.getModularAddonIndices()
            .mapNotNull { index ->
                course.addonsPairing?.addons
                    ?.firstOrNull { it.addon.index == index }
                    ?.addon
            }
            .map {
                SelectedModularAddon(
                    it,
                    calculateQuantity(selectedMeal.quantity, it, boxNumberOfPeople)
                )
            }

    /**
     * Example: a meal quantity of 2 with a quantity option of 3 for a 4-person box gives 6. With
     * no option for that box size, the per-box quantity falls back to 1, giving 2.
     */
    private fun calculateQuantity(
        courseQuantity: Int,
        modularAddon: Addon,
        boxNumberOfPeople: Int
    ): Int {
        val itemQuantityPerBox = modularAddon.quantityOptions
            .find { it.people == boxNumberOfPeople }?.quantity ?: 1
        return courseQuantity * itemQuantityPerBox
    }
}
