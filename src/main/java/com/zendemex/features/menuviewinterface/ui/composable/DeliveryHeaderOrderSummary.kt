/*
 * Renders a delivery header as a full-width column, with its background color and test tag taken
 * from the ui model's style. Inside is a row: on the left, the delivery date sits above a line
 * that joins the status and the message; on the right is a selected-items badge. The left column
 * takes all the width the badge leaves, so long text wraps beside the badge. Badge taps go
 * straight to the caller's buttonClick, and the composable keeps no state of its own.
 */
package com.zendemex.features.menuviewinterface.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.menuviewinterface.ui.model.MenuViewInterfaceDeliveryLayerBarUiModel
import com.zendemex.menu.editableordersummary.core.ui.model.SelectedItemsBadgeUiModel
import com.zendemex.menu.editableordersummary.core.ui.view.SelectedItemsBadge

@Composable
fun DeliveryHeaderOrderSummary(
    uiModel: MenuViewInterfaceDeliveryLayerBarUiModel.Default,
    testTags: MenuViewInterfaceDeliveryLayerBarTestTags,
    buttonClick: () -> Unit,
    selectedItemsBadgeUiModel: SelectedItemsBadgeUiModel,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes after fillMaxWidth and background, so any padding it adds falls
    // inside the colored area. The test tag comes after everything else and is chosen by the
    // current style.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(uiModel.style.backgroundColor)
            .then(modifier)
            .testTag(testTags.component(uiModel.style)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives this column whatever row width is left once the badge is measured,
            // so the badge is not squeezed by long text.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = uiModel.deliveryDate,
                    modifier = Modifier
                        .padding(top = ZestSpacing.extraExtraSmall)
                        .testTag(testTags.deliveryDate),
                    color = uiModel.style.deliveryDateTextColor,
                    style = ZestTextStyle.headlineLarge
                )
                Spacer(
                    modifier = Modifier
                        .size(ZestSpacing.extraSmall)
                )
                Text(
                    text = buildAnnotatedString {
                        // The status is drawn bold in its own color, and the message follows in
                        // messageTextColor. Nothing is put between them, so any space must already
                        // be in one of the strings.
                        withStyle(
                            SpanStyle(
                                color = uiModel.style.statusTextColor,
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            // Status starts with a title-case letter
                            append(uiModel.status.replaceFirstChar { it.titlecase() })
                        }
                        append(uiModel.message)
                    },
                    modifier = Modifier
                        .testTag(testTags.message),
                    color = uiModel.style.messageTextColor,
                    style = ZestTextStyle.bodySmallRegular
                )
            }
            // The row aligns its children to the top, but the badge is centered vertically against
            // the text column. widthIn keeps the badge at least 72dp wide, even with a short
            // count.
            SelectedItemsBadge(
                uiModel = selectedItemsBadgeUiModel,
                modifier = Modifier
                    .widthIn(min = 72.dp)
                    .align(Alignment.CenterVertically),
                onClick = buttonClick
            )
        }
    }
}
