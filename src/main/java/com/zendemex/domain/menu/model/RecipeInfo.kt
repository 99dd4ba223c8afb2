/*
 * Holds the display fields of a recipe, built from a repository RecipeMenu by the extension
 * function below.
 */
package com.zendemex.domain.menu.model

import com.zendemex.domain.menu.repository.model.RecipeFeedback
import com.zendemex.domain.menu.repository.model.RecipeMenu
import com.zendemex.domain.recipe.repository.model.RecipeLabel
import com.zendemex.domain.recipe.repository.model.RecipeTag

data class RecipeInfo(
    val name: String,
    val headline: String,
    val image: String,
    val label: RecipeLabel?,
    val tags: List<RecipeTag>,
    val prepTimeInMinutes: Long,
    val feedback: RecipeFeedback
)

/**
 * Takes each of the seven fields one for one under the same name. Nothing is converted.
 */
fun RecipeMenu.toRecipeInfo(): RecipeInfo = RecipeInfo(
    name = this.name,
    headline = this.headline,
    image = this.image,
    label = this.label,
    tags = this.tags,
    prepTimeInMinutes = this.prepTimeInMinutes,
    feedback = this.feedback
)
