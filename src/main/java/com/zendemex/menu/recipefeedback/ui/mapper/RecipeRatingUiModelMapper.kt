/*
 * Maps a rating and comment to UI state; the comment shows only when the rating exceeds zero, and
 * blank comments count as uncommented.
 */
package com.zendemex.menu.recipefeedback.ui.mapper

import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

class RecipeRatingUiModelMapper {

    fun toUiModel(
        rating: Int,
        comment: String
    ): RecipeRatingUiModel {
        return RecipeRatingUiModel(
            rating = rating,
            showComment = rating > 0,
            isCommented = comment.isNotBlank(),
            comment = comment
        )
    }
}
