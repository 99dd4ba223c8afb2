/*
 * Raw recipe as read through Gson, with three properties renamed from their JSON keys: totalTime
 * becomes thermomixPrepTime, nutrition becomes nutritionOld and promotion becomes partnership. It
 * is a plain class rather than a data class, so equality, hashing and printing are written out by
 * hand over all 23 constructor properties in declaration order. Nested raw types such as tags,
 * yields, ingredients and partnership take part through their own equals, hashCode and toString. A
 * shared EMPTY instance supplies a blank recipe.
 */
package com.zendemex.androidapp.data.recipes.datasource.model

import com.google.gson.annotations.SerializedName
import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.CustomerRecipeRatingRaw
import com.zendemex.androidapp.data.menu.datasource.model.LabelRaw

/**
 * Every property is val except userRating and userFavorite, which can be reassigned after
 * construction. Doing so changes equals and hashCode, so reassign them before using an instance as
 * a key in a hashed collection.
 */
class RecipeRawOld(
    val id: String,
    val name: String,
    val headline: String?,
    val description: String?,
    val descriptionHTML: String?,
    val imageLink: String?,
    val prepTime: String?,
    @SerializedName("totalTime") val thermomixPrepTime: String?,
    val difficulty: Int,
    val tags: List<TagRawOld>?,
    val label: LabelRaw?,
    var userRating: CustomerRecipeRatingRaw?,
    var userFavorite: RecipeFavoriteRaw?,
    val servingSize: Int,
    val yields: List<RecipeYieldRaw>?,
    @SerializedName("nutrition") val nutritionOld: List<NutritionOldRaw>?,
    val utensils: List<UtensilRaw>?,
    val ingredients: List<IngredientRaw>?,
    val allergens: List<AllergenRaw>?,
    val steps: List<StepRaw>?,
    val createdAt: String,
    val websiteUrl: String?,
    @SerializedName("promotion") val partnership: PartnershipRaw?
) {
    /**
     * Returns true on reference equality and false for other types, then returns false at the
     * first of the 23 properties that differs. Nullable properties match when both sides are null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecipeRawOld) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (headline != other.headline) return false
        if (description != other.description) return false
        if (descriptionHTML != other.descriptionHTML) return false
        if (imageLink != other.imageLink) return false
        if (prepTime != other.prepTime) return false
        if (thermomixPrepTime != other.thermomixPrepTime) return false
        if (difficulty != other.difficulty) return false
        if (tags != other.tags) return false
        if (label != other.label) return false
        if (userRating != other.userRating) return false
        if (userFavorite != other.userFavorite) return false
        if (servingSize != other.servingSize) return false
        if (yields != other.yields) return false
        if (nutritionOld != other.nutritionOld) return false
        if (utensils != other.utensils) return false
        if (ingredients != other.ingredients) return false
        if (allergens != other.allergens) return false
        if (steps != other.steps) return false
        if (createdAt != other.createdAt) return false
        if (websiteUrl != other.websiteUrl) return false
        if (partnership != other.partnership) return false

        return true
    }

    /**
     * Folds the same properties as equals with multiplier 31, with a null property adding 0, so
     * equal recipes get equal hashes. For just id "a" and name "b", the fold gives 31 * 97 + 98 =
     * 3105.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (descriptionHTML?.hashCode() ?: 0)
        result = 31 * result + (imageLink?.hashCode() ?: 0)
        result = 31 * result + (prepTime?.hashCode() ?: 0)
        result = 31 * result + (thermomixPrepTime?.hashCode() ?: 0)
        result = 31 * result + difficulty.hashCode()
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (userRating?.hashCode() ?: 0)
        result = 31 * result + (userFavorite?.hashCode() ?: 0)
        result = 31 * result + servingSize.hashCode()
        result = 31 * result + (yields?.hashCode() ?: 0)
        result = 31 * result + (nutritionOld?.hashCode() ?: 0)
        result = 31 * result + (utensils?.hashCode() ?: 0)
        result = 31 * result + (ingredients?.hashCode() ?: 0)
        result = 31 * result + (allergens?.hashCode() ?: 0)
        result = 31 * result + (steps?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + (websiteUrl?.hashCode() ?: 0)
        result = 31 * result + (partnership?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, and nested lists and raw objects appear through their own toString.
     */
    override fun toString(): String {
        return "RecipeRawOld(id=$id, name=$name, headline=$headline, description=$description, " +
            "descriptionHTML=$descriptionHTML, imageLink=$imageLink, prepTime=$prepTime, " +
            "thermomixPrepTime=$thermomixPrepTime, difficulty=$difficulty, tags=$tags, " +
            "label=$label, userRating=$userRating, userFavorite=$userFavorite, " +
            "servingSize=$servingSize, yields=$yields, nutritionOld=$nutritionOld, " +
            "utensils=$utensils, ingredients=$ingredients, allergens=$allergens, steps=$steps, " +
            "createdAt=$createdAt, websiteUrl=$websiteUrl, partnership=$partnership)"
    }

    companion object {
        /**
         * The arguments are positional: id, name, description and createdAt are empty strings,
         * difficulty and servingSize are 0, and all else is null. It is one shared instance, so
         * assigning its userRating or userFavorite affects every reader of EMPTY.
         */
        val EMPTY = RecipeRawOld("", "", null, "", null, null, null, null, 0, null, null,
            null, null, 0, null, null, null, null, null, null, "", null, null)
    }
}
