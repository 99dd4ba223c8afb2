/*
 * Holds one recipe in its older raw shape, with required id, name, difficulty, servingSize and
 * createdAt and optional texts, times, nested lists and objects; userFavorite can nest back into a
 * RecipeRawOld.
 */
package com.zendemex.food.recipe.api.data.model

import com.google.gson.annotations.SerializedName
import com.zendemex.food.recipe.api.data.serializer.RecipeRawOldSerializer
import kotlinx.serialization.Serializable

/**
 * Gson SerializedName keys apply only to Gson: it fills totalTime from "prepTime", prepTime from
 * "totalTime", nutritionOld from "nutrition" and partnership from "promotion"; kotlinx uses
 * RecipeRawOldSerializer.
 */
@Serializable(with = RecipeRawOldSerializer::class)
data class RecipeRawOld(
    val id: String,
    val name: String,
    val headline: String?,
    val description: String?,
    val descriptionHTML: String?,
    val imageLink: String?,
    @SerializedName(value = "prepTime")
    val totalTime: String?,
    @SerializedName(value = "totalTime")
    val prepTime: String?,
    val difficulty: Int,
    val tags: List<TagRawOld>?,
    val label: LabelRaw?,
    val userRating: CustomerRecipeRatingRaw?,
    val userFavorite: RecipeFavoriteRaw?,
    val servingSize: Int,
    val yields: List<RecipeYieldRaw>?,
    @SerializedName(value = "nutrition")
    val nutritionOld: List<NutritionOldRaw>?,
    val utensils: List<UtensilRaw>?,
    val ingredients: List<IngredientRaw>?,
    val allergens: List<AllergenRaw>?,
    val steps: List<StepRaw>?,
    val createdAt: String,
    val websiteUrl: String?,
    val isAddon: Boolean?,
    @SerializedName(value = "promotion")
    val partnership: PartnershipRaw?
)
