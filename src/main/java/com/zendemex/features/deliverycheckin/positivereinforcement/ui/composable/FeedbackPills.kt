/*
 * Shows a bordered card with a bold title above one small pill per feedback option. Each pill's
 * colours reflect whether the option is in a selection list the caller owns, and a click adds or
 * removes it. Because that list is a SnapshotStateList read during composition, each toggle
 * recomposes the pills with updated colours, and the caller reads the same list to see what was
 * chosen.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.card.StrokeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.pill.Size
import com.zendemex.design.component.pill.ZestPill
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.deliverycheckin.R
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel

/**
 * Each pill's tag is this prefix plus the pill's text, so tags are unique only when the option
 * texts are.
 */
internal val FEEDBACK_PILLS_TEST_TAG = "Feedback.Pills.Test.Tag_"

/**
 * The given modifier goes only to the outer card; the inner column and pills build their own
 * modifiers.
 */
@Composable
internal fun FeedbackPillsCard(
    modifier: Modifier,
    pills: List<PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption>,
    selectedFeedbackOptions: SnapshotStateList<PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption>,
    title: String,
) {
    // With a transparent background and no elevation, the thin outline is the card's only visible
    // edge.
    ZestCard(
        modifier = modifier,
        backgroundColor = ZestColor.Functional.transparent,
        borderStrokeConfiguration = StrokeConfiguration(
            width = ZestOutline.small,
            color = R.color.neutral_500
        ),
        elevation = ZestElevation.none
    ) {
        Column(
            modifier = Modifier.padding(start = ZestSpacing.extraSmall),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title has no bottom padding, so the gap below it comes only from each pill's
            // small top padding.
            Text(
                text = title,
                modifier = Modifier.padding(start = ZestSpacing.small_2, top = ZestSpacing.small_2, bottom = ZestSpacing.none),
                style = ZestTextStyle.bodyMediumBold
            )
            // Pills appear in the order of the options list, not the order they were selected.
            // Both membership checks and removal use the options' equality, so options that
            // compare equal are coloured and toggled together.
            pills.forEach { pill ->
                ZestPill(
                    firstLine = pill.text,
                    backgroundColor = (if (selectedFeedbackOptions.contains(pill)) FeedbackPillsColours.SELECTED else FeedbackPillsColours.UNSELECTED).background,
                    modifier = Modifier
                        .padding(start = ZestSpacing.medium_1, top = ZestSpacing.extraSmall)
                        .testTag(FEEDBACK_PILLS_TEST_TAG + pill.text),
                    foregroundColor = (if (selectedFeedbackOptions.contains(pill)) FeedbackPillsColours.SELECTED else FeedbackPillsColours.UNSELECTED).foreground,
                    size = Size.Small,
                    onClicked = {
                        // Toggles the pill's selection
                        if (selectedFeedbackOptions.contains(pill)) selectedFeedbackOptions.remove(pill)
                        else selectedFeedbackOptions.add(pill)
                    }
                )
            }
        }
    }
}
