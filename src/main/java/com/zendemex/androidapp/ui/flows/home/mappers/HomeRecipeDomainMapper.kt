/*
 * Copies a menu recipe's id, image and name into a HomeRecipe; no other recipe fields are carried
 * over.
 */
package com.zendemex.androidapp.ui.flows.home.mappers

import com.zendemex.androidapp.ui.flows.home.domain.HomeRecipe
import com.zendemex.domain.menu.repository.model.RecipeMenu

class HomeRecipeDomainMapper {
    fun apply(item: RecipeMenu) = HomeRecipe(
        recipeId = item.id,
        imageLink = item.image,
        name = item.name
    )
}
