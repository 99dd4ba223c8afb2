package com.zendemex.domain.menu.model

import com.zendemex.domain.menu.modularity.AddonModularityData

/**
 * Represents a recipe item.
 * 
 * @param id Unique identifier for the recipe
 * @param isInTheBox Whether this recipe is currently in the box
 * @param quantity Current quantity of this recipe in the box
 * @param isSoldOut Whether this recipe is sold out
 * @param recipeInfo Basic recipe information (name, image, etc.)
 * @param addonMetadata Metadata specific to add-ons, if any
 * @param addonModularityData Add-on modularity data, if any
 */
data class RecipeItem(
    val id: String,
    val isInTheBox: Boolean,
    val quantity: Int,
    val isSoldOut: Boolean,
    val recipeInfo: RecipeInfo,
    val addonMetadata: AddonMetadata?,
    val addonModularityData: AddonModularityData?
)
