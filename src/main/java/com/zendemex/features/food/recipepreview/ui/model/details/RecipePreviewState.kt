/*
 * Immutable snapshot of a recipe preview. It holds the recipe, week and subscription identifiers,
 * footer and header display options, the entry source, editability and fetch flags, and the loaded
 * recipe details.
 */
package com.zendemex.features.food.recipepreview.ui.model.details

import com.zendemex.features.food.recipepreview.domain.model.RecipePreviewInfo
import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute

/**
 * previewInfo is nullable, so a state can carry all the identifiers and options without any recipe
 * details; as a data class it is changed through copy, which keeps every other field.
 */
data class RecipePreviewState(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val footerType: PreviewFooterType,
    val isEditable: Boolean,
    val previewInfo: RecipePreviewInfo?,
    val headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
    val source: RecipePreviewFragmentRoute.Source,
    val fetchOnlyRecipeById: Boolean,
)
