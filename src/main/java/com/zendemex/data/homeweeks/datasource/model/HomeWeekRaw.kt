/*
 * Serializable week record pairing a week string with its list of recipes.
 */
package com.zendemex.data.homeweeks.datasource.model

import kotlinx.serialization.Serializable

@Serializable
data class HomeWeekRaw(
    val week: String,
    val recipes: List<HomeRecipeRaw>
)
