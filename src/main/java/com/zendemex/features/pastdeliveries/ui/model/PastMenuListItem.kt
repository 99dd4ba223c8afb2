/*
 * Models the two kinds of past-deliveries list rows, a per-week header and a recipe row, each
 * handing its key to the base class.
 */
package com.zendemex.features.pastdeliveries.ui.model

import com.zendemex.design.component.calendaricon.StyleConfiguration
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeFavoriteUiModel
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel
import com.zendemex.base.presentation.model.UiModel
import java.util.Locale

/**
 * Each subclass supplies key through the base constructor rather than declaring it independently.
 */
sealed class PastMenuListItem(open val key: String) : UiModel {
    /**
     * The key defaults to weekId, so headers for different weeks get distinct keys unless a caller
     * passes another key.
     */
    data class HeaderUiModel(
        val title: String,
        val subtitle: String,
        val timestamp: Long,
        val style: StyleConfiguration,
        val locale: Locale,
        val deliveryFeedbackButtonTitle: String? = null,
        val weekId: String,
        override val key: String = weekId,
    ) : PastMenuListItem(key)

    data class RecipeUiModel(
        val recipeId: String,
        val weekId: String,
        val recipeCardUiModel: RecipeCardUiModel,
        val recipeRatingUiModel: RecipeRatingUiModel,
        val recipeFavoriteUiModel: RecipeFavoriteUiModel,
    ) : PastMenuListItem(generateKey(recipeId = recipeId, weekId = weekId)) {

        companion object {
            /**
             * Joins the two ids with no separator, so weekId W1 and recipeId r7 give the key W1r7.
             */
            fun generateKey(recipeId: String, weekId: String): String = weekId + recipeId
        }
    }
}
