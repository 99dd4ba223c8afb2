/*
 * Recipe tag with name, type and optional colour, preferences and label visibility.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeTag(
    val name: String,
    val type: String,
    val colorHandle: String = "",
    val preferences: List<String> = emptyList(),
    val displayLabel: Boolean = true
)
