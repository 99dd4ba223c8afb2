/*
 * Tag value with a name and type; the color handle and preferences default to empty.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeTag(
    val name: String,
    val type: String,
    val colorHandle: String = "",
    val preferences: List<String> = emptyList(),
)
