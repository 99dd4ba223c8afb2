/*
 * Parcelable arguments for the rating dialog, copied field by field in
 * RateRecipePresenter.setParams; only menuId and subscriptionId are optional and default to null.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate

import android.os.Parcelable
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateRecipeScreenData(
    val recipeId: String,
    val recipeTitle: String,
    val recipeRating: RecipeRatingUiModel,
    val recipeAuthor: String,
    val openKeyboard: Boolean,
    val originName: String,
    val menuId: String? = null,
    val subscriptionId: String? = null,
    val weekId: String
) : Parcelable
