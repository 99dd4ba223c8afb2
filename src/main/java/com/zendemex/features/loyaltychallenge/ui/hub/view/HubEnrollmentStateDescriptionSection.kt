/*
 * Renders a full-width block on a neutral background, centered horizontally, from a
 * HubEnrollmentStateDescriptionSectionUiModel. It stacks an image, an optional title and then the
 * subtitle. The title and its trailing spacer appear only when the title is non-empty. The private
 * Subtitle composable reads the same title length to choose its text style, so both checks must
 * stay in step.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEnrollmentStateDescriptionSectionUiModel

@Composable
fun HubEnrollmentStateDescriptionSection(
    model: HubEnrollmentStateDescriptionSectionUiModel
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.medium_1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, and the test tag together with
        // testDrawable(model.image) gives UI tests a handle on it.
        Image(
            painter = painterResource(model.image),
            contentDescription = null,
            modifier = Modifier
                .testTag("TAG_HUB_ENROLLMENT_STATE_DESCRIPTION_SECTION_IMAGE")
                .testDrawable(model.image)
        )
        Spacer(modifier = Modifier.height(ZestSpacing.extraSmall))
        // An empty title skips both the Text and its spacer. For example, a title of "" yields the
        // image, the extraSmall gap, and then the subtitle directly.
        model.title
            .takeIf { it.isNotEmpty() }
            ?.let { title ->
                Text(
                    text = title,
                    textAlign = TextAlign.Center,
                    style = ZestTextStyle.bodySmallBold
                )
                Spacer(modifier = Modifier.height(ZestSpacing.extraExtraSmall))
            }
        // This is placed outside the title block, so it renders whether or not a title exists.
        Subtitle(model)
    }
}

@Composable
private fun Subtitle(model: HubEnrollmentStateDescriptionSectionUiModel) {
    Text(
        text = model.subtitle,
        modifier = Modifier.testTag("TAG_HUB_ENROLLMENT_STATE_DESCRIPTION_SECTION_TITLE"),
        textAlign = TextAlign.Center,
        // Without a title the subtitle is shown in the larger body style
        style = when (model.title.length) {
            // Zero length is the same condition that hides the title in the parent. Changing one
            // check without the other would pair the wrong style with the layout.
            0 -> ZestTextStyle.bodyMediumRegular
            else -> ZestTextStyle.bodySmallRegular
        }
    )
}
