/*
 * Turns the user's selected modularity addons into SelectedModularAddon entries by grouping addon
 * indices with the selected courses whose recipe ids match, then sizing each entry with
 * calculateQuantity. Unmatched recipes, empty groups and groups whose first course has no modular
 * addon are dropped. If two groups resolve to the same addon, associateBy keeps only the later
 * group.
 */
package com.zendemex.domain.menu.save

import com.zendemex.androidapp.model.SelectedModularityAddon
import com.zendemex.domain.menu.model.Addon
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase.SelectedCourse
import com.zendemex.domain.menu.save.GetSelectedRecipesUseCase.SelectedModularAddon

@Suppress("MAX_LINE_LENGTH")
class SelectedModularAddonsMapper {

    // Groups the selected courses by addon index, then keys each group by the addon of its first course
    fun apply(
        selectedAddonsModularity: List<SelectedModularityAddon>,
        selectedCourses: List<SelectedCourse>,
        people: Int
    ): List<SelectedModularAddon> =
        selectedAddonsModularity
            .mapNotNull { selectedAddon ->
                selectedAddon.getAddOnIndex()?.let { addOnIndex ->
                    addOnIndex.toInt() to selectedAddon.recipeId
                }
            }
            .groupBy(
                keySelector = { (addOnIndex) -> addOnIndex },
                valueTransform = { (_, recipeId) ->
                    selectedCourses.find { selectedCourse -> selectedCourse.course.recipe.id == recipeId }
                }
            )
            .values
            .map { coursesForAddon -> coursesForAddon.filterNotNull() }
            .filter { coursesForAddon -> coursesForAddon.isNotEmpty() }
            .associateBy { coursesForAddon -> coursesForAddon.first().course.modularAddons?.firstOrNull()?.addon }
            .mapNotNull { (addon, coursesForAddon) -> addon?.let { it to coursesForAddon } }
            .map { (addon, coursesForAddon) ->
                SelectedModularAddon(
                    addon = addon,
                    quantity = calculateQuantity(addon, coursesForAddon, people),
                    linkedCourses = coursesForAddon.map { it.course }
                )
            }

    /**
     * Multiplies the total course quantity by the per-people quantity option of the addon.
     */
    private fun calculateQuantity(
        addon: Addon,
        courses: List<SelectedCourse>,
        people: Int
    ): Int {
        val coursesQuantity = courses.sumOf { it.quantity }
        // Falls back to 1 when no option matches this people count, so the result is then just the
        // summed course quantity.
        val peopleQuantity = addon.quantityOptions
            .find { it.people == people }
            ?.quantity ?: 1
        // Example: course quantities 1 and 2 with an option quantity of 2 for this people count
        // give (1 + 2) * 2 = 6.
        return coursesQuantity * peopleQuantity
    }
}
