/*
 * Turns a recipe click into one ShowRecipePreview intent. It finds the clicked recipe among the
 * state's UI models and picks a preview footer from that recipe's cook-it view variant. It then
 * combines the footer with the recipe id and the state's subscription and delivery date ids.
 * getFilterType declares OnRecipeClick as the handled intent, and getErrorHandler wraps any
 * throwable in CookItIntents.Error.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.route.RecipePreviewFragmentRoute.FooterType
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnRecipeClick
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel
import io.reactivex.rxjava3.core.Observable

class OpenRecipeMiddleware : BaseMviMiddleware<CookItIntents.OnRecipeClick, CookItIntents, CookItState>() {

    override fun processIntent(
        intent: CookItIntents.OnRecipeClick,
        state: CookItState
    ): Observable<CookItIntents> {
        // The footer stream emits exactly one value, so the map yields exactly one
        // ShowRecipePreview. That intent holds the ids from the state at the time of the click.
        return getCookItPreviewActionButtonInfo(state, intent)
            .map { dataModel ->
                CookItIntents.ShowRecipePreview(
                    CookItRecipePreviewData(
                        recipeId = intent.recipeId,
                        subscriptionId = state.subscriptionId,
                        deliveryDateId = state.deliveryDateId,
                        recipePreviewFooterType = dataModel
                    )
                )
            }
    }

    override fun getErrorHandler(throwable: Throwable): CookItIntents.Error {
        return CookItIntents.Error(throwable)
    }

    override fun getFilterType(): Class<out OnRecipeClick> {
        return OnRecipeClick::class.java
    }

    private fun getCookItPreviewActionButtonInfo(
        state: CookItState,
        click: OnRecipeClick
    ): Observable<FooterType> {
        // The first entry whose id equals the clicked recipe id is used, and the cast expects that
        // entry to be a CookItRecipeUiModel.
        val model = state.uiModels.firstOrNull {
            it.id == click.recipeId
        } as CookItRecipeUiModel

        // Empty gives FooterType.None. Simple gives CookAndNutritions with the default nutrition
        // text. WithNutrition passes both button texts.
        return when (val cookItViewUiModel = model.cookItViewUiModel) {
            is CookItViewUiModel.Empty -> getEmptyButtonInfo()
            is CookItViewUiModel.Simple -> getButtonInfo(
                model.recipeCardUiModel.title,
                cookItViewUiModel.cookItButtonText
            )

            is CookItViewUiModel.WithNutrition -> getButtonInfo(
                model.recipeCardUiModel.title,
                cookItViewUiModel.cookItButtonText,
                cookItViewUiModel.nutritionButtonText
            )
        }
    }

    private fun getEmptyButtonInfo(): Observable<FooterType> = Observable.just(FooterType.None)

    /**
     * Because nutritionButtonText defaults to an empty string, Simple recipes can use the same
     * CookAndNutritions footer as WithNutrition ones.
     */
    private fun getButtonInfo(
        title: String,
        cookItButtonText: String,
        nutritionButtonText: String = ""
    ): Observable<FooterType> = Observable.just(
        FooterType.CookAndNutritions(
            recipeName = title,
            cookButtonText = cookItButtonText,
            nutritionButtonText = nutritionButtonText
        )
    )
}
