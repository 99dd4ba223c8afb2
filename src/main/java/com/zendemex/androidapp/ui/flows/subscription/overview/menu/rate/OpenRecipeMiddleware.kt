/*
 * Handles a recipe click on the rate screen by turning it into a ShowRecipePreview intent that
 * carries the rating action for that recipe. processIntent loads the menu for the subscription and
 * delivery date in the state and takes its first emission. It then builds a Rating action button
 * from the recipe's feedback in that menu, or from the rating already held in the state's UI model
 * when the menu has none. Both the button and the preview data are keyed by the clicked recipe id
 * together with the state's subscriptionId and deliveryDateId.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate

import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper.RecipeRatingUiModelMapper
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo.Rating
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate.RateIntents.Error
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate.RateIntents.OnRecipeClick
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.rate.RateIntents.ShowRecipePreview
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.menu.GetMenuUseCase
import com.zendemex.domain.menu.repository.model.Menu
import com.zendemex.domain.menu.repository.model.RecipeFeedback
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRatingOrigin.RECIPE_PREVIEW

import io.reactivex.rxjava3.core.Observable

/**
 * Middleware for the rate screen that answers OnRecipeClick intents with a single preview intent,
 * or an Error intent built by getErrorHandler.
 */
class OpenRecipeMiddleware(
    private val getMenuUseCase: GetMenuUseCase,
    private val recipeRatingUiModelMapper: RecipeRatingUiModelMapper
) : BaseMiddleware<OnRecipeClick, RateIntents, RateState>() {

    /**
     * Declares OnRecipeClick as the intent class this middleware takes; processIntent is typed to
     * receive only that class.
     */
    override fun getFilterType(): Class<out OnRecipeClick> = OnRecipeClick::class.java

    override fun processIntent(intent: OnRecipeClick, state: RateState): Observable<RateIntents> =
        getRecipePreviewIntent(state, intent)

    private fun getRecipePreviewIntent(
        state: RateState,
        click: OnRecipeClick
    ): Observable<RateIntents> {
        // Each Rating info emitted for the click becomes one ShowRecipePreview, paired with the
        // same ids that were used to load the menu.
        return getRatePreviewActionButtonInfo(state, click).map { info ->
            ShowRecipePreview(
                RateRecipePreviewData(
                    deliveryDateId = state.deliveryDateId,
                    recipeId = click.recipeId,
                    subscriptionId = state.subscriptionId,
                    actionButtonInfo = info
                )
            )
        }
    }

    /**
     * Builds the Rating button from the menu's current feedback, falling back to the state's UI
     * model, so the preview shows the newest rating available.
     */
    private fun getRatePreviewActionButtonInfo(
        state: RateState,
        click: OnRecipeClick
    ): Observable<PreviewActionButtonInfo> {

        return getMenuUseCase.build(
            GetMenuUseCase.Params(
                subscriptionId = state.subscriptionId,
                deliveryDateId = state.deliveryDateId
            )
        )
            .firstOrError()
            .map { menu: Menu ->

                val culinaryFeedback = menu.findRecipeFeedback(recipeId = click.recipeId)
                // The clicked recipe must be present in state.uiModels as a RateRecipeUiModel; a
                // missing id makes find return null, and the cast then throws inside map.
                val recipeUi: RateRecipeUiModel =
                    state.uiModels.find { it.id == click.recipeId } as RateRecipeUiModel

                // Feedback stored on the menu takes priority; the UI model's rating is used only
                // when neither the courses nor the addons hold feedback for this recipe.
                val ratingUiModel = if (culinaryFeedback != null) {
                    recipeRatingUiModelMapper.apply(culinaryFeedback)
                } else {
                    recipeUi.recipeRatingUiModel
                }
                val ratingData = RateRecipeScreenData(
                    recipeId = click.recipeId,
                    recipeTitle = recipeUi.recipeCardUiModel.title,
                    rating = ratingUiModel,
                    recipeImageUrl = click.labelHandle.orEmpty(),
                    isDeleteRecipeRatingInstead = false,
                    recipeRatingOrigin = RECIPE_PREVIEW,
                    menuId = menu.id,
                    subscriptionId = state.subscriptionId,
                    deliveryDayId = state.deliveryDateId
                )

                // The same rating model goes into the screen data and into the button, so both
                // show one value.
                Rating(ratingData, ratingUiModel)
            }
            .toObservable()
    }

    /**
     * Wraps any failure from the chain in the screen's Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): Error = Error(throwable)

    /**
     * Searches courses first and then addons; a course that matches but has null feedback still
     * falls through to the addon search, and null is returned only if neither yields feedback.
     */
    private fun Menu.findRecipeFeedback(recipeId: String): RecipeFeedback? {
        return meals.courses.firstOrNull {
            it.recipe.id == recipeId
        }?.recipe?.feedback
            ?: extras.addons.firstOrNull {
                it.recipe.id == recipeId
            }?.recipe?.feedback
    }
}
