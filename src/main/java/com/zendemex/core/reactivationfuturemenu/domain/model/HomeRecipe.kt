/*
 * One home menu recipe card; label is null when the recipe has none.
 */
package com.zendemex.core.reactivationfuturemenu.domain.model

data class HomeRecipe(
    val recipeId: String,
    val imageLink: String,
    val name: String,
    val label: String?,
    val showNudge: Boolean
)
