/*
 * Renders a bottom sheet that shows either a centered progress spinner or a titled list of
 * discount rows followed by a full-width button. The entry point picks a branch from
 * state.isLoading. The content branch reads title, buttonTitle and boxList from state.screenModel
 * and draws each list entry as a row whose icon, background and discount text weight come from its
 * isActive flag through three small helper functions. The sheet holds no state of its own: it
 * redraws from whatever state is passed in and hands the caller's reviewToReactivate callback
 * straight to the button.
 */
package com.zendemex.features.reactivationdiscountbreakdown.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestButtonState
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.reactivationdiscountbreakdown.R
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.BoxUiModel
import com.zendemex.features.reactivationdiscountbreakdown.ui.model.ReactivationDiscountBreakdownState

@Composable
internal fun ReactivationDiscountBreakdownBottomSheet(
    modifier: Modifier = Modifier,
    state: ReactivationDiscountBreakdownState,
    reviewToReactivate: () -> Unit
) {
    // While loading, screenModel is never read, so the content composable runs only when isLoading
    // is false; the same modifier goes to whichever branch is shown.
    if (state.isLoading) {
        ContentProgressIndicator(modifier)
    } else {
        ReactivationDiscountBreakdownContent(modifier, state, reviewToReactivate)
    }
}

@Composable
private fun ReactivationDiscountBreakdownContent(
    modifier: Modifier = Modifier,
    state: ReactivationDiscountBreakdownState,
    reviewToReactivate: () -> Unit
) {
    // Inside with(state.screenModel), title and buttonTitle resolve against the screen model; the
    // items call below still writes state.screenModel.boxList in full, which is the same list.
    with(state.screenModel) {
        Surface(
            modifier = modifier
                .background(ZestColor.Functional.neutral100)
                .fillMaxWidth()
                .testTag("reactivationDiscountBreakdownBottomSheetTag")
                .padding(top = ZestSpacing.extraSmall)
        ) {
            Column(
                modifier = Modifier
                    .padding(ZestSpacing.small_2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = ZestTextStyle.headlineMedium
                )

                // The border is applied before clip, so the rounded outline is drawn while the row
                // backgrounds drawn inside are cut to the same rounded corners.
                LazyColumn(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = ZestSpacing.small_2)
                        .border(
                            ZestOutline.small,
                            ZestColor.Functional.neutral400,
                            RoundedCornerShape(ZestCornerRadius.medium)
                        )
                        .clip(RoundedCornerShape(ZestCornerRadius.medium))
                ) {
                    // Each BoxUiModel becomes one BoxItem row in list order; an empty boxList
                    // draws no rows.
                    items(state.screenModel.boxList) { boxItem -> BoxItem(boxItem) }
                }

                // The button state is fixed to Enabled, so whenever content is shown, a tap calls
                // reviewToReactivate with no arguments.
                ZestButton(
                    text = buttonTitle,
                    onClick = reviewToReactivate,
                    state = ZestButtonState.Enabled,
                    size = ZestButtonSize.Large,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = ZestSpacing.small_2)
                        .testTag("reactivationDiscountBreakdownButtonTag")
                )
            }
        }
    }
}

/**
 * Takes the place of all content while loading; the outer padding gives the sheet some height
 * around the spinner.
 */
@Composable
private fun ContentProgressIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(ZestSpacing.extraLarge_1),
        contentAlignment = Alignment.Center
    ) {
        ZestProgressIndicator()
    }
}

@Composable
@Suppress("LongMethod")
private fun BoxItem(model: BoxUiModel) {
    // SpaceBetween pushes the icon-and-title group to the start and the discount text to the end,
    // and the full-width background marks the whole row as active or not.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(getItemBackground(model.isActive)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .padding(
                    start = ZestSpacing.small_2,
                    top = ZestSpacing.extraSmall,
                    bottom = ZestSpacing.extraSmall
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = getBoxIcon(model.isActive)),
                contentDescription = null
            )
            Text(
                text = model.boxTitle,
                modifier = Modifier
                    .padding(start = ZestSpacing.extraSmall),
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.bodySmallRegular
            )
        }
        // The discount text always uses the error600 color; only its weight changes with isActive.
        Text(
            text = model.discountTitle,
            modifier = Modifier
                .padding(end = ZestSpacing.small_2),
            color = ZestColor.Functional.error600,
            style = getDiscountStyle(model.isActive)
        )
    }
}

/**
 * An active row gets the _32 drawable and an inactive row gets the _24 drawable.
 */
private fun getBoxIcon(isActive: Boolean) = if (isActive) {
    R.drawable.ic_box_closed_checkmark_outline_32
} else {
    R.drawable.ic_box_closed_checkmark_outline_24
}

/**
 * Inactive rows use neutral100, the same color as the sheet background, so only active rows stand
 * out with success100.
 */
private fun getItemBackground(isActive: Boolean) = if (isActive) {
    ZestColor.Functional.success100
} else {
    ZestColor.Functional.neutral100
}

/**
 * Bold for active rows and regular otherwise, so together with getBoxIcon and getItemBackground a
 * single isActive flag drives all three visual cues of a row.
 */
private fun getDiscountStyle(isActive: Boolean): TextStyle = if (isActive) {
    ZestTextStyle.bodySmallBold
} else {
    ZestTextStyle.bodySmallRegular
}
