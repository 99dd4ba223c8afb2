/*
 * Holds a recipe's id, name and image text, all required.
 */
package com.zendemex.domain.homeweeks.model

data class HomeRecipe(
    val id: String,
    val name: String,
    val image: String
)
