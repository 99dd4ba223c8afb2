/*
 * Enables submission only when the rating is above zero and there is either a non-blank comment or
 * a non-blank image path.
 */
package com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper

import com.zendemex.design.component.button.ZestButtonState

class SubmitButtonStateMapper {

    fun apply(
        rating: Int,
        comment: String?,
        imagePath: String?
    ): ZestButtonState {
        return if (checkIfRecipeHasBeenRated(rating, comment, imagePath)) {
            ZestButtonState.Enabled
        } else {
            ZestButtonState.Disabled
        }
    }

    /**
     * Example: rating 3 with a null comment but an image path enables the button, while rating 0
     * never does.
     */
    private fun checkIfRecipeHasBeenRated(rating: Int, comment: String?, imagePath: String?) =
        rating > 0 &&
            (!comment.isNullOrBlank() || !imagePath.isNullOrBlank())
}
