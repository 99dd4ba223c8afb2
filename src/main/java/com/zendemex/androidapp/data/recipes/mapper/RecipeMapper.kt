package com.zendemex.androidapp.data.recipes.mapper

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeRawOld
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeFavorite
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating
import com.zendemex.domain.recipe.repository.model.Recipe
import com.zendemex.domain.recipe.repository.model.RecipeLabel
import com.zendemex.domain.recipe.repository.model.RecipePartnership

class RecipeMapper {
    /**
     * Keeps the input order, and an empty list gives an empty list.
     */
    fun toDomain(models: List<RecipeRawOld>): List<Recipe> {
        return models.map { toDomain(it) }
    }

    /**
     * The id, name, difficulty and servingSize fields are passed through without defaults. The
     * field imageLink feeds imageUrl, and nutritionOld feeds nutritionsList. For example, a record
     * with null tags and a null label yields tags = [] and label = RecipeLabel.EMPTY.
     */
    fun toDomain(model: RecipeRawOld): Recipe {
        return Recipe(
            id = model.id,
            name = model.name,
            headline = model.headline ?: "",
            description = model.description ?: "",
            descriptionHTML = model.descriptionHTML ?: "",
            imageUrl = model.imageLink ?: "",
            prepTime = model.prepTime ?: "",
            thermomixPrepTime = model.thermomixPrepTime ?: "",
            difficulty = model.difficulty,
            tags = model.tags?.map { it.toDomain() } ?: emptyList(),
            label = model.label?.toDomain() ?: RecipeLabel.EMPTY,
            userRating = model.userRating?.toDomain() ?: RecipeRating.EMPTY,
            userFavorite = model.userFavorite?.toDomain() ?: RecipeFavorite.EMPTY,
            servingSize = model.servingSize,
            yields = model.yields?.map { it.toDomain() } ?: emptyList(),
            nutritionsList = model.nutritionOld?.map { it.toDomain() } ?: emptyList(),
            utensils = model.utensils?.map { it.toDomain() } ?: emptyList(),
            ingredients = model.ingredients?.map { it.toDomain() } ?: emptyList(),
            allergens = model.allergens?.map { it.toDomain() } ?: emptyList(),
            steps = model.steps?.map { it.toDomain() } ?: emptyList(),
            createdAt = model.createdAt ?: "",
            websiteUrl = model.websiteUrl ?: "",
            partnership = model.partnership?.toDomain() ?: RecipePartnership.EMPTY
        )
    }
}
