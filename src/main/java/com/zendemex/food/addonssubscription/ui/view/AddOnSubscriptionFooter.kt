/*
 * Renders a fixed-height footer bar for add-on subscriptions from an AddonSubscriptionUiModel.
 * AddOnSubscriptionFooter lays out a row and hands its left slot to ShowLeftActionIcon, which
 * shows a pause image for the Pause state and AddonsSubscriptionCheckBox for every other state.
 * The footer takes separate tooltip models for the checkbox and the info button but one
 * hideTooltip callback shared by both. Clicks go back to the caller through separate listeners,
 * and the bar keeps no state of its own.
 */
package com.zendemex.food.addonssubscription.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.checkbox.ZestCheckbox
import com.zendemex.design.component.selectionbar.SelectionTooltipUiModel
import com.zendemex.design.component.tooltip.ArrowPosition
import com.zendemex.design.component.tooltip.TooltipPosition
import com.zendemex.design.component.tooltip.ZestTooltipDefaults
import com.zendemex.design.component.tooltip.showTooltipOn
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.addonssubscription.R
import com.zendemex.food.addonssubscription.ui.model.AddonSubscriptionUiModel
import com.zendemex.presentation.extensions.debounceClickable

/**
 * For the Inactive state only, the checkbox is wrapped in a Box that can show a tooltip, and the
 * caller's modifier goes on that Box. In every other state the modifier goes on the checkbox
 * itself.
 */
@Composable
private fun AddonsSubscriptionCheckBox(
    addonSubscriptionTooltipModel: SelectionTooltipUiModel,
    model: AddonSubscriptionUiModel,
    hideTooltip: () -> Unit,
    clickListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The tooltip shows only while its message is non-empty, so an empty message hides it without
    // removing the Box. hideTooltip is passed as the tooltip's second callback.
    if (model is AddonSubscriptionUiModel.Inactive) {
        Box(
            modifier = modifier.showTooltipOn(
                { addonSubscriptionTooltipModel.message.isNotEmpty() },
                { hideTooltip() },
                addonSubscriptionTooltipModel.message,
                TooltipPosition.TopStart,
                ArrowPosition.Start,
                ZestTooltipDefaults.ColorPresets.neutralDark
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Checked and enabled values come straight from the model. The click goes through
            // debounceClickable, gated on model.isEnabled, and the checkbox's own change callback
            // is passed as null.
            ZestCheckbox(
                model.checked,
                null,
                Modifier
                    .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_CHECKBOX_COMPONENT")
                    .debounceClickable(model.isEnabled) { clickListener() },
                model.isEnabled
            )
        }
    } else {
        ZestCheckbox(
            model.checked,
            null,
            modifier
                .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_CHECKBOX_COMPONENT")
                .debounceClickable(model.isEnabled) { clickListener() },
            model.isEnabled
        )
    }
}

/**
 * Each child's modifier is built from the caller's modifier, so anything set on it is applied to
 * every element in the row, not only to the row.
 */
@Composable
fun AddOnSubscriptionFooter(
    modifier: Modifier,
    model: AddonSubscriptionUiModel,
    clickListener: () -> Unit,
    subscriptionInfoClickListener: () -> Unit,
    addonSubscriptionInfoTooltipModel: SelectionTooltipUiModel,
    addonSubscriptionCheckboxTooltipModel: SelectionTooltipUiModel,
    hideTooltip: () -> Unit
) {
    // The background color comes from the model, so each state can tint the bar. The height is
    // fixed at 54dp and children are centered vertically.
    Row(
        modifier = modifier
            .background(model.backgroundColor)
            .fillMaxWidth()
            .height(54.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = modifier.width(ZestSpacing.small_2))
        ShowLeftActionIcon(
            modifier = modifier,
            model = model,
            clickListener = clickListener,
            hideTooltip = hideTooltip,
            addonSubscriptionTooltipModel = addonSubscriptionCheckboxTooltipModel
        )
        Spacer(modifier = modifier.width(ZestSpacing.extraSmall))
        // weight(1f) lets the text fill the width left over by the icons, which pushes the info
        // button to the end. Long text is cut to two lines with an ellipsis.
        Text(
            modifier = modifier
                .weight(1f)
                .testTag("TEST_TAG_SUBSCRIPTION_ADDONS_TEXT_COMPONENT"),
            text = model.subscriptionBarText,
            color = Functional.neutral800,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = ZestTextStyle.bodyMediumBold
        )
        // This gets the info tooltip model, not the checkbox one, together with the model's info
        // icon state.
        SubscriptionInfoIconButton(
            modifier = modifier.padding(vertical = ZestSpacing.small_2),
            subscriptionInfoClickListener = subscriptionInfoClickListener,
            hideTooltip = hideTooltip,
            addonSubscriptionTooltipModel = addonSubscriptionInfoTooltipModel,
            infoIconState = model.infoIconState,
        )
    }
}

@Composable
private fun ShowLeftActionIcon(
    modifier: Modifier,
    model: AddonSubscriptionUiModel,
    addonSubscriptionTooltipModel: SelectionTooltipUiModel,
    clickListener: () -> Unit,
    hideTooltip: () -> Unit
) {
    // Pause shows a static image with an empty content description and no click handling. Every
    // other state, Inactive included, gets the checkbox.
    if (model is AddonSubscriptionUiModel.Pause) {
        Image(
            painter = painterResource(id = R.drawable.addons_subscription_pause),
            modifier = modifier,
            contentDescription = ""
        )
    } else {
        AddonsSubscriptionCheckBox(
            addonSubscriptionTooltipModel = addonSubscriptionTooltipModel,
            model = model,
            clickListener = clickListener,
            hideTooltip = hideTooltip,
            modifier = modifier
        )
    }
}
