/*
 * Cuisine value with a name and slug; its private id still counts toward equality.
 */
package com.zendemex.food.recipe.api.domain.model

data class RecipeCuisine(private val id: String, val name: String, val slug: String)
