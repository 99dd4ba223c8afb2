/*
 * Chains two use cases: the courses and extras are converted into recipe items, then flatMap feeds
 * that list into the selection filter, so any conversion error skips filtering.
 */
package com.zendemex.domain.menu.recipeitem

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Converts the courses and extras to recipe items, keeping only the selected ones unless expanded.
 */
class GetRecipeItemsUseCase(
    private val convertToRecipeItemUseCase: ConvertToRecipeItemUseCase,
    private val filterMenuItemsBySelectionUseCase: FilterMenuItemsBySelectionUseCase,
) : UseCase<GetRecipeItemsUseCase.Params, List<RecipeItem>> {
    override fun get(params: Params) =
        convertToRecipeItemUseCase.get(
            ConvertToRecipeItemUseCase.Params(
                courses = params.courses,
                extras = params.extras,
            ),
        ).flatMap {
            // isExpanded is inverted into selectedOnly. A collapsed view keeps only in-the-box
            // courses and add-ons. An expanded view keeps everything, including out-of-box add-ons
            // unless the mega add-ons toggle dropped them.
            filterMenuItemsBySelectionUseCase.get(
                FilterMenuItemsBySelectionUseCase.Params(
                    selectedOnly = !params.isExpanded,
                    recipeItems = it,
                ),
            )
        }

    data class Params(
        val courses: List<Course>,
        val extras: Extras,
        val isExpanded: Boolean,
    )
}
