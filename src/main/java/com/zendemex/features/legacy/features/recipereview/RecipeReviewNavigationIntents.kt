/*
 * A closed set of navigation events for the recipe review flow; the share events carry the comment
 * and an optional image path, and share-now also carries the discount, recipe id and week id.
 */
package com.zendemex.features.legacy.features.recipereview

sealed class RecipeReviewNavigationIntents {
    data class ShareReview(
        val comment: String,
        val imagePath: String?
    ) : RecipeReviewNavigationIntents()

    object OpenRecipeReview : RecipeReviewNavigationIntents()

    object Finish : RecipeReviewNavigationIntents()

    data class OpenShareNow(
        val discount: String,
        val comment: String,
        val imagePath: String?,
        val recipeId: String,
        val weekId: String
    ) : RecipeReviewNavigationIntents()
}
