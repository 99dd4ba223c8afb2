/*
 * Declares a past-menu mapper that only holds an injected RecipeMapper.
 */
package com.zendemex.data.menu.mapper

import com.zendemex.food.recipe.api.data.mapper.RecipeMapper

internal class PastMenuMapper(
    private val recipeMapper: RecipeMapper
)
