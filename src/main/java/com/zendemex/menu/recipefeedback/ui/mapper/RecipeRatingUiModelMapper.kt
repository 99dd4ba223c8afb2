package com.zendemex.menu.recipefeedback.ui.mapper

import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

class RecipeRatingUiModelMapper {

    fun toUiModel(
        rating: Int,
        comment: String
    ): RecipeRatingUiModel {
        return RecipeRatingUiModel(
            value = rating,
            hasRating = rating > 0,
            showComment = comment.isNotBlank(),
            comment = comment
        )
    }
}
