/*
 * Handles the cooking-done screen's favorite-recipe intent. It asks the add-to-favorites use case
 * to save the recipe under the intent's id, and once that call finishes it emits a status intent
 * marking the recipe as favorited.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.middleware

import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.menu.recipefeedback.domain.provider.AddRecipeToFavoritesUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class FavoriteRecipeMiddleware(
    private val addRecipeToFavoritesUseCase: AddRecipeToFavoritesUseCase
) : BaseMviMiddleware<CookingDoneIntents.OnFavoriteRecipe, CookingDoneIntents, CookingDoneState>() {

    override fun getFilterType(): Class<out CookingDoneIntents.OnFavoriteRecipe>
        = CookingDoneIntents.OnFavoriteRecipe::class.java

    override fun processIntent(intent: CookingDoneIntents.OnFavoriteRecipe, state: CookingDoneState): Observable<CookingDoneIntents> {
        // The status intent is chained after the save, so it is emitted only once the save
        // completes; a failing save never yields FavoriteRecipeStatus(true).
        return addRecipeToFavoritesUseCase.execute(AddRecipeToFavoritesUseCase.Params(intent.recipeId))
            .andThen(Observable.just(CookingDoneIntents.FavoriteRecipeStatus(true)))
    }

    /**
     * Any failure becomes an Error intent that carries the original throwable unchanged.
     */
    override fun getErrorHandler(throwable: Throwable): CookingDoneIntents.Error {
        return CookingDoneIntents.Error(throwable)
    }
}
