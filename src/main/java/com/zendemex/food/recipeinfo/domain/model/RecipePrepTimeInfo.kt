/*
 * Holds a recipe's preparation time as a string, together with its tags.
 */
package com.zendemex.food.recipeinfo.domain.model

public data class RecipePrepTimeInfo(
    val prepTime: String,
    val tags: List<String>
)
