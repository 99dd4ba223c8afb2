/*
 * Assembles a domain Recipe from its raw form. Ingredients go to IngredientMapper and the order
 * item goes to OrderItemMapper, while scalar fields are filled with defaults such as false, 0 or
 * an empty string.
 */
package com.zendemex.core.customercomplaints.data.mapper

import com.zendemex.core.customercomplaints.data.model.RecipeRaw
import com.zendemex.core.customercomplaints.domain.model.Label
import com.zendemex.core.customercomplaints.domain.model.Recipe

class RecipeMapper(
    private val ingredientMapper: IngredientMapper,
    private val orderItemMapper: OrderItemMapper,
) {

    fun apply(recipeRaw: RecipeRaw): Recipe {
        return Recipe(
            active = recipeRaw.active ?: false,
            difficulty = recipeRaw.difficulty ?: 0,
            headline = recipeRaw.headline.orEmpty(),
            id = recipeRaw.id,
            imagePath = recipeRaw.imagePath.orEmpty(),
            index = recipeRaw.index ?: 0,
            ingredients = recipeRaw.ingredients.map { item -> ingredientMapper.apply(item) },
            isPremium = recipeRaw.isPremium ?: false,
            label = Label(
                backgroundColor = recipeRaw.label?.backgroundColor.orEmpty(),
                text = recipeRaw.label?.text.orEmpty(),
            ),
            name = recipeRaw.name.orEmpty(),
            orderItem = orderItemMapper.apply(recipeRaw.orderItem),
            prepTime = recipeRaw.prepTime.orEmpty(),
            slug = recipeRaw.slug.orEmpty(),
        )
    }
}
