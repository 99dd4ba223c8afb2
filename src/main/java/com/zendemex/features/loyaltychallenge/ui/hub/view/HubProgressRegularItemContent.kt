/*
 * Draws one regular cell of the loyalty challenge hub progress grid: a box image with its number
 * laid over it, a small gap, then a status icon, all stacked and centred in a column. The model's
 * enabled flag sets the opacity of the whole cell. The box number is part of every test tag, so
 * tests can find each piece of a given cell.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubProgressGridItemUiModel.StatusIcon

@Composable
fun HubProgressRegularItemContent(model: HubProgressGridItemUiModel.Regular, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.setAlpha(model.showEnabledState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Inside this centred Box, the image and the number text from BoxWithNumber sit on top of
        // each other, so the number shows over the middle of the box picture.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            BoxWithNumber(model.boxNumber)
        }
        Spacer(
            modifier = Modifier.size(ZestSpacing.extraSmall)
        )
        StatusIcon(
            icon = model.icon,
            boxNumber = model.boxNumber
        )
    }
}

@Composable
private fun BoxWithNumber(boxNumber: Int) {
    // The id is kept in one value so the painter and testDrawable get the same resource, which
    // lets tests check which picture is drawn.
    val imageId = R.drawable.ic_box_loyalty_program
    Image(
        painter = painterResource(id = imageId),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.loyalty_challenge_hub_image_box_height))
            .testTag(HubProgressTestTags.Box.boxImage(boxNumber))
            .testDrawable(imageId)
    )
    BoxNumberText(boxNumber)
}

@Composable
private fun BoxNumberText(boxNumber: Int) {
    Text(
        modifier = Modifier.testTag(HubProgressTestTags.Box.boxNumber(boxNumber)),
        text = boxNumber.toString(),
        color = ZestColor.Functional.primary800,
        style = ZestTextStyle.bodySmallBold
    )
}

@Composable
private fun StatusIcon(icon: StatusIcon, boxNumber: Int) {
    // The when is used as an expression over the enum, so it must cover every StatusIcon value,
    // and a new value needs its own drawable here.
    val imageId = when (icon) {
        StatusIcon.TICK -> R.drawable.ic_checkmark_outline_16
        StatusIcon.LOCK_OPEN -> R.drawable.ic_lock_off_outline_16
        StatusIcon.LOCK_CLOSED -> R.drawable.ic_lock_on_outline_16
        StatusIcon.CLOCK -> R.drawable.ic_clock_outline_16
    }
    Image(
        painter = painterResource(id = imageId),
        contentDescription = null,
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.loyalty_challenge_hub_status_icon_height))
            .testTag(HubProgressTestTags.Box.icon(boxNumber))
            .testDrawable(imageId),
        colorFilter = ColorFilter.tint(ZestColor.Functional.primary600)
    )
}

/**
 * The cell is fully opaque when enabled and at 40% otherwise. Because this wraps the caller's
 * modifier on the Column, the image, number and icon all fade together.
 */
private fun Modifier.setAlpha(showEnabledState: Boolean): Modifier {
    return this.alpha(if (showEnabledState) 1f else .4f)
}
