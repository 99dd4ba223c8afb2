/*
 * Text and colours of a recipe label; both colours are stored as strings and are not parsed here.
 */
package com.zendemex.domain.seasonal.model

data class SeasonalRecipeLabel(
    val text: String,
    val backgroundColor: String,
    val foregroundColor: String
)
