/*
 * Builds a RecipeRatingUiModel from a stored RecipeRating, a RateItem or a RecipeFeedback. It can
 * also replace a stored rating with a new star value while keeping the comment.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel
import com.zendemex.domain.menu.rate.model.RateItem
import com.zendemex.domain.menu.repository.model.RecipeFeedback
import com.zendemex.domain.recipe.repository.culinaryfeedback.models.RecipeRating

class RecipeRatingUiModelMapper {

    fun toModel(recipeRating: RecipeRating): RecipeRatingUiModel {
        // hasRating is true only for ratings above 0, and hasComment only when the comment has at
        // least one non-whitespace character.
        return RecipeRatingUiModel(
            rating = recipeRating.rating,
            hasRating = recipeRating.rating > 0,
            hasComment = recipeRating.comment.isNotBlank() && recipeRating.comment.isNotEmpty(),
            comment = recipeRating.comment
        )
    }

    fun apply(rateItem: RateItem): RecipeRatingUiModel {
        // Here hasComment is taken from the RateItem as is, not derived from the comment text.
        return RecipeRatingUiModel(
            rating = rateItem.rating,
            hasRating = rateItem.rating > 0,
            hasComment = rateItem.hasComment,
            comment = rateItem.comment
        )
    }

    fun apply(recipeFeedback: RecipeFeedback): RecipeRatingUiModel {
        return RecipeRatingUiModel(
            rating = recipeFeedback.rating,
            hasRating = recipeFeedback.rating > 0,
            hasComment = recipeFeedback.comment.isNotBlank() && recipeFeedback.comment.isNotEmpty(),
            comment = recipeFeedback.comment
        )
    }

    fun toModelWithNewRating(newRating: Int, recipeRating: RecipeRating): RecipeRatingUiModel {
        // Example: newRating 4 over a stored rating of 0 with the comment "too salty" gives rating
        // 4, hasRating true and the same comment.
        return RecipeRatingUiModel(
            rating = newRating,
            hasRating = newRating > 0,
            hasComment = recipeRating.comment.isNotBlank() && recipeRating.comment.isNotEmpty(),
            comment = recipeRating.comment
        )
    }
}
