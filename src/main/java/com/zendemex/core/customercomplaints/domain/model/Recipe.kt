/*
 * Immutable recipe record; only its public fields, such as id, name, slug, ingredients and
 * orderItem, can be read outside the class.
 */
package com.zendemex.core.customercomplaints.domain.model

data class Recipe(
    private val active: Boolean,
    private val difficulty: Int,
    val headline: String,
    val id: String,
    val imagePath: String,
    val index: Int,
    val ingredients: List<Ingredient>,
    private val isPremium: Boolean,
    private val label: Label,
    val name: String,
    val orderItem: OrderItem,
    private val prepTime: String,
    val slug: String
)
