/*
 * Every property is private, so outside code can only compare, hash or print instances; equals,
 * hashCode and toString still use all four.
 */
package com.zendemex.domain.menu.repository.model

data class RecipeCollection(
    private val id: String,
    private val name: String,
    private val filters: List<RecipeFilter>,
    private val recipes: List<String>
)
