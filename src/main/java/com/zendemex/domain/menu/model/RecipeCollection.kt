/*
 * A named group of recipes with filters; the recipes are held only as strings.
 */
package com.zendemex.domain.menu.model

data class RecipeCollection(
    val id: String,
    val name: String,
    val description: String,
    val filters: List<RecipeFilter>,
    val recipes: List<String>
)
