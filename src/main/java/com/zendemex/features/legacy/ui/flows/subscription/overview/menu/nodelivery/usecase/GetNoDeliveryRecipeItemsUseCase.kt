/*
 * Produces the recipe items for the no-delivery screen from courses and extras, converting them
 * only when the section is expanded.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery.usecase

import com.zendemex.domain.menu.model.Course
import com.zendemex.domain.menu.model.Extras
import com.zendemex.domain.menu.recipeitem.ConvertToRecipeItemUseCase
import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetNoDeliveryRecipeItemsUseCase(
    private val convertToRecipeItemUseCase: ConvertToRecipeItemUseCase
) : UseCase<GetNoDeliveryRecipeItemsUseCase.Params, List<RecipeItem>> {

    /**
     * A collapsed section needs no items, so no conversion runs and the list is empty.
     */
    override fun get(params: Params): Single<List<RecipeItem>> =
        if (params.isExpanded) {
            // Courses and extras go to the converter together. The converter's result or error
            // passes through unchanged.
            convertToRecipeItemUseCase.get(ConvertToRecipeItemUseCase.Params(params.courses, params.extras))
        } else {
            Single.just(emptyList())
        }

    /**
     * The flag alone picks the branch; courses and extras must still be supplied even when the
     * section is collapsed.
     */
    data class Params(
        val courses: List<Course>,
        val extras: Extras,
        val isExpanded: Boolean
    )
}
