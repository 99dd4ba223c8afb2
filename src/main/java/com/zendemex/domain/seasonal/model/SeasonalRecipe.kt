/*
 * One recipe within a seasonal menu, with an id and an optional label that may be null.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalRecipe(
    val name: String,
    val headline: String,
    val imageLink: String,
    val label: SeasonalRecipeLabel?,
    val id: String
)
