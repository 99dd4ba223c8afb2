/*
 * Wraps each rating emitted for a recipe in a footer rating item. Only the recipe's own id reaches
 * the rating lookup, so the week and subscription in RecipeId do not affect the result. The output
 * follows the rating stream's timing, errors and completion one to one.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetPreviewFooterRatingInfoUseCase(
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase
) : ObservableUseCase<RecipeId, PreviewFooterInfo.Rating> {
    override fun observe(params: RecipeId): Observable<PreviewFooterInfo.Rating> =
        getRecipeRatingObservable(params)
            .map { PreviewFooterInfo.Rating(it) }

    /**
     * Builds the lookup params from recipeId.id alone.
     */
    private fun getRecipeRatingObservable(recipeId: RecipeId): Observable<RecipeRating> = getRecipeRatingUseCase.observe(
        GetRecipeRatingUseCase.Params(recipeId = recipeId.id)
    )
}
