/*
 * Builds a domain Recipe from raw data, giving ingredients and the order item to injected mappers
 * and building the Label inline.
 */
package com.zendemex.data.customercomplaints.mapper

import com.zendemex.data.customercomplaints.model.RecipeRaw
import com.zendemex.core.customercomplaints.domain.model.Label
import com.zendemex.core.customercomplaints.domain.model.Recipe

class RecipeMapper(
    private val ingredientMapper: IngredientMapper,
    private val orderItemMapper: OrderItemMapper
) {

    /**
     * Null ingredient entries are dropped first, so three entries with one null give two
     * ingredients. Flags default to false, numbers to 0 and strings to empty; a missing label
     * gives empty color and text.
     */
    fun apply(recipeRaw: RecipeRaw): Recipe {
        return Recipe(
            active = recipeRaw.active ?: false,
            difficulty = recipeRaw.difficulty ?: 0,
            headline = recipeRaw.headline.orEmpty(),
            id = recipeRaw.id,
            imagePath = recipeRaw.imagePath.orEmpty(),
            index = recipeRaw.index ?: 0,
            ingredients = recipeRaw.ingredients.filterNotNull().map { ingredienRaw ->
                ingredientMapper.apply(ingredienRaw)
            },
            isPremium = recipeRaw.isPremium ?: false,
            label = Label(
                backgroundColor = recipeRaw.label?.backgroundColor.orEmpty(),
                text = recipeRaw.label?.text.orEmpty()
            ),
            name = recipeRaw.name.orEmpty(),
            orderItem = orderItemMapper.apply(recipeRaw.orderItem),
            prepTime = recipeRaw.prepTime.orEmpty(),
            slug = recipeRaw.slug.orEmpty()
        )
    }
}
