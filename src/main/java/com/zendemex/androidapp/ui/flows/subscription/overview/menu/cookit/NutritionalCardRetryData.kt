/*
 * Carries four dialog texts together with a recipe's id and name.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.cookit

data class NutritionalCardRetryData(
    val title: String,
    val subtitle: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val recipeId: String,
    val recipeName: String
)
