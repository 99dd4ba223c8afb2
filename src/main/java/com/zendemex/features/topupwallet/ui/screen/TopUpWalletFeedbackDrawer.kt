/*
 * Draws a full-width column on a neutral background, with the title, an icon and the description
 * stacked and centered horizontally. The three parameters match the fields of the feedback drawer
 * UI model. The icon must be a real drawable ID, because painterResource loads it directly.
 */
package com.zendemex.features.topupwallet.ui.screen

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
internal fun TopUpWalletFeedbackDrawer(
    title: String,
    description: String,
    @DrawableRes icon: Int,
) {
    // wrapContentHeight sizes the column to its children, so Arrangement.Center only has space to
    // spread when a parent forces a taller minimum height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(ZestColor.Functional.neutral100)
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title's medium top padding adds to the column's own small padding, which sets it
        // further from the top edge.
        Text(
            text = title,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(
                    top = ZestSpacing.medium_1,
                    bottom = ZestSpacing.small_2,
                ),
            style = ZestTextStyle.headlineMedium,
        )
        // A null contentDescription marks the icon as decorative for accessibility services.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
        )
        // The description stops at three lines, and with default overflow any further text is
        // clipped.
        Text(
            text = description,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Center,
            maxLines = 3,
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}
