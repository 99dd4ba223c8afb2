/*
 * Renders the top bar of the editable order summary, picking one of two layouts from the launcher
 * step. ShowTopBar sends the three edit and view steps to EditableOrderSummaryTopBar, built from
 * state.topBarInfo, and passes every other step to ConfirmOrderTopBar with the confirm-order model
 * and the intent callback. The edit bar lays out a count badge, a column with header and date, and
 * a trailing slot that holds either a close icon or the total price. A close tap leaves the bar
 * only as a CloseBasket intent sent through userIntent, and neither composable keeps state of its
 * own.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.BoxWithBadgeUiModel
import com.zendemex.menu.editableordersummary.ui.model.EditableOrderSummaryTopBarUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryState
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString
import com.zendemex.base.navigation.route.EditableOrderSummaryLauncherStep

/**
 * Only launcherStep decides which bar is drawn; state just supplies the model for the chosen
 * branch.
 */
@Composable
internal fun ShowTopBar(
    launcherStep: EditableOrderSummaryLauncherStep,
    state: EditableOrderSummaryState,
    userIntent: (EditableOrderSummaryIntent) -> Unit
) {
    when (launcherStep) {
        // These three steps share one branch, and any other step falls to the confirm-order bar
        // through else.
        EditableOrderSummaryLauncherStep.MENU_EDIT_SELECTION,
        EditableOrderSummaryLauncherStep.MARKET_EDIT_SELECTION,
        EditableOrderSummaryLauncherStep.MENU_VIEW_MVI -> {
            // The close click becomes EditableOrderSummaryIntent.CloseBasket here, so the bar
            // itself only sees a plain callback.
            EditableOrderSummaryTopBar(
                uiModel = state.topBarInfo,
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(horizontal = ZestSpacing.small_2),
                closeAction = {
                    userIntent(EditableOrderSummaryIntent.CloseBasket)
                }
            )
        }

        else -> ConfirmOrderTopBar(
            state.topBarConfirmOrderUiModel,
            userIntent
        )
    }
}

/**
 * When closeAction is left at its default, the close icon still appears and takes clicks but
 * nothing happens.
 */
@Composable
fun EditableOrderSummaryTopBar(
    uiModel: EditableOrderSummaryTopBarUiModel,
    modifier: Modifier = Modifier,
    closeAction: () -> Unit = {}
) {
    // height(IntrinsicSize.Min) sizes the row to its tallest child's minimum intrinsic height, so
    // the badge, the text column and the trailing item are centred against one shared height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .testTag("eos_top_bar_ui_model"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The badge colour is fixed to neutral_800 here, and only the count and its accessibility
        // text come from the model.
        EditableOrderSummaryBoxWithBadge(
            BoxWithBadgeUiModel(
                selectedCount = uiModel.selectedItemsBadgeUiModel.selectedCount,
                color = R.color.neutral_800,
                accessibility = uiModel.selectedItemsBadgeUiModel.badgeAccessibility
            )
        )
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.extraSmall,
                    bottom = ZestSpacing.extraSmall
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = uiModel.header,
                style = ZestTextStyle.headlineMedium,
                color = ZestColor.Functional.neutral800,
                modifier = Modifier.testTag("eos_top_bar_header")
            )

            Text(
                text = uiModel.date,
                style = ZestTextStyle.bodySmallRegular,
                color = ZestColor.Functional.neutral800,
                modifier = Modifier.testTag("eos_top_bar_date")
            )
        }

        // The weighted spacer takes up all leftover width, which pushes the close icon or the
        // price to the end edge of the row.
        Spacer(modifier = Modifier.weight(1f))

        // Expanded wins. When isExpanded is true the price is never drawn, even if it is set. When
        // the bar is collapsed, the slot stays empty unless totalPrice differs from
        // AnnotatedStringWrapper.EMPTY. For example, a collapsed bar with an empty price shows
        // only the badge and the two texts.
        if (uiModel.isExpanded) {
            // When isEnabled is false the icon is still drawn but ignores clicks. onClickLabel
            // supplies the accessibility action label, and sizeIn gives the icon a minimum width
            // of 24dp.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_close_outline_24),
                contentDescription = uiModel.closeContentDescription,
                tint = ZestColor.Functional.neutral800,
                modifier = Modifier
                    .sizeIn(minWidth = 24.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(
                        enabled = uiModel.isEnabled,
                        onClickLabel = uiModel.closeMessage,
                        onClick = closeAction
                    )
                    .testTag("eos_top_bar_close_button")
            )
        } else if (uiModel.totalPrice != AnnotatedStringWrapper.EMPTY) {
            // Collapsed: show the total price
            Text(
                text = uiModel.totalPrice.toAnnotatedString(),
                modifier = Modifier.testTag("eos_price_and_discounted_price_text"),
                style = ZestTextStyle.bodyMediumBold
            )
        }
    }
}
