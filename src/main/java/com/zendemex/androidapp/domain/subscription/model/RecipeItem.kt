/*
 * One recipe entry with box and sold-out flags, quantity, display info and nullable add-on
 * metadata.
 */
package com.zendemex.androidapp.domain.subscription.model

data class RecipeItem(
    val id: String,
    val isInTheBox: Boolean,
    val quantity: Int,
    val isSoldOut: Boolean,
    val recipeInfo: RecipeInfo,
    val addonMetadata: AddonMetadata?,
)
