/*
 * Pairs a recipe id with a selected quantity, and equality compares both fields.
 */
package com.zendemex.androidapp.domain.delivery

data class EditModeSelection(
    val recipeId: String,
    val quantity: Int,
)
