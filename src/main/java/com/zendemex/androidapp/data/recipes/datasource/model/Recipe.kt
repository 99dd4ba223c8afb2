/*
 * Recipe model mapped by Gson that exposes its ISO-8601 time strings as whole minutes and can flag
 * itself as incomplete. The JSON field totalTime lands in a private property that is reachable
 * only through its minute getter. A shared EMPTY instance fills the required fields with blank or
 * zero values.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeRating
import org.threeten.bp.Duration

@Suppress("MaxLineLength")
data class Recipe(
    val id: String,
    val name: String,
    val headline: String?,
    val description: String,
    val descriptionHTML: String?,
    val imageLink: String?,
    val prepTime: String?,
    @SerializedName("totalTime") private val thermomixPrepTime: String?,
    val difficulty: Int,
    val tags: List<Tag>?,
    val label: Label?,
    var userRating: RecipeRating?,
    var userFavorite: RecipeFavorite?,
    val servingSize: Int,
    val yields: List<RecipeYield>?,
    val nutrition: List<Nutrition>?,
    val utensils: List<Utensil>?,
    val ingredients: List<Ingredient>?,
    val allergens: List<Allergen>?,
    val steps: List<Step>?,
    val createdAt: String,
    val websiteUrl: String?
) {

    /**
     * Parsed again on each read. A null or malformed string makes Duration.parse throw, which
     * yields 0. Minutes truncate, so "PT1H30M" gives 90 and "PT90S" gives 1.
     */
    val thermomixPrepTimeInMinutes: Long
        get() {
            return try {
                Duration.parse(this.thermomixPrepTime).toMinutes()
            } catch (expected: Exception) {
                0L
            }
        }

    /**
     * Same rule applied to prepTime, so a null or unparsable value gives 0.
     */
    val prepTimeInMinutes: Long
        get() {
            return try {
                Duration.parse(this.prepTime).toMinutes()
            } catch (expected: Exception) {
                0L
            }
        }

    /**
     * True when the image link is null or empty, or when any listed list is null. Empty lists
     * still pass, and utensils and allergens are not checked. EMPTY therefore counts as broken.
     */
    fun isBroken(): Boolean {
        return imageLink.isNullOrEmpty() || yields == null ||
            ingredients == null || nutrition == null || steps == null || tags == null
    }

    companion object {

        val EMPTY = Recipe(
            id = "",
            name = "",
            headline = null,
            description = "",
            descriptionHTML = null,
            imageLink = null,
            prepTime = null,
            thermomixPrepTime = null,
            difficulty = 0,
            tags = null,
            label = null,
            userRating = null,
            userFavorite = null,
            servingSize = 0,
            yields = null,
            nutrition = null,
            utensils = null,
            ingredients = null,
            allergens = null,
            steps = null,
            createdAt = "",
            websiteUrl = null
        )
    }
}
