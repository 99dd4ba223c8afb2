/*
 * Sealed set of recipe preview analytics events; Display carries a RecipePreviewState snapshot.
 */
package com.zendemex.features.food.recipepreview.ui.analytics

import com.zendemex.features.food.recipepreview.ui.model.details.RecipePreviewState

sealed class RecipePreviewAnalyticsEvent {

    data class Display(val state: RecipePreviewState) : RecipePreviewAnalyticsEvent()
}
