/*
 * Converts raw ingredient families into domain ones, one to one and in order, copying id, name and
 * slug.
 */
package com.zendemex.food.recipe.data.mapper

import com.zendemex.food.recipe.api.domain.model.RecipeIngredientFamily
import com.zendemex.food.recipe.data.model.RecipeIngredientFamilyRaw

class RecipeIngredientFamilyMapper {

    fun toDomain(models: List<RecipeIngredientFamilyRaw>): List<RecipeIngredientFamily> {
        return models.map {
            RecipeIngredientFamily(
                id = it.id,
                name = it.name,
                slug = it.slug,
            )
        }
    }
}
