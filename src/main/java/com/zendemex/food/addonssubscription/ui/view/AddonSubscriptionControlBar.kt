/*
 * Shows a bottom-rounded, flat card that holds the add-on subscription footer, unless the model is
 * in its Hide state. A divider appears above the footer for every state except Active. The model,
 * both tooltip models and the three callbacks pass straight through to AddOnSubscriptionFooter
 * without change.
 */
package com.zendemex.food.addonssubscription.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.CorneredPosition
import com.zendemex.design.component.card.ShapeConfiguration
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel

@Composable
fun AddonSubscriptionControlBar(
    modifier: Modifier = Modifier,
    model: AddonSubscriptionUiModel,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel,
    clickListener: () -> Unit = {},
    hideTooltip: () -> Unit = {},
    subscriptionInfoClickListener: () -> Unit = {}
) {
    // True for every state except Active. It is also true for Hide, but nothing is drawn in that
    // case.
    val isOrangeStyle = model !is AddonSubscriptionUiModel.Active

    // For Hide the composable emits nothing at all, so it takes no space and no callback can be
    // invoked.
    if (model !is AddonSubscriptionUiModel.Hide) {
        // Only the bottom corners are rounded and elevation is none, so the bar reads as a flat
        // extension of whatever sits above it.
        ZestCard(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            backgroundColor = ZestColor.Functional.neutral100,
            shapeConfiguration = ShapeConfiguration(
                cornerRadius = ZestCornerRadius.medium,
                corneredPosition = CorneredPosition.BOTTOM_ONLY
            ),
            elevation = ZestElevation.none
        ) {
            // The caller's modifier applies only to the card, not here or on the footer. The
            // fixed 54.dp height clips the footer if it needs more room.
            Column(
                modifier = Modifier
                    .height(54.dp)
                    .fillMaxWidth()
                    .background(ZestColor.Functional.neutral100),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The divider sits at the top of the 54.dp column and takes part of that height,
                // leaving the footer less room in non-Active states.
                if (isOrangeStyle) {
                    ZestDivider(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The footer gets a fresh Modifier, so any sizing or padding must come from inside
                // the footer itself.
                AddOnSubscriptionFooter(
                    modifier = Modifier,
                    model = model,
                    clickListener = clickListener,
                    hideTooltip = hideTooltip,
                    addonSubscriptionInfoTooltipModel = addonSubscriptionInfoTooltipModel,
                    addonSubscriptionCheckboxTooltipModel = addonSubscriptionCheckboxTooltipModel,
                    subscriptionInfoClickListener = subscriptionInfoClickListener
                )
            }
        }
    }
}
