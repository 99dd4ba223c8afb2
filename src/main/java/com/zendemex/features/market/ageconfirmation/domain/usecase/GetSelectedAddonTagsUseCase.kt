/*
 * Collects the distinct tag types of all add-on recipes selected for a week. It takes only the
 * first emission of the selection stream, so it answers once rather than following later changes.
 */
package com.zendemex.features.market.ageconfirmation.domain.usecase

import com.zendemex.food.menu.api.WeekId
import com.zendemex.domain.menu.selection.GetSelectedRecipesUseCase
import com.zendemex.domain.menu.selection.toSelectedModularAddons
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetSelectedAddonTagsUseCase(
    private val getSelectedRecipesUseCase: GetSelectedRecipesUseCase
) : UseCase<WeekId, List<String>> {

    override fun get(params: WeekId): Single<List<String>> {
        // firstOrError makes the Single fail if the selection stream completes without emitting.
        return getSelectedRecipesUseCase.observe(GetSelectedRecipesUseCase.Params(params))
            .map { selectedRecipes ->
                val selectedAddons = selectedRecipes.selectedAddons.map { it.addon }
                // Selected courses are turned into modular add-ons, so their recipes' tags are
                // counted alongside plain add-ons before duplicates are removed.
                val selectedCoursesAddons = selectedRecipes.selectedCourses.toSelectedModularAddons().map { it.addon }
                (selectedAddons + selectedCoursesAddons)
                    .map { addonRecipe -> addonRecipe.recipe.tags }
                    .flatten()
                    .map { tag -> tag.type }
                    .distinct()
            }
            .firstOrError()
    }
}
