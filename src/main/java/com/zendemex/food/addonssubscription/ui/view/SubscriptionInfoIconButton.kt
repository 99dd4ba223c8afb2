/*
 * Renders a tappable info icon that calls subscriptionInfoClickListener and carries a tooltip
 * showing the model's message. The tooltip shows only while that message is non-empty, and
 * dismissing it calls hideTooltip. Its visibility therefore follows whatever message the caller
 * passes in on each recomposition.
 */
package com.zendemex.food.addonssubscription.ui.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.button.ZestIconButton
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.component.tooltip.ArrowPosition
import com.zendemex.design.component.tooltip.TooltipPosition
import com.zendemex.design.component.tooltip.ZestTooltipDefaults
import com.zendemex.design.component.tooltip.showTooltipOn
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestElevation
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.food.addonssubscription.R

/**
 * The modifier has no default and gets the tooltip chained onto it, so any size or padding passed
 * in applies to the icon that anchors the tooltip.
 */
@Composable
fun SubscriptionInfoIconButton(
    modifier: Modifier,
    subscriptionInfoClickListener: () -> Unit,
    hideTooltip: () -> Unit,
    addonSubscriptionTooltipModel: SelectionTooltipUiModel,
    infoIconState: ZestButtonState
) {
    // The button's enabled or visual state comes from infoIconState, which is separate from the
    // tooltip's visibility.
    ZestIconButton(
        icon = R.drawable.about,
        contentDescription = "",
        onClick = subscriptionInfoClickListener,
        colors = ZestButtonColors(ZestColor.Functional.transparent, ZestColor.Functional.primary600),
        testTags = ButtonTestTags("TEST_TAG_SUBSCRIPTION_ADDONS_ICON_COMPONENT"),
        state = infoIconState,
        elevation = ZestElevation.none,
        modifier = modifier
            .showTooltipOn(
                showOnAction = { addonSubscriptionTooltipModel.message.isNotEmpty() },
                onDismiss = { hideTooltip() },
                text = addonSubscriptionTooltipModel.message,
                tooltipPosition = TooltipPosition.TopEnd,
                arrowPosition = ArrowPosition.End,
                colors = ZestTooltipDefaults.ColorPresets.neutralDark,
                offset = DpOffset(ZestSpacing.none, ZestSpacing.small_2)
            )
    )
}
