/*
 * Gets a week's selected recipes and returns the distinct tag types of every selected add-on, both
 * plain and modular, as a Single.
 */
package com.zendemex.features.food.ageconfirmation.domain.usecase

import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.toSelectedModularAddons
import com.zendemex.food.menu.api.WeekId
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetSelectedAddonTagsUseCase(private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase) :
    UseCase<WeekId, List<String>> {
    override fun get(params: WeekId): Single<List<String>> {
        // Only the first emitted selection is used, and firstOrError makes the Single fail if the
        // stream completes without one. Modular add-ons come from the selected courses. distinct
        // keeps first-seen order, so tag types [A, B] and [B] give [A, B].
        return getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params))
            .map {
                val selectedAddons = it.selectedAddons.map { selectedAddon -> selectedAddon.addon }
                val selectedModularAddons =
                    it.selectedCourses.toSelectedModularAddons().map { selectedCourse -> selectedCourse.addon }

                (selectedAddons + selectedModularAddons)
                    .flatMap { addon -> addon.recipe.tags }
                    .map { tag -> tag.type }
                    .distinct()
            }.firstOrError()
    }
}
