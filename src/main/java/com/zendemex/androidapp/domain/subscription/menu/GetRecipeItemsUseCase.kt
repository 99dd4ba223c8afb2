package com.zendemex.androidapp.domain.subscription.menu

import com.zendemex.androidapp.domain.menu.bff.model.Addon
import com.zendemex.androidapp.domain.menu.bff.model.Course
import com.zendemex.androidapp.domain.subscription.model.RecipeItem
import io.reactivex.rxjava3.core.Single

/**
 * Gets course or addon model and converts them to RecipeItem and
 * filters them based on the parameter isExpanded
 *
 * Retrieved:
 * [RecipeItem]
 *
 * @param convertToRecipeItemUseCase - converts course and addon to [RecipeItem] list
 * @param filterMenuItemsBySelectionUseCase - filters items by selection
 */
class GetRecipeItemsUseCase(
    private val convertToRecipeItemUseCase: ConvertToRecipeItemUseCase,
    private val filterMenuItemsBySelectionUseCase: FilterMenuItemsBySelectionUseCase
) {

    /**
     * Selection filtering is inverted from isExpanded: collapsed shows only in-the-box items,
     * expanded shows everything including not-selected courses and addons.
     */
    fun build(params: Params): Single<List<RecipeItem>> {

        // Filtering runs after conversion, so addon placement from the append step is preserved in
        // the filtered list.
        return convertToRecipeItemUseCase.build(ConvertToRecipeItemUseCase.Params(params.courses, params.addons))
            .flatMap { recipeItems ->
                filterMenuItemsBySelectionUseCase
                    .build(
                        FilterMenuItemsBySelectionUseCase.Params(!params.isExpanded, recipeItems)
                    )
            }
    }

    data class Params(
        val courses: List<Course>,
        val addons: List<Addon>,
        val isExpanded: Boolean
    )
}
