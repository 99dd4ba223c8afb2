/*
 * Flattens the recipe data a menu list needs into one immutable value: identity, text, image,
 * label and tags, timings, feedback, calories and rating, plus sold-out and selection flags for
 * this listing. RecipeMenu.toRecipeInfo builds it, and each RecipeItem variant holds one.
 */
package com.zendemex.domain.menu.recipeitem.model

import com.zendemex.domain.menu.model.RecipeFeedback
import com.zendemex.domain.menu.model.RecipeMenu

data class RecipeInfo(
    val id: String,
    val name: String,
    val headline: String,
    val image: String,
    val label: RecipeMenu.Label?,
    val tags: List<RecipeMenu.Tag>,
    val totalTimeInMinutes: Long,
    val feedback: RecipeFeedback,
    val isSoldOut: Boolean,
    val isSelected: Boolean,
    val totalTime: String,
    val prepTime: String,
    val calories: Float,
    val averageRating: Float = 0f
) {
    companion object {
        /**
         * Built with positional arguments that omit averageRating, so it keeps its 0f default.
         */
        private val EMPTY = RecipeInfo(
            "",
            "",
            "",
            "",
            null,
            emptyList(),
            0L,
            RecipeFeedback(false, 0, ""),
            false,
            false,
            "",
            "",
            0F
        )
    }
}
