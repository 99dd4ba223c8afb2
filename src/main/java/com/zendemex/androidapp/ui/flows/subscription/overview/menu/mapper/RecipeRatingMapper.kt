/*
 * Builds recipe rating UI models either from a stored rating, which may be absent, or from a rate
 * item, deriving the "given" flags from the raw values.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper

import com.zendemex.androidapp.data.culinaryfeedback.datasource.model.RecipeRating
import com.zendemex.androidapp.domain.subscription.menu.rate.model.RateItem
import com.zendemex.androidapp.ui.flows.subscription.overview.menu.models.RecipeRatingUiModel

class RecipeRatingMapper {

    fun toModel(rating: RecipeRating?): RecipeRatingUiModel {
        return if (rating != null) {
            // A rating above zero counts as given, so 0 means unrated, and a blank comment counts
            // as no comment.
            RecipeRatingUiModel(
                rating = rating.rating,
                ratingGiven = rating.rating > 0,
                commentGiven = rating.comment.isNotBlank()
            )
        } else {
            RecipeRatingUiModel()
        }
    }

    fun apply(rateItem: RateItem): RecipeRatingUiModel {
        return RecipeRatingUiModel(
            rating = rateItem.rating,
            ratingGiven = rateItem.rating > 0,
            commentGiven = rateItem.hasComment
        )
    }
}
