/*
 * Holds a recipe's total time as a string, together with its tags.
 */
package com.zendemex.food.recipeinfo.domain.model

public data class RecipeTotalTimeInfo(
    val totalTime: String,
    val tags: List<String>
)
