/*
 * Picks the footer data for a recipe preview from the footer type carried in the params.
 * Editable-meal and rating footers delegate to their own use cases, keyed by a RecipeId built from
 * the params. The cook-and-nutritions footer is built straight from values already held in its
 * type. Any other type yields an empty footer for the recipe.
 */
package com.zendemex.features.food.recipepreview.domain.usecase.footer

import com.zendemex.features.food.recipepreview.domain.model.footer.PreviewFooterInfo
import com.zendemex.features.food.recipepreview.ui.model.RecipePreviewParams
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.food.menu.api.RecipeId
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetPreviewFooterInfoUseCase(
    private val previewEditableInfoUseCase: GetPreviewFooterEditableInfoUseCase,
    private val previewFooterRatingInfoUseCase: GetPreviewFooterRatingInfoUseCase
) : ObservableUseCase<RecipePreviewParams, PreviewFooterInfo> {
    override fun observe(params: RecipePreviewParams): Observable<PreviewFooterInfo> {
        // Built once and shared by both delegated branches and the fallback, which reads only its
        // id.
        val recipePreviewParams =
            RecipeId(
                id = params.recipeId,
                weekId = params.weekId,
                subscriptionId = params.subscriptionId
            )
        // The branches produce different PreviewFooterInfo subtypes, so the cast at the end
        // unifies them into one Observable type.
        return when (params.footerType) {
            is PreviewFooterType.EditableMeal -> {
                // Passes on whatever the editable-info use case emits, including its errors and
                // completion.
                previewEditableInfoUseCase.observe(recipePreviewParams)
            }

            is PreviewFooterType.CookAndNutritions -> getCookAndNutritionsInfo(
                params.footerType as PreviewFooterType.CookAndNutritions
            )

            is PreviewFooterType.Rating -> previewFooterRatingInfoUseCase.observe(recipePreviewParams)

            else -> getNoFooterInfo(recipePreviewParams.id)
        }.cast(PreviewFooterInfo::class.java)
    }

    /**
     * Emits one item and completes, with no lookup, because the type already carries every field.
     */
    private fun getCookAndNutritionsInfo(
        footerType: PreviewFooterType.CookAndNutritions
    ) = Observable.just(
        PreviewFooterInfo.CookAndNutritions(
            recipeId = footerType.recipeId,
            recipeName = footerType.recipeName,
            cookButtonText = footerType.cookButtonText,
            nutritionButtonText = footerType.nutritionButtonText
        )
    )

    /**
     * Single-item stream used for any footer type not matched above.
     */
    private fun getNoFooterInfo(recipeId: String) =
        Observable.just(PreviewFooterInfo.None(recipeId))
}
