/*
 * One recipe's id, display name and image link for the home screen.
 */
package com.zendemex.androidapp.ui.flows.home.domain

data class HomeRecipe(
    val recipeId: String,
    val imageLink: String,
    val name: String
)
