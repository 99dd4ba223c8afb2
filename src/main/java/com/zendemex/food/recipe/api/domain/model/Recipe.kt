/*
 * Models one recipe together with the user's rating and favorite state. The cooking-time strings
 * are parsed into minutes lazily, and any parse failure becomes 0. isBroken flags recipes that
 * lack content a recipe screen needs, and toIngredients groups the ingredient-related lists into
 * one value. EMPTY is a blank placeholder instance.
 */
package com.zendemex.food.recipe.api.domain.model

import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating
import org.threeten.bp.Duration
import org.threeten.bp.format.DateTimeParseException

/**
 * Class representing an recipe.
 */
data class Recipe(
    val id: String,
    val name: String,
    val headline: String,
    val description: String,
    val descriptionHTML: String,
    val imageUrl: String,
    val totalTime: String,
    val prepTime: String,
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
    val isAddon: Boolean,
    val partnership: RecipePartnership,
    val calories: RecipeNutrition?,
    val weekId: String = ""
) {
    /**
     * Lazy, so the parse runs at most once per instance on first read and the result is cached. An
     * ISO-8601 duration such as "PT1H30M" gives 90.
     */
    val totalTimeInMinutes: Long by lazy {
        try {
            Duration.parse(totalTime).toMinutes()
        } catch (e: DateTimeParseException) {
            // Text that is not an ISO-8601 duration yields 0 instead of throwing, so callers never
            // see the parse exception.
            0L
        }
    }
    /**
     * Same parsing and fallback as totalTimeInMinutes, applied to prepTime; for example, "PT15M"
     * gives 15.
     */
    val prepTimeInMinutes: Long by lazy {
        try {
            Duration.parse(prepTime).toMinutes()
        } catch (e: DateTimeParseException) {
            0L
        }
    }

    fun toIngredients() = Ingredients(
        ingredients = ingredients,
        allergens = allergens,
        yields = yields
    )

    /**
     * True if any one of the five listed parts is empty. Tags, allergens and utensils are not
     * checked, and EMPTY always counts as broken.
     */
    fun isBroken(): Boolean =
        imageUrl.isEmpty() ||
            yields.isEmpty() ||
            ingredients.isEmpty() ||
            nutritionsList.isEmpty() ||
            steps.isEmpty()

    data class Ingredients(
        val ingredients: List<RecipeIngredient>,
        val allergens: List<RecipeAllergen>,
        val yields: List<RecipeYield>
    )

    companion object {
        // weekId keeps its default. calories is set to RecipeNutrition.EMPTY rather than null.
        val EMPTY = Recipe(
            id = "",
            name = "",
            headline = "",
            description = "",
            descriptionHTML = "",
            imageUrl = "",
            totalTime = "",
            prepTime = "",
            difficulty = 0,
            tags = emptyList(),
            label = RecipeLabel.EMPTY,
            userRating = RecipeRating.EMPTY,
            userFavorite = RecipeFavorite.EMPTY,
            servingSize = 0,
            yields = emptyList(),
            nutritionsList = emptyList(),
            utensils = emptyList(),
            ingredients = emptyList(),
            allergens = emptyList(),
            steps = emptyList(),
            createdAt = "",
            websiteUrl = "",
            isAddon = false,
            partnership = RecipePartnership.EMPTY,
            calories = RecipeNutrition.EMPTY
        )
    }
}
