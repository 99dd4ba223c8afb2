package com.zendemex.food.recipe.data.mapper

import com.zendemex.food.recipe.api.data.mapper.RecipeMapper
import com.zendemex.food.recipe.api.data.model.NutritionOldRaw
import com.zendemex.food.recipe.api.data.model.RecipeRawOld
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipe.api.domain.model.RecipeLabel
import com.zendemex.food.recipe.api.domain.model.RecipeNutrition
import com.zendemex.food.recipe.api.domain.model.RecipePartnership
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeFavorite
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating

class DefaultRecipeMapper : RecipeMapper {

    /**
     * Each element goes through the single-model overload, and the input order is kept.
     */
    override fun toDomain(models: List<RecipeRawOld>): List<Recipe> {
        return models.map(::toDomain)
    }

    /**
     * id, name, difficulty, servingSize and createdAt are copied without a fallback, so their
     * nullability follows the raw model.
     */
    override fun toDomain(model: RecipeRawOld): Recipe {
        return Recipe(
            id = model.id,
            name = model.name,
            headline = model.headline ?: "",
            description = model.description ?: "",
            descriptionHTML = model.descriptionHTML ?: "",
            imageUrl = model.imageLink ?: "",
            totalTime = model.totalTime ?: "",
            prepTime = model.prepTime ?: "",
            difficulty = model.difficulty,
            tags = model.tags?.map { it.toDomain() } ?: emptyList(),
            label = model.label?.toRecipeDomain() ?: RecipeLabel.EMPTY,
            userRating = model.userRating?.toDomain() ?: RecipeRating.EMPTY,
            userFavorite = model.userFavorite?.toDomain() ?: RecipeFavorite.EMPTY,
            servingSize = model.servingSize,
            yields = model.yields?.map { it.toDomain() } ?: emptyList(),
            nutritionsList = recipeNutritionList(model.nutritionOld),
            utensils = model.utensils?.map { it.toDomain() } ?: emptyList(),
            ingredients = model.ingredients?.map { it.toDomain() } ?: emptyList(),
            allergens = model.allergens?.map { it.toDomain() } ?: emptyList(),
            steps = model.steps?.map { it.toDomain() } ?: emptyList(),
            createdAt = model.createdAt,
            websiteUrl = model.websiteUrl ?: "",
            isAddon = model.isAddon ?: false,
            partnership = model.partnership?.toDomain() ?: RecipePartnership.EMPTY,
            calories = getCalories(model.nutritionOld),
        )
    }

    /**
     * Returns the first entry whose unit equals "kcal", ignoring case, and whose amount is above
     * zero. For example, [kcal 0, KCAL 520] selects the 520 entry. A null list or no match gives
     * null, unlike recipeNutritionList, which falls back to an empty list.
     */
    private fun getCalories(nutritionOld: List<NutritionOldRaw>?): RecipeNutrition? {
        return nutritionOld?.firstOrNull {
            it.unit.equals(UNIT_KCAL, true) && it.amount > 0f
        }?.toDomain()
    }

    /**
     * Every entry is mapped, including any calorie entry, and the original order is kept.
     */
    private fun recipeNutritionList(nutritionOld: List<NutritionOldRaw>?): List<RecipeNutrition> {
        return nutritionOld?.map {
            it.toDomain()
        } ?: emptyList()
    }

    private companion object {
        const val UNIT_KCAL: String = "kcal"
    }
}
