/*
 * Turns a numeric difficulty of 1, 2 or 3 into a localized easy, medium or hard label through
 * StringProvider.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.details.mapper.info

import com.zendemex.i18n.StringProvider

class RecipeDifficultyLevelMapper(private val stringProvider: StringProvider) {
    fun apply(difficultyLevel: Int): String {
        // Any other value, such as 0 or 4, yields an empty string, which RecipeInfoLabelMapper
        // then turns into NOT_AVAILABLE.
        return when (difficultyLevel) {
            1 ->
                stringProvider.getString("recipePreview.difficulty.easy")
            2 ->
                stringProvider.getString("recipePreview.difficulty.medium")
            3 ->
                stringProvider.getString("recipePreview.difficulty.hard")
            else -> ""
        }
    }
}
