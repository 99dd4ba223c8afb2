/*
 * Parcelable sealed set of footer kinds for a recipe preview, each case carrying only the data its
 * footer needs.
 */
package com.zendemex.features.food.recipepreview.ui.model.footer

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PreviewFooterType : Parcelable {
    @Parcelize
    data class EditableMeal(private val recipeId: String) : PreviewFooterType()

    @Parcelize
    object None : PreviewFooterType()

    @Parcelize
    object Rating : PreviewFooterType()

    /**
     * Carries the recipe identity plus the labels for both footer buttons.
     */
    @Parcelize
    data class CookAndNutritions(
        val recipeId: String,
        val recipeName: String,
        val cookButtonText: String,
        val nutritionButtonText: String,
    ) : PreviewFooterType()
}
