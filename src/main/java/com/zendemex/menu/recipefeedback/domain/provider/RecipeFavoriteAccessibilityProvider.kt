package com.zendemex.menu.recipefeedback.domain.provider

/**
 * Provider interface that abstracts the generation of favorite accessibility string,
 * depending on whether the save heart is favorited or not.
 */
interface RecipeFavoriteAccessibilityProvider {
    /**
     * Generates the accessibility string for the save heart of the given recipe.
     * @param isFavorite used to determine whether the accessibility string will describe adding
     * or removing the recipe as a favorite
     * @param recipeName the name of the recipe that's going to be added/removed as a favorite
     * @return a formatted string that describes what actions does the given accessibility string
     * perform
     */
    fun get(isFavorite: Boolean, recipeName: String): String
}
