/*
 * Draws the share-now card from a ShareNowUiModel as a centred column of icon, title, subtitle and
 * share button, spaced with steps of the ZestSpacing scale. The composable keeps no state of its
 * own, and a tap on the button only calls onShareTap. The caller therefore decides what sharing
 * does and can use the comment and image path held in the model's metadata.
 */
package com.zendemex.features.legacy.features.recipereview.sharenow.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ButtonIcon
import com.zendemex.design.component.button.IconAlignment
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.recipereview.sharenow.ui.model.ShareNowUiModel

@Composable
internal fun ShareNowComponent(
    modifier: Modifier = Modifier,
    model: ShareNowUiModel,
    onShareTap: () -> Unit
) {
    // Reading the three spacing steps into locals lets the column padding and every child's
    // padding use the same values.
    val spaceMedium1 = ZestSpacing.medium_1
    val spaceMedium2 = ZestSpacing.medium_2
    val spaceSmall2 = ZestSpacing.small_2
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier.padding(horizontal = spaceSmall2, vertical = spaceMedium2)
    ) {
        // Size comes before padding, so the box stays 64 dp and the top padding shrinks the drawn
        // image rather than enlarging the box.
        Image(
            painter = painterResource(id = model.icon),
            contentDescription = "",
            modifier = Modifier
                .size(64.dp)
                .padding(top = spaceSmall2)
        )
        // Title and subtitle get the same side and top padding, so they line up as one centred
        // block under the icon.
        Text(
            text = model.title,
            modifier = Modifier.padding(
                start = spaceSmall2,
                top = spaceMedium1,
                end = spaceSmall2
            ),
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Center
        )
        Text(
            text = model.subtitle,
            modifier = Modifier.padding(
                start = spaceSmall2,
                top = spaceMedium1,
                end = spaceSmall2
            ),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Center
        )
        // Wrapping width and height keeps the button at its content size instead of filling the
        // column. The test tag gives UI tests a fixed handle on it, and the share icon is placed
        // before the label.
        ZestButton(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .padding(top = spaceMedium1)
                .testTag("TAG_CTA_SHARE_NOW"),
            text = model.shareButtonTitle,
            onClick = onShareTap,
            icon = ButtonIcon(model.shareButtonIcon, IconAlignment.TextStart)
        )
    }
}
