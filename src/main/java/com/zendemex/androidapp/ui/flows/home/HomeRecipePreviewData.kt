/*
 * Identifiers carried by the recipe preview intent when a recipe of a non-addon subscription is
 * opened.
 */
package com.zendemex.androidapp.ui.flows.home

data class HomeRecipePreviewData(
    val recipeId: String,
    val subscriptionId: String,
    val weekId: String
)
