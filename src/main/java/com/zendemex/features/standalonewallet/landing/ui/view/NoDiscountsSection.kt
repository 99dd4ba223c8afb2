/*
 * Draws a centred column on a full-width neutral background holding an image, a bold title and a
 * regular description, all read from a NoDiscountsUiModel. The caller's modifier comes first, so
 * the test tag, width, background and padding are added after anything the caller set. A private
 * Image overload wraps the foundation Image.
 */
package com.zendemex.features.standalonewallet.landing.ui.view

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.standalonewallet.landing.ui.model.NoDiscountsUiModel

@Composable
fun NoDiscountsSection(
    modifier: Modifier = Modifier,
    noDiscountsUiModel: NoDiscountsUiModel
) {
    // Background is set before padding, so the colour also fills the padded margin around the
    // content.
    Column(
        modifier = modifier
            .testTag("NO_DISCOUNTS_VIEW")
            .fillMaxWidth()
            .background(
                color = Functional.neutral100
            )
            .padding(
                vertical = ZestSpacing.medium_1,
                horizontal = ZestSpacing.small_2,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The resourceId argument name matches only the private overload below, so this call
        // resolves there and not to the foundation Image.
        Image(resourceId = noDiscountsUiModel.image)
        Text(
            text = noDiscountsUiModel.title,
            modifier = Modifier.padding(top = ZestSpacing.small_2),
            color = Functional.neutral800,
            style = ZestTextStyle.bodySmallBold
        )
        // The description gets a smaller top gap than the title, so it sits close under it.
        Text(
            text = noDiscountsUiModel.description,
            modifier = Modifier.padding(top = ZestSpacing.extraSmall),
            color = Functional.neutral800,
            style = ZestTextStyle.bodySmallRegular
        )
    }
}

@Composable
private fun Image(@DrawableRes resourceId: Int) {
    // A null contentDescription marks the image as decorative for accessibility services; Crop
    // scales it to fill its bounds and cuts off any overflow.
    Image(
        painter = painterResource(id = resourceId),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
