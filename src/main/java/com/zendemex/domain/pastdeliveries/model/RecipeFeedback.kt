package com.zendemex.domain.pastdeliveries.model

/**
 * @property rating The rating of the recipe, this property
 * will be null when it doesn't have a rating.
 * @property comment An optional comment that could accompany the rating,
 * this property will be null if the user doesn't provide any comment.
 */
data class RecipeFeedback(
    val rating: Int?,
    val comment: String?
)
