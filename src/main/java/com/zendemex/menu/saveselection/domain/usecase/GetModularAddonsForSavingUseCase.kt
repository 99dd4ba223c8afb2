package com.zendemex.menu.saveselection.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.model.AddonToSave
import com.zendemex.androidapp.data.menu.datasource.model.CourseIndex
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

/**
 * Use case for retrieving the selected modular addons for saving.
 */
class GetModularAddonsForSavingUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase
) : UseCase<WeekId, List<AddonToSave>> {

    /**
     * This method:
     * 1. Retrieves the first available selected recipes
     * 2. Extracts and flattens all selected modular addons from all courses
     * 3. Groups the course and modular addon pairs by their addon
     * 4. Maps each group to an [AddonToSave] with aggregated quantity and associated course indices
     */
    override fun get(params: WeekId): Single<List<AddonToSave>> =
        getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params))
            .firstOrError()
            .map { itemSelection ->

                itemSelection.selectedCourses
                    .flatMap { selectedCourse ->
                        selectedCourse.selectedModularAddon.map { selectedModularAddon ->
                            selectedCourse.course to selectedModularAddon
                        }
                    }
                    .groupBy { it.second.addon }
                    .map { (addon, courseQuantityPairs) ->
                        AddonToSave(
                            id = addon.recipe.id,
                            index = addon.index,
                            groupType = addon.type,
                            quantity = courseQuantityPairs.sumOf {
                                // Quantities of the same addon across courses are added, e.g. 1 on
                                // one course and 2 on another gives 3.
                                it.second.quantity
                            },
                            preselectedQuantity = addon.preselectedQuantity,
                            sku = addon.sku,
                            linkedCourses = courseQuantityPairs.map { (course, _) ->
                                CourseIndex(course.index)
                            }
                        )
                    }
            }
}
