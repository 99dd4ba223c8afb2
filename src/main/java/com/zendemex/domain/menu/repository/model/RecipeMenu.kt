/*
 * Carries one recipe's display data, tags, feedback and nutrition, and turns its stored
 * preparation-time text into whole minutes.
 */
package com.zendemex.domain.menu.repository.model

import com.zendemex.domain.recipe.repository.model.RecipeLabel
import com.zendemex.domain.recipe.repository.model.RecipeTag
import org.threeten.bp.Duration

data class RecipeMenu(
    val id: String,
    val name: String,
    val headline: String,
    private val prepTime: String,
    val image: String,
    private val websiteURL: String,
    val label: RecipeLabel?,
    val tags: List<RecipeTag>,
    val feedback: RecipeFeedback,
    val nutrition: MenuNutrition
) {
    val prepTimeInMinutes: Long
        get() = try {
            Duration.parse(prepTime).toMinutes()
        } catch (e: Exception) {
            0L
        }
}
