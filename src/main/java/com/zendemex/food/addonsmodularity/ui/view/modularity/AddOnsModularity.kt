/*
 * Renders an add-on as a full-width toggleable row with a checkbox, a title of up to two lines,
 * and a price at the end. Only AddOn models render anything. Tapping the row sends a Selected or
 * UnSelected state carrying the add-on's index to the caller. The row keeps no selection state, so
 * the checkbox changes only when the caller passes back an updated model. A private modifier adds
 * the border, fixed height and rounded clip.
 */
package com.zendemex.food.addonsmodularity.ui.view.modularity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow

import com.zendemex.design.component.checkbox.ZestCheckbox
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.addonsmodularity.R
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState.Selected
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularitySelectionState.UnSelected
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel.AddOn

@Composable
fun AddOnsModularity(
    model: AddOnsModularityUiModel,
    modifier: Modifier = Modifier,
    tags: AddOnsModularityTestTags = AddOnsModularityTestTags(),
    onCheckedChange: ((AddOnsModularitySelectionState) -> Unit)? = null,
) {
    // Any other kind of AddOnsModularityUiModel emits nothing, so callers can pass models of any
    // kind without checking first.
    if (model !is AddOn) return
    // The whole row is the click target, and when isEnabled is false toggleable ignores taps. The
    // style modifier comes before toggleable, so its clip keeps the press ripple inside the
    // rounded corners.
    Row(
        modifier
            .withAddonsModularityStyle(model)
            .fillMaxWidth()
            .testTag(tags.component)
            .toggleable(
                value = model.selected,
                enabled = model.isEnabled,
                role = Role.Checkbox,
                onValueChange = {
                    // The new state is derived from the model, not from the toggle value
                    onCheckedChange?.invoke(
                        if (model.selected) UnSelected(model.index) else Selected(model.index)
                    )
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Spacer(Modifier.width(ZestSpacing.extraSmall))

        // onCheckedChange is null, so the checkbox takes no clicks of its own and every tap goes
        // through the row's toggleable, leaving one source of selection events.
        ZestCheckbox(
            checked = model.selected,
            onCheckedChange = null,
            modifier = Modifier.align(Alignment.CenterVertically),
            enabled = model.isEnabled,
        )

        Spacer(Modifier.width(ZestSpacing.extraExtraSmall))

        // weight(1f) gives the title only the width left over after the price, so a long title
        // wraps and then ellipsizes instead of pushing the price off the row.
        Text(
            text = model.title,
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically),
            color = ZestColor.Functional.neutral800,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = ZestTextStyle.bodyMediumRegular,
        )

        Spacer(Modifier.width(ZestSpacing.extraExtraSmall).align(Alignment.CenterVertically))

        Text(
            text = model.price,
            modifier = Modifier.align(Alignment.CenterVertically),
            color = ZestColor.Functional.primary600,
            style = ZestTextStyle.bodyMediumBold,
        )

        Spacer(Modifier.width(ZestSpacing.extraSmall))
    }
}

/**
 * composed is needed because dimensionResource must be read inside composition. The border turns
 * lighter, neutral400 instead of neutral500, when the add-on is disabled.
 */
private fun Modifier.withAddonsModularityStyle(model: AddOn) = composed {
    val border = BorderStroke(
        ZestOutline.small,
        if (model.isEnabled) ZestColor.Functional.neutral500 else ZestColor.Functional.neutral400,
    )

    this
        .border(border, RoundedCornerShape(ZestCornerRadius.small))
        .height(dimensionResource(R.dimen.add_ons_modularity_view_height))
        .clip(RoundedCornerShape(ZestCornerRadius.small))
}
