/*
 * Turns the modular addons chosen on a week's selected courses into AddonToSave entries. Each
 * course's modular addons are flattened into (course, addon selection) pairs, grouped by equal
 * addon values, and merged so that one entry covers every course the addon is attached to. The
 * preselected quantity comes from the addon itself, not from the selection.
 */
package com.zendemex.food.saveselection.domain.usecase

import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetModularAddonsForSavingUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase
) : UseCase<WeekId, List<AddonToSave>> {
    override fun get(params: WeekId): Single<List<AddonToSave>> {
        // Only the first emission of the selected recipes is used, and the Single fails if that
        // stream completes without emitting.
        return getSelectedRecipesUseCase.observe(params = GetSelectedRecipesUseCase.Params(weekId = params))
            .firstOrError()
            .map { selectedRecipes ->
                val selectedModularAddons =
                    selectedRecipes.selectedCourses.flatMap { selectedCourseRecipe ->
                        selectedCourseRecipe.selectedModularAddon.map { selectedModularAddon -> selectedCourseRecipe.course to selectedModularAddon }
                    }

                // For example, an addon picked with quantity 1 on course index 2 and quantity 2 on
                // course index 5 gives quantity 3, with linkedCourses listing 2 and then 5.
                selectedModularAddons.groupBy { (_, selectedAddon) -> selectedAddon.addon }
                    .map { (addon, selectedAddonsAndCourses) ->
                        AddonToSave(
                            id = addon.recipe.id,
                            index = addon.index,
                            groupType = addon.type,
                            quantity = selectedAddonsAndCourses.sumOf { (_, addonAndQuantity) -> addonAndQuantity.quantity },
                            preselectedQuantity = addon.preselectedQuantity,
                            sku = addon.sku,
                            linkedCourses = selectedAddonsAndCourses.map { (course) -> CourseIndex(course.index) }
                        )
                    }
            }
    }
}
