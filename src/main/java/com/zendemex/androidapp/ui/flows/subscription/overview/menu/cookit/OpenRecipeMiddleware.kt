/*
 * Handles a recipe click by emitting a ShowRecipePreview intent for that recipe. It finds the
 * recipe's UI model in the state by id, then picks the preview's action button from the kind of
 * cook-it view model. Empty gives no button and Simple gives a cook button with nutrition hidden.
 * WithNutrition loads the delivery date, takes its first value, and builds nutrition card data,
 * with fallbacks for missing values. Each branch emits at most one button info, so a click
 * produces at most one preview intent.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnRecipeClick
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action.PreviewActionButtonInfo
import com.zendemex.androidapp.view.CookItViewUiModel
import com.zendemex.androidapp.view.CookItViewUiModel.Empty
import com.zendemex.androidapp.view.CookItViewUiModel.Simple
import com.zendemex.androidapp.view.CookItViewUiModel.WithNutrition
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import io.reactivex.rxjava3.core.Observable

class OpenRecipeMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase
) : BaseMiddleware<CookItIntents.OnRecipeClick, CookItIntents, CookItState>() {

    override fun processIntent(intent: OnRecipeClick, state: CookItState): Observable<CookItIntents> {
        return getRecipePreviewIntent(state, intent)
    }

    private fun getRecipePreviewIntent(state: CookItState, action: OnRecipeClick): Observable<CookItIntents> {
        // Each emitted button info is wrapped in exactly one ShowRecipePreview. The recipe,
        // subscription and delivery date ids for it come from the click and the state.
        return getCookItPreviewActionButtonInfo(state, action).flatMap { actionButtonInfo ->
            Observable.just(
                CookItIntents.ShowRecipePreview(
                    CookItRecipePreviewData(
                        recipeId = action.recipeId,
                        subscriptionId = state.subscriptionId,
                        deliveryDateId = state.deliveryDateId,
                        actionButtonInfo = actionButtonInfo
                    )
                )
            )
        }
    }

    private fun getCookItPreviewActionButtonInfo(state: CookItState, action: OnRecipeClick):
        Observable<PreviewActionButtonInfo> {
        // The clicked recipe id must match an entry in state.uiModels that is a
        // CookItRecipeUiModel. A missing match gives null, and that or a different type makes this
        // cast throw.
        val recipeUiModel = state.uiModels.firstOrNull {
            it.id == action.recipeId
        } as CookItRecipeUiModel
        // The branch depends only on the view model's subtype; each branch receives the same view
        // model cast to that subtype.
        return when (recipeUiModel.cookItViewUiModel) {
            is Empty -> getEmptyButtonInfo()
            is Simple -> getSimpleButtonInfo(action, recipeUiModel.cookItViewUiModel as Simple)
            is WithNutrition -> getWithNutritionButtonInfo(
                state,
                action,
                recipeUiModel,
                recipeUiModel.cookItViewUiModel as WithNutrition
            )
        }
    }

    /**
     * Gives a preview with no action button.
     */
    private fun getEmptyButtonInfo(): Observable<PreviewActionButtonInfo> {
        return Observable.just(PreviewActionButtonInfo.None)
    }

    /**
     * Shows the cook button with nutrition hidden. The nutrition text is empty and the card data
     * is the EMPTY placeholder.
     */
    private fun getSimpleButtonInfo(action: OnRecipeClick, cardModel: Simple): Observable<PreviewActionButtonInfo> {
        return Observable.just(
            PreviewActionButtonInfo.CookAndNutritions(
                recipeId = action.recipeId,
                isNutritionsVisible = false,
                cookButtonText = cardModel.cookItButtonText,
                nutritionsButtonText = "",
                nutritionCardData = NutritionCardData.EMPTY
            )
        )
    }

    /**
     * Needs the delivery date because the nutrition card requires its id, delivery day, portion
     * size and order id.
     */
    private fun getWithNutritionButtonInfo(
        state: CookItState,
        action: OnRecipeClick,
        recipeUiModel: CookItRecipeUiModel,
        cardModel: WithNutrition
    ): Observable<PreviewActionButtonInfo> {
        // take(1) uses only the first delivery date, so a use case that keeps emitting still
        // yields one preview.
        return getDeliveryDateUseCase.build(
            GetDeliveryDateUseCase.Params(state.subscriptionId, state.deliveryDateId)
        ).take(1).map {
            // The deliveryDateId comes from the loaded delivery date, not from the state. Missing
            // values fall back: a null delivery option or day gives "", numberOfPeople -1 gives 0,
            // and a null orderId gives "". For example, -1 people with day 5 becomes 0 people and
            // "5".
            PreviewActionButtonInfo.CookAndNutritions(
                recipeId = action.recipeId,
                isNutritionsVisible = true,
                cookButtonText = cardModel.cookItButtonText,
                nutritionsButtonText = cardModel.nutritionButtonText,
                nutritionCardData = NutritionCardData(
                    subscriptionId = state.subscriptionId,
                    recipeId = action.recipeId,
                    recipeTitle = recipeUiModel.recipeCardUiModel.title,
                    deliveryDateId = it.id,
                    deliveryDay = it.deliveryOption?.deliveryDay?.toString() ?: "",
                    numberOfPeople = (
                        if (it.boxSpecs.numberOfPeople != -1) {
                            it.boxSpecs.numberOfPeople
                        } else {
                            0
                        }
                        ),
                    orderId = it.orderId ?: ""
                )
            )
        }
    }

    /**
     * Wraps any throwable in a general Error intent.
     */
    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error {
        return CookItIntents.Error(throwable)
    }

    /**
     * Declares OnRecipeClick as the intent class this middleware filters for.
     */
    override fun getFilterType(): Class<out CookItIntents.OnRecipeClick> {
        return CookItIntents.OnRecipeClick::class.java
    }
}
