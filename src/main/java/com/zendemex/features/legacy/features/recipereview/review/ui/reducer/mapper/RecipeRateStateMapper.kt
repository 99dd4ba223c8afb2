/*
 * Applies a newly chosen star rating to an existing review model and returns a copy in which share
 * visibility, the rating widget, the comment title and the submit-button state all follow from
 * that rating. The comment and image path are read from the old model, so they must already be
 * current when this runs.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper

import com.zendemex.features.legacy.features.recipereview.review.ui.model.RecipeReviewUiModel
import com.zendemex.localisation.StringProvider

class RecipeRateStateMapper(
    private val stringProvider: StringProvider,
    private val submitButtonStateMapper: SubmitButtonStateMapper
) {

    /**
     * Example: with metadata.showShare true and a non-blank comment, rating 3 makes sharing
     * visible, while rating 2 hides it.
     */
    fun apply(old: RecipeReviewUiModel, rating: Int) = old.copy(
        isShareVisible = isShareVisible(old.metadata, rating, old.comment),
        ratingUiModel = old.ratingUiModel.copy(rating = rating),
        commentTitle = getCommentTitle(rating),
        isSubmitCtaEnabled = submitButtonStateMapper.apply(rating, old.comment, old.imagePath)
    )

    private fun getCommentTitle(rating: Int): String {
        // Any rating outside 0..3 gets the four-star title, including 5 or a negative value.
        return when (rating) {
            NO_STARS -> stringProvider.getString("ratePopup.rating.stars.none")
            ONE_STAR -> stringProvider.getString("ratePopup.rating.stars.one")
            TWO_STARS -> stringProvider.getString("ratePopup.rating.stars.two")
            THREE_STARS -> stringProvider.getString("ratePopup.rating.stars.three")
            else -> stringProvider.getString("ratePopup.rating.stars.four")
        }
    }

    private fun isShareVisible(metadata: RecipeReviewUiModel.Metadata, rating: Int, comment: String) =
        metadata.showShare && rating > TWO_STARS && comment.isNotBlank()

    companion object {
        private const val NO_STARS = 0
        private const val ONE_STAR = 1
        private const val TWO_STARS = 2
        private const val THREE_STARS = 3
    }
}
