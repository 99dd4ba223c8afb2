/*
 * Bundles the ids and display options needed to open a recipe preview into one immutable value,
 * reusing the header style and source types defined on the bottom-sheet and fragment routes.
 */
package com.zendemex.features.food.recipepreview.ui.model

import com.zendemex.features.food.recipepreview.ui.model.footer.PreviewFooterType
import com.zendemex.route.RecipePreviewBottomSheetRoute
import com.zendemex.route.RecipePreviewFragmentRoute

/**
 * Because this is a data class, copy() can change one option while keeping every other field the
 * same.
 */
data class RecipePreviewParams(
    val recipeId: String,
    val weekId: String,
    val subscriptionId: String,
    val footerType: PreviewFooterType,
    val headerStyle: RecipePreviewBottomSheetRoute.HeaderStyle,
    /**
     * @see com.zendemex.route.RecipePreviewFragmentRoute.Source
     */
    val source: RecipePreviewFragmentRoute.Source,
    /**
     * Decides whether only the recipe with [recipeId] should be fetched.
     */
    val fetchOnlyRecipeById: Boolean
)
