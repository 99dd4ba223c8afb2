/*
 * Renders a donation confirmation panel from a DonateBoxUiModel: a centered title, a description,
 * a row with cancel and donate buttons, and a collapsible terms-and-conditions block. The screen
 * keeps no state of its own. Every click goes up through the three callbacks, and the expanded
 * flag comes back in through uiModel.isTncExpanded. The caller must therefore flip that flag in
 * onExpansionToggled, or the terms will never open or close. TncInfo turns that one flag into an
 * animated show and hide of the terms text and a rotating arrow on the toggle row.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxUiModel

@Composable
fun DonateBoxScreen(
    modifier: Modifier = Modifier,
    uiModel: DonateBoxUiModel,
    onDonateClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onExpansionToggled: () -> Unit,
) {
    // Start, top and end padding use medium_2, while the bottom uses the smaller small_2.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.medium_2,
                top = ZestSpacing.medium_2,
                end = ZestSpacing.medium_2,
                bottom = ZestSpacing.small_2
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = uiModel.title,
            style = ZestTextStyle.headlineMedium,
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.size(ZestSpacing.medium_1))
        Text(
            text = uiModel.description,
            style = ZestTextStyle.bodyMediumRegular,
            color = ZestColor.Functional.neutral800,
        )
        Spacer(modifier = Modifier.size(ZestSpacing.small_2))
        // Both buttons take weight(1f), so they share the row width left after the small_2 spacer
        // equally, whatever the length of their labels.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            ZestOutlinedButton(
                text = uiModel.cancelButtonText,
                onClick = onCancelClicked,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(ZestSpacing.small_2))
            // The test tag lets UI tests find the confirm button without relying on its localized
            // text.
            ZestButton(
                text = uiModel.donateButtonText,
                onClick = onDonateClicked,
                modifier = Modifier
                    .weight(1f)
                    .testTag("donate-confirm-button")
            )
        }
        Spacer(modifier = Modifier.size(ZestSpacing.small_1))
        TncInfo(
            modifier = Modifier.fillMaxWidth(),
            text = uiModel.tncText,
            toggleText = uiModel.toggleTncText,
            isExpanded = uiModel.isTncExpanded,
            onExpansionToggled = onExpansionToggled
        )
    }
}

@Composable
private fun TncInfo(
    modifier: Modifier = Modifier,
    text: String,
    toggleText: String,
    isExpanded: Boolean,
    onExpansionToggled: () -> Unit,
) {

    // Animates between 0 and -180 degrees with a FastOutLinearInEasing tween. The arrow points
    // down while collapsed and turns half a circle to point up when expanded. A toggle during the
    // animation continues from the current angle instead of jumping.
    val rotation by animateFloatAsState(
        targetValue = if (isExpanded) -180f else 0f,
        animationSpec = tween(
            easing = FastOutLinearInEasing
        )
    )

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The divider, the terms text and the trailing spacer enter and leave together with
        // AnimatedVisibility's default enter and exit animations. When collapsed, they take no
        // space, so only the toggle row shows.
        AnimatedVisibility(isExpanded) {
            Column(
                horizontalAlignment = Alignment.Start
            ) {
                ZestDivider(
                    modifier = Modifier
                        .padding(vertical = ZestSpacing.extraSmall)
                        .fillMaxWidth(),
                    style = Style.HORIZONTAL
                )
                Text(
                    text = text,
                    style = ZestTextStyle.bodySmallRegular,
                    color = ZestColor.Functional.neutral800,
                    modifier = Modifier.testTag("donate-terms-and-conditions")
                )
            }
            Spacer(modifier = Modifier.size(ZestSpacing.small_1))
        }

        // The interaction source is remembered so it survives recomposition. Combined with
        // indication = null below, pressing the row shows no ripple.
        val source = remember { MutableInteractionSource() }
        // Merging descendants makes accessibility read the label and the icon as one clickable
        // node. The 48dp minimum height keeps the touch target usable. Because clickable comes
        // before padding, the padded area also responds to taps.
        Row(
            modifier = Modifier
                .semantics(mergeDescendants = true) { }
                .defaultMinSize(minHeight = 48.dp)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = onExpansionToggled
                )
                .padding(horizontal = ZestSpacing.medium_1, vertical = ZestSpacing.small_1)
                .testTag("donate-terms-and-conditions-toggle"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = toggleText,
                style = ZestTextStyle.bodySmallBold,
                color = ZestColor.Functional.primary600,
            )
            // The content description is null because the merged row's text already names the
            // action, and the arrow is only decoration.
            Icon(
                imageVector = Icons.Filled.ArrowDropDown,
                contentDescription = null,
                modifier = Modifier.rotate(rotation),
                tint = ZestColor.Functional.primary600
            )
        }
    }
}
