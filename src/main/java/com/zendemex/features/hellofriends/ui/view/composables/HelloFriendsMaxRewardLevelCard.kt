/*
 * Draws the max-reward-level card as a horizontal row: an image loaded from the model's poster,
 * then the model's title. The row's background colour comes from the model, while spacing, corner
 * radius, text colour and style come from the Zest design tokens. The caller's modifier is applied
 * first, and the card's own padding, clipping and background are chained after it.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

import coil.compose.rememberAsyncImagePainter

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.hellofriends.ui.model.HelloFriendsRewardProgressionCardUiModel

/**
 * Composable function to represent the MaxRewardLevelCard of HelloFriends screen.
 *
 * @param model Information about MaxRewardLevelCard
 * @param modifier Modifier like padding, width, height etc. Applied to the whole compose
 *   component. Optional.
 */
@Composable
fun HelloFriendsMaxRewardLevelCard(
    model: HelloFriendsRewardProgressionCardUiModel.MaxRewardLevelCardUiModel,
    modifier: Modifier = Modifier
) {
    // Modifier order matters: the horizontal padding comes before clip and background, so that
    // margin stays outside the coloured area. Clip comes before background, so the colour is drawn
    // with rounded corners; swapping them would paint square corners.
    Row(
        modifier = modifier
            .padding(horizontal = ZestSpacing.small_2)
            .clip(RoundedCornerShape(ZestCornerRadius.medium))
            .background(color = model.backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Coil's painter loads the poster asynchronously, so the image may appear after the card
        // is first drawn.
        Image(
            painter = rememberAsyncImagePainter(model = model.poster),
            contentDescription = "",
            modifier = Modifier.padding(
                top = ZestSpacing.small_2,
                end = ZestSpacing.extraSmall
            )
        )
        // The row aligns children to the top, but this text overrides that with CenterVertically,
        // so it sits centred against the image's height, including the image's top padding.
        Text(
            text = model.title,
            modifier = Modifier
                .padding(end = ZestSpacing.small_2)
                .align(Alignment.CenterVertically),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}
