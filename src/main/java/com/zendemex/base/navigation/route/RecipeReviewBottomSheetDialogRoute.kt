/*
 * Navigation Route holding what a recipe review bottom sheet needs, with an optional callback that
 * receives the rating outcome.
 */
package com.zendemex.base.navigation.route

import com.zendemex.base.navigation.Route

data class RecipeReviewBottomSheetDialogRoute(
    val recipeId: String,
    val recipeRatingOriginName: String,
    val weekId: String,
    val menuId: String? = null,
    val showShare: Boolean,
    private val imagePath: String = "",
    val onRatingUpdated: ((Int, Boolean, Boolean, String) -> Unit)? = null,
) : Route
