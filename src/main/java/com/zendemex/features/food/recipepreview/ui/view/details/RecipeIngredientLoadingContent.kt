/*
 * Wraps IngredientLoadingContent in a stored BoxScope composable lambda, so callers can pass it as
 * slot content.
 */
package com.zendemex.features.food.recipepreview.ui.view.details

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

@Suppress("TopLevelPropertyNaming")
internal val recipeIngredientLoadingContent: @Composable BoxScope.() -> Unit = {
    IngredientLoadingContent()
}
