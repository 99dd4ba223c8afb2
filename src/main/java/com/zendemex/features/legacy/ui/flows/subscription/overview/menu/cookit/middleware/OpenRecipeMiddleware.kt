/*
 * Opens a recipe preview when a recipe is clicked. processIntent looks up the clicked recipe among
 * the state's ui models and derives a footer type from that recipe's cook-it view. It wraps the
 * footer with the recipe id, subscription id and delivery date id in a ShowRecipePreview intent.
 * Each footer helper returns a one-item Observable, so exactly one preview intent is emitted per
 * click.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.middleware

import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.Error
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.OnRecipeClick
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItIntents.ShowRecipePreview
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItRecipePreviewData
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItRecipeUiModel
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.CookItState
import com.zendemex.menu.cookit.ui.model.CookItViewUiModel
import com.zendemex.route.RecipePreviewFragmentRoute.FooterType
import com.zendemex.base.presentation.mvi.BaseMviMiddleware
import io.reactivex.rxjava3.core.Observable

class OpenRecipeMiddleware :
    BaseMviMiddleware<OnRecipeClick, CookItIntents, CookItState>() {

    override fun processIntent(
        intent: OnRecipeClick,
        state: CookItState
    ): Observable<CookItIntents> =
        getCookItPreviewActionButtonInfo(state, intent).map {
            // The footer type from the recipe's cook-it view is carried in the preview data.
            ShowRecipePreview(
                CookItRecipePreviewData(
                    recipeId = intent.recipeId,
                    subscriptionId = state.subscriptionId,
                    deliveryDateId = state.deliveryDateId,
                    recipePreviewFooterType = it
                )
            )
        }

    private fun getCookItPreviewActionButtonInfo(
        state: CookItState,
        intent: OnRecipeClick
    ): Observable<FooterType> {
        // Precondition: state.uiModels must hold an entry with the clicked recipe id, and that
        // entry must be a CookItRecipeUiModel. Otherwise the cast throws here, before any
        // Observable is returned.
        val model =
            state.uiModels.firstOrNull { it.id == intent.recipeId } as CookItRecipeUiModel
        // Simple views get an empty nutrition label, WithNutrition views pass both labels, and
        // Empty views get FooterType.None. The when is the returned value, so a new
        // CookItViewUiModel variant needs a branch.
        return model.cookItViewUiModel.let { cookItViewRenderUI ->
            when (cookItViewRenderUI) {
                is CookItViewUiModel.Simple -> getButtonInfo(
                    model.recipeCardUiModel.title,
                    cookItViewRenderUI.cookItButtonText,
                    ""
                )
                is CookItViewUiModel.WithNutrition -> getButtonInfo(
                    model.recipeCardUiModel.title,
                    cookItViewRenderUI.cookItButtonText,
                    cookItViewRenderUI.nutritionButtonText
                )
                is CookItViewUiModel.Empty -> getEmptyButtonInfo()
            }
        }
    }

    private fun getEmptyButtonInfo(): Observable<FooterType> {
        return Observable.just(FooterType.None)
    }

    /**
     * The recipe name comes from the recipe card title. For a Simple view whose title is "Pasta",
     * this yields CookAndNutritions("Pasta", cookButtonText, "").
     */
    private fun getButtonInfo(
        recipeName: String,
        cookButtonText: String,
        nutritionButtonText: String
    ): Observable<FooterType> {
        return Observable.just(
            FooterType.CookAndNutritions(
                recipeName,
                cookButtonText,
                nutritionButtonText
            )
        )
    }

    override fun getErrorHandler(throwable: Throwable) = Error(throwable)

    override fun getFilterType(): Class<out OnRecipeClick> = OnRecipeClick::class.java
}
