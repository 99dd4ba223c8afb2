/*
 * Describes, as Parcelable data, which action button a recipe preview should show. @Parcelize
 * generates the parcel code for each case. PreviewActionButtonMapper turns each case into a
 * PreviewActionButtonUiModel.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.action

import android.os.Parcel
import android.os.Parcelable
import com.zendemex.androidapp.ui.flows.recipe.rate.RateRecipeScreenData
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.nutritionalcard.NutritionCardData
import kotlinx.parcelize.Parcelize

sealed class PreviewActionButtonInfo : Parcelable {

    /**
     * Carries the button labels and the nutrition data. showNutritions decides whether
     * PreviewActionCookItMapper builds a cook-only or a cook-plus-nutrition view.
     */
    @Parcelize
    data class CookAndNutritions(
        val recipeId: String,
        val showNutritions: Boolean,
        val cookButtonText: String,
        val nutritionButtonText: String,
        val nutritionCardData: NutritionCardData
    ) : PreviewActionButtonInfo()

    /**
     * Holds only the recipe id, and PreviewActionButtonMapper maps it to Empty.
     */
    @Parcelize
    data class EditableMeal(val recipeId: String) : PreviewActionButtonInfo()

    @Parcelize
    data class Rating(
        val rateRecipeData: RateRecipeScreenData,
        val recipeRatingModel: RecipeRatingUiModel
    ) : PreviewActionButtonInfo()

    @Parcelize
    object None : PreviewActionButtonInfo()

}
