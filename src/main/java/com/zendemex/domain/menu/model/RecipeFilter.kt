/*
 * A filter entry that exposes only its id and type, keeping its title and filter text private.
 */
package com.zendemex.domain.menu.model

data class RecipeFilter(
    val id: String,
    private val title: String,
    private val filter: String,
    val type: FilterType
)
