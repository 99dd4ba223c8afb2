/*
 * Carries a recipe's feedback, in which both rating and comment may be null.
 */
package com.zendemex.food.pastdeliveries.api.domain.model

data class RecipeFeedback(
    val rating: Int?,
    val comment: String?,
)
