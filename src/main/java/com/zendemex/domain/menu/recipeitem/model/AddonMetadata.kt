/*
 * Holds an addon item's group type, carried by RecipeItem.Addon.
 */
package com.zendemex.domain.menu.recipeitem.model

data class AddonMetadata(
    val groupType: String
)
