/*
 * Maps a RecipeMenu to RecipeInfo and adds the sold-out and selection state the caller supplies.
 */
package com.zendemex.domain.menu.recipeitem.model

import com.zendemex.domain.menu.model.RecipeMenu

fun RecipeMenu.toRecipeInfo(
    isSoldOut: Boolean,
    isSelected: Boolean
): RecipeInfo {
    // averageRating is not passed, so it is always 0f here; when nutrition.calories is null,
    // calories becomes 0F.
    return RecipeInfo(
        id = id,
        name = name,
        headline = headline,
        image = image,
        label = label,
        tags = tags,
        totalTimeInMinutes = totalTimeInMinutes,
        feedback = feedback,
        isSoldOut = isSoldOut,
        isSelected = isSelected,
        totalTime = totalTime,
        prepTime = prepTime,
        calories = nutrition.calories?.toFloat() ?: 0F
    )
}
