/*
 * Route to a recipe review sheet. It carries recipe and week ids, an optional menu id, a share
 * flag and an optional callback that receives the updated rating, a first-rate flag, a deletion
 * flag and a comment.
 */
package com.zendemex.route

import com.zendemex.navigation.Route

internal data class RecipeReviewBottomSheetDialogRoute(
    val recipeId: String,
    val recipeRatingOriginName: String,
    val weekId: String,
    val menuId: String? = null,
    val showShare: Boolean,
    private val imagePath: String = "",
    val onRatingUpdated: ((originalRating: Int, isFirstRate: Boolean, ratingDeleted: Boolean, comment: String) -> Unit)? = null
) : Route
