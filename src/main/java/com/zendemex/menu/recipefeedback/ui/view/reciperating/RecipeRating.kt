package com.zendemex.menu.recipefeedback.ui.view.reciperating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import com.zendemex.design.R as DesignR
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.rating.RatingIconColors
import com.zendemex.design.component.rating.RatingIconState
import com.zendemex.design.component.rating.ZestRatingBar
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.menu.recipefeedback.R
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

/**
 * Both callbacks may be null, and a null callback turns the matching tap into a no-op.
 */
@Composable
fun RecipeRating(
    model: RecipeRatingUiModel,
    modifier: Modifier = Modifier,
    onRatingStarsClick: ((Int) -> Unit)? = null,
    onCommentClick: (() -> Unit)? = null,
    isLoading: Boolean = false
) {
    Box {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .testTag("TAG_RECIPE_RATING_COMPONENT"),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three icon states all use the same filled star. Only the first uses the neutral
            // tint, and the other two share the reward tint.
            ZestRatingBar(
                rating = model.rating,
                onRatingChanged = { newRating ->
                    if (newRating != model.rating) {
                        // Only a change of rating is reported, so tapping the star that is already
                        // selected never calls onRatingStarsClick.
                        onRatingStarsClick?.invoke(newRating)
                    }
                },
                colors = RatingIconColors(
                    RatingIconState(
                        iconResId = DesignR.drawable.ic_star_filled_40,
                        color = ZestColor.Functional.neutral400
                    ),
                    RatingIconState(
                        iconResId = DesignR.drawable.ic_star_filled_40,
                        color = ZestColor.Functional.reward400
                    ),
                    RatingIconState(
                        iconResId = DesignR.drawable.ic_star_filled_40,
                        color = ZestColor.Functional.reward400
                    )
                )
            )
            // The comment button is left out entirely when showComment is false, not just disabled.
            if (model.showComment) {
                val commentIconTint = getCommentIconTint(isCommented = model.isCommented)
                // The test tag gets "IS_COMMENTED" appended only when the recipe is commented, so
                // tests can tell the two states apart.
                ZestIconButton(
                    icon = R.drawable.ic_comment_missing,
                    onClick = { onCommentClick?.invoke() },
                    colors = ZestButtonColors(
                        backgroundColor = ZestColor.Functional.transparent,
                        contentColor = commentIconTint
                    ),
                    elevation = ZestElevation.none,
                    modifier = Modifier.testTag("TAG_RECIPE_RATING_COMMENT_BUTTON" + isCommented(model.isCommented))
                )
            }
        }

        // DisabledRecipeRating is drawn over the Row in the same Box, so while loading it takes the
        // taps meant for the stars and the comment button.
        if (isLoading) {
            DisabledRecipeRating()
        }
    }
}

private fun getCommentIconTint(isCommented: Boolean): Color = if (isCommented) {
    Functional.primary600
} else {
    Functional.neutral400
}

/**
 * Returns "IS_COMMENTED" if the recipe is commented, else an empty string.
 */
private fun isCommented(isCommented: Boolean): String = if (isCommented) {
    "IS_COMMENTED"
} else {
    ""
}

/**
 * Has no content of its own and takes the size of the Box it sits in. The empty pointerInput block
 * with a Unit key is set up once and not restarted on recomposition.
 */
@Composable
private fun BoxScope.DisabledRecipeRating() {
    // Overlay over the whole rating that takes pointer input while loading
    Box(
        Modifier
            .matchParentSize()
            .pointerInput(Unit) {}
    )
}
