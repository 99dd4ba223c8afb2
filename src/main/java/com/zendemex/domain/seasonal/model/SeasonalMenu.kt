/*
 * Holds the recipes that make up one seasonal menu, as returned by SeasonalMenusRepository.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalMenu(
    val recipes: List<SeasonalRecipe>
)
