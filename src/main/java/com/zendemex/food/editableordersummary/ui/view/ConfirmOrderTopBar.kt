/*
 * Draws the confirm-order top bar: a full-width row holding a back-arrow icon and a title, both
 * read from TopBarConfirmOrderUiModel. Tapping the icon sends
 * EditableOrderSummaryIntent.OnTopBarBackArrowClick through the userIntent callback, so the caller
 * decides what going back does. The composable keeps no state of its own apart from the remembered
 * click lambda.
 */
package com.zendemex.food.editableordersummary.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.editableordersummary.R
import com.zendemex.food.editableordersummary.ui.model.TopBarConfirmOrderUiModel
import com.zendemex.food.editableordersummary.ui.model.mvi.EditableOrderSummaryIntent

@Composable
fun ConfirmOrderTopBar(
    topBarConfirmOrderUiModel: TopBarConfirmOrderUiModel,
    userIntent: (EditableOrderSummaryIntent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("CONFIRM_ORDER_TOP_BAR"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Keyed on userIntent, so the same click lambda is reused across recompositions and is
        // rebuilt only when a different callback is passed, which keeps it from calling an
        // outdated one.
        val backArrowClick = remember(userIntent) {
            { userIntent(EditableOrderSummaryIntent.OnTopBarBackArrowClick) }
        }
        // Clickable comes before padding, so the padding lies inside the touch area and the whole
        // padded icon, at least medium_1 wide, responds to taps.
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.toolbar_back_arrow),
            contentDescription = topBarConfirmOrderUiModel.backArrowAccessibility,
            modifier = Modifier
                .sizeIn(minWidth = ZestSpacing.medium_1)
                .clickable(onClick = backArrowClick)
                .testTag("CONFIRM_ORDER_TOP_BAR_BACK_ARROW")
                .padding(ZestSpacing.small_2),
            tint = ZestColor.Functional.neutral800,
        )
        // Only start padding is set here, because vertical centring comes from the row.
        Text(
            text = topBarConfirmOrderUiModel.title,
            modifier = Modifier
                .padding(start = ZestSpacing.extraExtraSmall)
                .testTag("CONFIRM_ORDER_TOP_BAR_BACK_ARROW_TITLE"),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )
    }
}
