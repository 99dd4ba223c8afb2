/*
 * Renders a horizontal row of maxRating tappable icons for an integer rating, and exposes the same
 * value to accessibility as a progress range. ZestRatingBar gives each icon its own interaction
 * source and watches their pressed states. From the rating and those states it picks filled,
 * highlighted or outline colors for each icon. RatingIcon draws each clickable icon.
 * ratingSemantics merges the row into one accessibility node. The bar keeps no rating of its own,
 * so the caller must pass each new value back in as rating.
 */
package com.zendemex.design.component.rating

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing

/**
 * A star rating bar component.
 *
 * @param rating The selected rating (0 for no selection, [maxRating] for all stars).
 * @param onRatingChanged Callback invoked when the rating changes (user taps a star).
 * @param modifier The [Modifier] to be applied to the component.
 * @param maxRating The maximum rating value.
 * @param colors The [RatingIconColors] used to style the rating icons.
 */
@Composable
public fun ZestRatingBar(
    rating: Int,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    maxRating: Int = ZestRatingBarDefaults.maxRatingCount,
    colors: RatingIconColors = ZestRatingBarDefaults.starRatingColors
) {
    Row(
        modifier = modifier
            .testTag(ZestRatingBarTags.rootTag)
            .ratingSemantics(
                rating = rating,
                maxRating = maxRating,
                enabled = true,
                onValueChange = { onRatingChanged(it.toInt()) }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val size = ZestSpacing.extraExtraSmall
        // One source per icon, index-aligned so the press state of icon i can be read here and
        // handed to RatingIcon i.
        val clickableSources = List(maxRating) {
            remember { MutableInteractionSource() }
        }
        // Each press state is collected as State, so pressing or releasing any icon recomposes the
        // row.
        val pressIndex = clickableSources.map { source -> source.collectIsPressedAsState() }
        Spacer(Modifier.width(size))
        repeat(maxRating) { index ->
            // Unselected stars up to the last pressed one are highlighted.
            val state = when {
                // The first rating icons are filled, so rating 3 fills indices 0 to 2 and rating 0
                // fills none.
                rating > index -> colors.filled
                // With rating 2 and the fourth icon pressed, indices 2 and 3 are highlighted and
                // index 4 stays outline. When nothing is pressed indexOfLast returns -1, so
                // nothing is highlighted.
                pressIndex.indexOfLast { it.value } >= index -> colors.highlighted
                else -> colors.outline
            }
            // Tags and clicks use index + 1, so tapping the first icon reports 1 and matches the
            // 1-based test tag.
            RatingIcon(
                modifier = Modifier
                    .padding(vertical = size)
                    .testTag(ZestRatingBarTags.getRatingIconTestTag(index + 1)),
                interactionSource = clickableSources[index],
                state = state,
                onClick = { onRatingChanged(index + 1) }
            )
        }
        Spacer(Modifier.width(size))
    }
}

@Composable
private fun RatingIcon(
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource,
    state: RatingIconState,
    onClick: () -> Unit,
    onClickLabel: String? = null,
    contentDescription: String? = null,
) {
    // Indication is null, so there is no ripple, and press feedback comes only from the
    // highlighted color.
    Box(
        modifier = modifier
            .size(48.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = onClickLabel,
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(state.iconResId),
            contentDescription = contentDescription,
            modifier = Modifier.size(40.dp),
            tint = state.color
        )
    }
}

private fun Modifier.ratingSemantics(
    rating: Int,
    maxRating: Int,
    enabled: Boolean,
    onValueChange: (Float) -> Unit
): Modifier =
    semantics(mergeDescendants = true) {
        if (!enabled) {
            disabled()
        }
        val valueRange = 0f..maxRating.toFloat()
        // The percentage is truncated, so 1 of 3 reads 33% and 3 of 5 reads 60%.
        stateDescription =
            "Rating bar ${
                (rating.toFloat() / maxRating * 100).toInt()
            }%"

        // The value is clamped to 0..maxRating. steps = maxRating - 1 gives integer positions, so
        // maxRating 5 yields 4 inner steps and the values 0 through 5.
        progressBarRangeInfo =
            ProgressBarRangeInfo(
                rating.toFloat().coerceIn(valueRange),
                valueRange,
                (maxRating - 1)
            )

        // The target float is not clamped here, and ZestRatingBar truncates it with toInt, so 2.7
        // becomes 2.
        setProgress { targetValue ->
            onValueChange(targetValue)
            // Returning true reports the action as handled.
            true
        }
    }
