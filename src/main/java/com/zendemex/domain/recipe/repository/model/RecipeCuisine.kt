/*
 * Cuisine value whose private id still counts in equals, hashCode and toString.
 */
package com.zendemex.domain.recipe.repository.model

data class RecipeCuisine(
    private val id: String,
    val name: String,
    val slug: String,
)
