/*
 * A positive rating plus a non-blank comment yields the see-review label. A rating of 0 or less,
 * or a null or blank comment, yields the review-recipe label.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.localisation.StringProvider

class ReviewButtonStateMapper(private val stringProvider: StringProvider) {
    fun apply(rating: Int, comment: String?): String {
        return when {
            rating > 0 && !comment.isNullOrBlank() -> stringProvider.getString("cooking.done.see.review")
            else -> stringProvider.getString("cooking.done.review.recipe")
        }
    }

    companion object
}
