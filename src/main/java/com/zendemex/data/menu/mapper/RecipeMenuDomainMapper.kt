/*
 * Maps a raw menu recipe into RecipeMenu through the Mapper interface, filling defaults wherever
 * raw values are missing. Missing values become empty strings, empty lists, a zero rating, a false
 * favorite flag or MenuNutrition.EMPTY.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.data.menu.datasource.model.FeedbackRaw
import com.zendemex.data.menu.datasource.model.MenuNutritionRaw
import com.zendemex.data.menu.datasource.model.MenuRecipeRaw
import com.zendemex.data.menu.datasource.model.TagRaw
import com.zendemex.domain.menu.model.MenuNutrition
import com.zendemex.domain.menu.model.RecipeFeedback
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.usecase.Mapper

class RecipeMenuDomainMapper : Mapper<MenuRecipeRaw, RecipeMenu> {
    /**
     * Missing prep and total times become empty strings. The label is converted only when present
     * and otherwise stays null.
     */
    override fun apply(input: MenuRecipeRaw): RecipeMenu {
        return RecipeMenu(
            id = input.id,
            name = input.name,
            headline = input.headline,
            preparationTime = input.prepTime ?: "",
            cookingTime = input.totalTime ?: "",
            imageUrl = input.image,
            websiteUrl = input.websiteURL,
            label = input.label?.toMenuDomain(),
            tags = getTags(input.tags),
            feedback = getFeedback(input.feedback),
            nutrition = getNutrition(input.nutrition)
        )
    }

    /**
     * Nutrition fields are copied across unchanged; a null block gives MenuNutrition.EMPTY.
     */
    private fun getNutrition(nutrition: MenuNutritionRaw?): MenuNutrition {
        return nutrition?.let {
            MenuNutrition(
                calories = it.calories,
                energy = it.energy,
                carbohydrate = it.carbohydrate,
                protein = it.protein
            )
        } ?: MenuNutrition.EMPTY
    }

    /**
     * A tag's missing colour handle becomes an empty string and missing preferences become an
     * empty list; displayLabel passes through as given.
     */
    private fun getTags(tags: List<TagRaw>?) =
        tags?.map {
            RecipeMenu.Tag(
                name = it.name,
                type = it.type,
                colorHandle = it.colorHandle ?: "",
                preferences = it.preferences ?: emptyList(),
                displayLabel = it.displayLabel
            )
        } ?: emptyList()

    /**
     * Absent feedback and feedback with all fields null produce the same result (not favorite,
     * rating 0, empty comment), so the two cases cannot be told apart downstream.
     */
    private fun getFeedback(feedback: FeedbackRaw?) =
        feedback?.let {
            RecipeFeedback(
                favorite = it.favorite ?: false,
                rating = it.rating ?: 0,
                comment = it.comment ?: ""
            )
        } ?: RecipeFeedback(favorite = false, rating = 0, comment = "")
}
