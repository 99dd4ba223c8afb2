/*
 * Holds one recipe's full data as an immutable value, with lazily derived preparation minutes, a
 * completeness check and a projection onto the ingredient-related lists. EMPTY fills every field
 * with blank strings, zeros, empty lists and the related types' EMPTY values.
 */
package com.zendemex.domain.recipe.repository.model

import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.food.recipe.api.domain.model.RecipeUtensil
import org.threeten.bp.Duration

data class Recipe(
    val id: String,
    val name: String,
    val headline: String,
    val description: String,
    val descriptionHTML: String,
    val imageUrl: String,
    val prepTime: String,
    val thermomixPrepTime: String,
    val difficulty: Int,
    val tags: List<RecipeTag>,
    val label: RecipeLabel,
    val userRating: RecipeRating,
    val userFavorite: RecipeFavorite,
    val servingSize: Int,
    val yields: List<RecipeYield>,
    val nutritionsList: List<RecipeNutrition>,
    val utensils: List<RecipeUtensil>,
    val ingredients: List<RecipeIngredient>,
    val allergens: List<RecipeAllergen>,
    val steps: List<RecipeCookingStep>,
    val createdAt: String,
    val websiteUrl: String,
    val partnership: RecipePartnership
) {

    /**
     * Groups the three lists that toIngredients takes from a recipe; it holds the same list
     * references, not copies.
     */
    data class Ingredients(
        val ingredients: List<RecipeIngredient>,
        val allergens: List<RecipeAllergen>,
        val yields: List<RecipeYield>
    )

    fun toIngredients() = Ingredients(
        ingredients = this.ingredients,
        allergens = this.allergens,
        yields = this.yields
    )

    // Unparseable durations count as zero minutes
    val prepTimeInMinutes : Long by lazy {
        try {
            // Expects an ISO-8601 duration such as "PT1H30M", which gives 90; toMinutes drops
            // leftover seconds, so "PT90S" gives 1.
            Duration.parse(prepTime).toMinutes()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Computed once on first read, like prepTimeInMinutes; an empty thermomixPrepTime makes parse
     * throw and so yields 0.
     */
    val thermomixPrepTimeInMinutes : Long by lazy {
        try {
            Duration.parse(thermomixPrepTime).toMinutes()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * True when any of these five fields is empty; tags, allergens, utensils and the other text
     * fields are not checked, so EMPTY counts as broken.
     */
    fun isBroken() = imageUrl.isEmpty()
            || yields.isEmpty()
            || ingredients.isEmpty()
            || nutritionsList.isEmpty()
            || steps.isEmpty()

    companion object {
        // Shared placeholder instance; both of its durations come out as 0 minutes and isBroken
        // returns true.
        val EMPTY = Recipe(
            id = "",
            name = "",
            headline = "",
            description = "",
            descriptionHTML = "",
            imageUrl = "",
            prepTime = "",
            thermomixPrepTime = "",
            difficulty = 0,
            tags = listOf(),
            label = RecipeLabel.EMPTY,
            userRating = RecipeRating.EMPTY,
            userFavorite = RecipeFavorite.EMPTY,
            servingSize = 0,
            yields = listOf(),
            nutritionsList = listOf(),
            utensils = listOf(),
            ingredients = listOf(),
            allergens = listOf(),
            steps = listOf(),
            createdAt = "",
            websiteUrl = "",
            partnership = RecipePartnership.EMPTY
        )
    }
}
