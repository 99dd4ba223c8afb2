/*
 * Builds the cooking-done screen model when the initial-data intent arrives. Four sources are
 * queried: the recipe, its rating and its favorite flag by recipe id, and editability by week and
 * subscription id. The mapper folds their latest values together with the intent's week id into
 * one ShowCookingDone intent. The intent's recipe, week and subscription ids are read directly
 * from the intent, not from the current state.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.middleware

import com.zendemex.features.legacy.features.cookingdone.domain.usecase.IsRecipeFromFutureWeekUseCase
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneIntents
import com.zendemex.features.legacy.features.cookingdone.ui.CookingDoneState
import com.zendemex.features.legacy.features.cookingdone.ui.reducer.CookingDoneUiModelMapper
import com.zendemex.food.menu.api.WeekId
import com.zendemex.food.recipe.api.domain.usecase.GetRecipeByIdUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.CheckFavoriteRecipeUseCase
import com.zendemex.menu.recipefeedback.domain.usecase.GetRecipeRatingUseCase
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadInitialDataMiddleware(
    private val getRecipeUseCase: GetRecipeByIdUseCase,
    private val getRecipeRatingUseCase: GetRecipeRatingUseCase,
    private val isFavoriteRecipeUseCase: CheckFavoriteRecipeUseCase,
    private val isEditableRecipeUseCase: IsRecipeFromFutureWeekUseCase,
    private val mapper: CookingDoneUiModelMapper
) : BaseMviMiddleware<CookingDoneIntents.LoadInitialData, CookingDoneIntents, CookingDoneState>() {

    override fun getFilterType(): Class<out CookingDoneIntents.LoadInitialData>
        = CookingDoneIntents.LoadInitialData::class.java

    override fun processIntent(intent: CookingDoneIntents.LoadInitialData, state: CookingDoneState): Observable<CookingDoneIntents> {

        // combineLatest emits nothing until every source has emitted at least once. After that,
        // any new value from one source re-runs the mapper with the latest values of the other
        // three. An error from any source ends the combined stream.
        return Observable.combineLatest(
            getRecipeUseCase.get(GetRecipeByIdUseCase.Params(intent.recipeId)).toObservable(),
            getRecipeRatingUseCase.observe(GetRecipeRatingUseCase.Params(intent.recipeId)),
            isFavoriteRecipeUseCase.observe(intent.recipeId),
            isEditableRecipeUseCase.get(WeekId(intent.weekId, intent.subscriptionId)).toObservable(),
            { recipe, rating, isFavorite, isEditable ->
                CookingDoneIntents.ShowCookingDone(
                    mapper.apply(
                        recipe,
                        rating,
                        isFavorite,
                        isEditable,
                        intent.weekId
                    )
                )
            }
        )
    }

    /**
     * Wraps any failure from the combined stream in an Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): CookingDoneIntents.Error {
        return CookingDoneIntents.Error(throwable)
    }
}
