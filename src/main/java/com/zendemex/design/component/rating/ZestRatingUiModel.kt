/*
 * Holds a rating with its maximum and icon colors, defaulting from ZestRatingBarDefaults.
 */
package com.zendemex.design.component.rating

data class ZestRatingUiModel(
    val rating: Int,
    val maxRating: Int = ZestRatingBarDefaults.maxRatingCount,
    private val ratingIconConfiguration: RatingIconColors = ZestRatingBarDefaults.starRatingColors
) {
    companion object {
        /**
         * Zero rating; the other fields keep their defaults.
         */
        val EMPTY = ZestRatingUiModel(rating = 0)
    }
}
