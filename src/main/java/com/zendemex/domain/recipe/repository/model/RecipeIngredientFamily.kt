/*
 * Ingredient family value whose private id still counts in equality and hashing.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeIngredientFamily(
    private val id: String,
    val name: String,
    val slug: String,
)
