/*
 * Copies the feedback stored on a recipe item (rating, comment text and favorite flag) into a rate
 * item, alongside the recipe item itself.
 */
package com.zendemex.domain.menu.rate

import com.zendemex.domain.menu.model.RecipeItem
import com.zendemex.domain.menu.rate.model.RateItem

class RateDomainItemMapper {

    fun toModel(recipeItem: RecipeItem): RateItem {
        val rating = recipeItem.recipeInfo.feedback.rating
        val feedbackText = recipeItem.recipeInfo.feedback.comment
        val isFavorite = recipeItem.recipeInfo.feedback.favorite
        // Only the empty string counts as no comment, so text made of spaces still sets
        // hasComment.
        val hasFeedback = feedbackText.isNotEmpty()
        return RateItem(
                recipeItem = recipeItem,
                rating = rating,
                hasComment = hasFeedback,
                isFavorite = isFavorite,
                comment = feedbackText
            )
    }
}
