/*
 * Carries everything the rating dialog needs as one Parcelable bundle; menuId and subscriptionId
 * may be absent, and every other field must be supplied.
 */
package com.zendemex.features.food.recipefeedback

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
