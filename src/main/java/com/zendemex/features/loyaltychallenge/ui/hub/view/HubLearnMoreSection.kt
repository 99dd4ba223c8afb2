/*
 * Renders a "learn more" block: a centred title above a header row that opens and closes an
 * animated description. HubLearnMoreSection takes the title and the expandable details from the
 * model and passes them to ExpandableLayout, which keeps the expanded flag itself and always
 * starts collapsed here. Each header tap flips that flag and then calls the caller's callback, so
 * the chevron and the description follow the same state. The caller hears about taps but can
 * neither read nor set whether the section is open.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubLearnMoreSectionUiModel
import com.zendemex.sharedui.R

@Composable
private fun ExpandableLayout(
    modifier: Modifier = Modifier,
    headerText: String,
    startAsExpanded: Boolean,
    onHeaderClicked: () -> Unit,
    expandableViewContent: @Composable () -> Unit,
) {
    // remember keeps the flag across recompositions, but startAsExpanded is read only on first
    // composition, so a later change to that argument does not reset it.
    var isExpanded by remember { mutableStateOf(startAsExpanded) }

    Column {
        ExpandableLayoutHeader(
            modifier = modifier,
            text = headerText,
            isExpanded = isExpanded,
        ) {
            // The flag is flipped before the callback runs, and the callback is not told which way
            // it went.
            isExpanded = !isExpanded
            onHeaderClicked()
        }
        // When the flag turns false, the content animates out and then leaves the composition.
        AnimatedVisibility(visible = isExpanded) {
            expandableViewContent()
        }
    }
}

@Composable
private fun ExpandableLayoutHeader(
    modifier: Modifier,
    text: String,
    isExpanded: Boolean,
    onHeaderClicked: () -> Unit,
) {
    // The source is remembered so press tracking for the ripple survives recomposition.
    val source = remember { MutableInteractionSource() }
    val indication = ripple(bounded = true)

    // The caller's modifier lands on this row, not on the outer Column, and the row is the click
    // target, so a tap on the chevron also toggles.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = source,
                indication = indication,
                onClick = onHeaderClicked,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text only the width the chevron leaves, so a long header wraps to
        // two lines and then ends in an ellipsis instead of pushing the button off the row.
        Text(
            text = text,
            modifier = Modifier
                .testTag("TAG_HUB_LEARN_MORE_SECTION_HEADER")
                .weight(1f),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZestTextStyle.bodyMediumBold,
        )
        CircleButton(isExpanded = isExpanded)
    }
}

@Composable
fun HubLearnMoreSection(
    model: HubLearnMoreSectionUiModel,
    onHeaderClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Title(model.title)
        // The Column padding above indents both the title and this layout, which gets only the
        // default Modifier.
        ExpandableLayout(
            headerText = model.expandableDetails.title,
            startAsExpanded = false,
            onHeaderClicked = onHeaderClicked,
            expandableViewContent = { Description(text = model.expandableDetails.description) },
        )
    }
}

@Composable
private fun Title(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(bottom = ZestSpacing.medium_1)
            .testTag("TAG_HUB_LEARN_MORE_SECTION_TITLE"),
        color = ZestColor.Functional.neutral800,
        style = ZestTextStyle.headlineMedium,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun CircleButton(isExpanded: Boolean) {
    Surface(
        modifier = Modifier.padding(start = ZestSpacing.small_2),
        shape = RoundedCornerShape(ZestCornerRadius.full),
        color = ZestColor.Functional.neutral100,
        border = BorderStroke(ZestOutline.small, ZestColor.Functional.primary600),
    ) {
        // With a null contentDescription, the icon gives screen readers no label of its own.
        Icon(
            painter = painterResource(
                id =
                    if (isExpanded) {
                        // Up chevron while expanded and down chevron while collapsed, so the icon
                        // hints at what the next tap does.
                        R.drawable.ic_chevron_up_outline_24
                    } else {
                        R.drawable.ic_chevron_down_outline_24
                    },
            ),
            contentDescription = null,
            modifier = Modifier.padding(ZestSpacing.extraExtraSmall),
            tint = ZestColor.Functional.primary600,
        )
    }
}

@Composable
private fun Description(text: String) {
    // TextAlign.Left stays on the left even in right-to-left layouts, unlike Start, and the end
    // padding keeps the text clear of the right edge.
    Text(
        text = text,
        modifier = Modifier
            .padding(end = ZestSpacing.large_1)
            .testTag("TAG_HUB_LEARN_MORE_SECTION_DESCRIPTION"),
        color = ZestColor.Functional.neutral800,
        textAlign = TextAlign.Left,
        style = ZestTextStyle.bodyMediumRegular,
    )
}
