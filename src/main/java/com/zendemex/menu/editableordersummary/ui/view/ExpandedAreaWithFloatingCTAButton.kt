/*
 * Lays out the expanded order summary screen by stacking two columns in one full-size Box: the
 * content column (divider, feedback bar, scrollable area) and a bottom-centred column holding the
 * floating call-to-action button. State and the intent callback pass through to the scrollable
 * area, and the feedback model goes to the feedback bar. Button clicks go to
 * onMenuFloatingCtaClick rather than through userIntent. If the default userIntent is kept,
 * intents raised in the scrollable area are dropped.
 */
package com.zendemex.menu.editableordersummary.ui.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.menu.editableordersummary.R
import com.zendemex.menu.editableordersummary.ui.model.FeedbackUiModel
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.menu.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.menu.floatingcta.ui.model.MenuFloatingCTAButtonUiModel
import com.zendemex.menu.floatingcta.ui.view.MenuFloatingCTAButton

@Composable
internal fun ExpandedAreaWithFloatingCTAButton(
    state: EditableOrderSummaryState,
    userIntent: (EditableOrderSummaryIntent) -> Unit = {},
    feedbackUiModel: MutableState<FeedbackUiModel>,
    onMenuFloatingCtaClick: () -> Unit,
) {
    // Box draws later children on top, so the button column overlays the bottom of the content
    // instead of pushing it upward.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        // ExpandedArea is a ColumnScope extension, so it needs this Column receiver for its
        // weight(1f) modifier to apply.
        Column {
            ExpandedArea(state, userIntent, feedbackUiModel)
        }
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(ZestSpacing.small_2),
        ) {
            // Adds a small_2 gap above the button, inside the column's own small_2 padding.
            Spacer(modifier = Modifier.fillMaxWidth().height(ZestSpacing.small_2))

            // An EMPTY model hides the button, but the spacer and padding are still drawn.
            if (state.menuFloatingCTAButtonUiModel != MenuFloatingCTAButtonUiModel.EMPTY) {
                MenuFloatingCTAButton(
                    modifier = Modifier.padding(start = ZestSpacing.small_1, end = ZestSpacing.small_1),
                    model = state.menuFloatingCTAButtonUiModel,
                    onClick = { onMenuFloatingCtaClick() },
                )
            }
        }
    }
}

/**
 * Places a divider, then the feedback bar, then a scrollable area weighted to fill whatever height
 * remains.
 */
@Composable
private fun ColumnScope.ExpandedArea(
    state: EditableOrderSummaryState,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
    feedbackUiModel: MutableState<FeedbackUiModel>,
) {
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.divider_height)),
        color = ZestColor.Functional.neutral400,
    )
    FeedbackBar(feedbackUiModel)
    // Takes the remaining height below the divider and feedback bar
    ScrollableArea(
        Modifier.weight(1f),
        state,
        userIntent,
    )
}
