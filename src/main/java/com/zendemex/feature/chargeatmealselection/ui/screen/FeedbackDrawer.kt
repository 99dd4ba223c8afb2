/*
 * Renders a feedback panel from a FeedbackUiModel: a header combining text and an image, a
 * centered subtitle and a full-width call-to-action button. FeedbackDrawer lays these out in a
 * column and delegates the header to FeedbackHeader, which picks the text-first or image-first
 * layout from the model's style, while FeedbackButton picks the button kind from its buttonType.
 * The onClick lambda is only forwarded to the button. Test tags embed uiModel.type so several
 * drawers on one screen can be told apart in UI tests.
 */
package com.zendemex.feature.chargeatmealselection.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackCTAButtonType
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackStyle
import com.zendemex.feature.chargeatmealselection.ui.model.FeedbackUiModel

@Composable
fun FeedbackButton(
    uiModel: FeedbackUiModel,
    onClick: () -> Unit
) {
    // Only BUTTON_OUTLINE gets the secondary button; every other buttonType value falls through to
    // the filled primary button.
    if (uiModel.buttonType == FeedbackCTAButtonType.BUTTON_OUTLINE) {
        ZestSecondaryButton(
            text = uiModel.buttonTitle,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TAG_OUTLINE_BUTTON_${uiModel.type}")
                .padding(vertical = ZestSpacing.medium_1)
        )
    } else {
        // The filled button's content color is neutral100, the same color the drawer paints as its
        // background.
        ZestPrimaryButton(
            text = uiModel.buttonTitle,
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TAG_CONTAINED_BUTTON_${uiModel.type}")
                .padding(vertical = ZestSpacing.medium_1),
            colors = ZestButtonColors(
                containerColor = ZestColor.Functional.primary600,
                contentColor = ZestColor.Functional.neutral100,
            )
        )
    }
}

@Composable
fun FeedbackDrawer(
    uiModel: FeedbackUiModel,
    onClick: () -> Unit
) {
    // Padding comes after background in the modifier chain, so the background fills the padded
    // area too; mergeDescendants makes accessibility services read the whole drawer as one node.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .semantics(mergeDescendants = true) {}
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = ZestColor.Functional.neutral100)
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.medium_1,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2
            )
            .testTag("TAG_FEEDBACK_COMPONENT_${uiModel.type}")
    ) {
        // Only the header and subtitle get high content alpha; the button is outside this provider
        // and keeps the surrounding alpha.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
            FeedbackHeader(
                uiModel,
                uiModel.style
            )

            Text(
                text = uiModel.subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 0.dp, horizontal = ZestSpacing.medium_1),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodySmallRegular
            )
        }

        FeedbackButton(uiModel, onClick)
    }
}

@Composable
fun ImageAndText(
    uiModel: FeedbackUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        ImageComponent(uiModel = uiModel)
        // In this layout the header text gets small_2 padding on every side to separate it from
        // the image above, and it is cut off after two lines.
        Text(
            text = uiModel.header,
            modifier = Modifier
                .fillMaxWidth()
                .padding(ZestSpacing.small_2),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = ZestTextStyle.headlineMedium
        )
    }
}

@Composable
fun TextAndImage(
    uiModel: FeedbackUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Unlike ImageAndText, the header here has no padding, so spacing to the image comes only
        // from ImageComponent's own vertical padding.
        Text(
            text = uiModel.header,
            modifier = Modifier
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = ZestTextStyle.headlineMedium
        )
        ImageComponent(uiModel = uiModel)
    }
}

@Composable
fun FeedbackHeader(
    uiModel: FeedbackUiModel,
    style: FeedbackStyle,
    modifier: Modifier = Modifier
) {
    // CLASSIC is the only style that puts the text above the image; every other style shows the
    // image first.
    if (style == FeedbackStyle.CLASSIC) {
        TextAndImage(uiModel, modifier)
    } else {
        ImageAndText(uiModel, modifier)
    }
}

@Composable
fun ImageComponent(
    uiModel: FeedbackUiModel
) {
    // The image is decorative: a null contentDescription plus clearAndSetSemantics keeps it out of
    // the merged drawer node, so only the texts are announced. Because sizeIn precedes padding,
    // the 32dp minimum width includes the horizontal padding.
    Image(
        painter = painterResource(uiModel.image),

        contentDescription = null,
        modifier = Modifier.clearAndSetSemantics {}
            .sizeIn(minWidth = 32.dp)
            .padding(
                horizontal = ZestSpacing.extraExtraSmall,
                vertical = ZestSpacing.medium_2
            ),
    )
}
