/*
 * Turns courses and extras into recipe items, then narrows them by selection. The add-ons
 * modularity flag is read first and passed into the conversion, and the converted list goes
 * straight into the filter. A failure in any of the three Singles fails the result.
 */
package com.zendemex.domain.menu

import com.zendemex.domain.menu.editable.IsAddOnsModularityEnabledUseCase
import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import io.reactivex.rxjava3.core.Single

class GetRecipeItemsUseCase(
    private val convertToRecipeItemUseCase: ConvertToRecipeItemUseCase,
    private val filterMenuItemsBySelectionUseCase: FilterMenuItemsBySelectionUseCase,
    private val isAddOnsModularityEnabledUseCase: IsAddOnsModularityEnabledUseCase
) {

    /**
     * selectedOnly is the inverse of isExpanded, so a collapsed view asks the filter for selected
     * items only.
     */
    fun build(params: Params): Single<List<RecipeItem>> {
        return isAddOnsModularityEnabledUseCase.build(Unit).flatMap { isAddOnsModularityEnabled ->
            convertToRecipeItemUseCase.build(
                ConvertToRecipeItemUseCase.Params(
                    courses = params.courses,
                    extras = params.extras,
                    isAddOnsModularityEnabled = isAddOnsModularityEnabled,
                    people = params.people
                )
            ).flatMap { recipeItems ->
                filterMenuItemsBySelectionUseCase.build(
                    FilterMenuItemsBySelectionUseCase.Params(
                        selectedOnly = !params.isExpanded,
                        recipeItems = recipeItems
                    )
                )
            }
        }
    }

    /**
     * people only feeds the conversion, and isExpanded only affects filtering.
     */
    data class Params(
        val courses: List<Course>,
        val extras: Extras,
        val isExpanded: Boolean,
        val people: Int
    )
}
