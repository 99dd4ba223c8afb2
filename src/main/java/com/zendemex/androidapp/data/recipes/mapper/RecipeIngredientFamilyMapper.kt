/*
 * Converts raw ingredient family records into domain objects, copying id, name and slug one to one
 * and keeping the input order.
 */
package com.zendemex.androidapp.data.recipes.mapper

import com.zendemex.androidapp.data.recipes.datasource.model.RecipeIngredientFamilyRaw
import com.zendemex.domain.recipe.repository.model.RecipeIngredientFamily

class RecipeIngredientFamilyMapper {

    /**
     * An empty input gives an empty list, and no field is defaulted.
     */
    fun toDomain(models: List<RecipeIngredientFamilyRaw>): List<RecipeIngredientFamily> {
        return models.map { model ->
            RecipeIngredientFamily(
                id = model.id,
                name = model.name,
                slug = model.slug
            )
        }
    }
}
