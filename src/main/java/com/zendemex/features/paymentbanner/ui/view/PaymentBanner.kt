/*
 * Renders a horizontal payment banner from a PaymentBannerUiModel: an optional leading icon, a
 * content column that takes the remaining width, and an optional trailing close icon. Data passes
 * from PaymentBanner to BannerContent, which shows the centered message and passes the button
 * settings to BannerButton. BannerButton draws a primary button only when its text has visible
 * characters. When a click listener is null, it is replaced by an empty lambda, so the control
 * still shows but does nothing. Every test tag ends with the model's bannerType, so each banner
 * variant's parts can be told apart in UI tests.
 */
package com.zendemex.features.paymentbanner.ui.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.zendemex.design.component.button.ButtonTestTags
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.extensions.isNotNullAndNotBlank
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.paymentbanner.ui.model.PaymentBannerUiModel
import com.zendemex.presentation.annotatedstring.AnnotatedStringWrapper
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Both listeners default to null, so a banner can be shown without any click handling. If
 * bannerType has the string form X, the root is tagged tag_banner_component_X.
 */
@Composable
internal fun PaymentBanner(
    uiModel: PaymentBannerUiModel,
    closeIconClickListener: (() -> Unit)? = null,
    buttonClickListener: (() -> Unit)? = null
) {
    // The background is applied before the padding, so the banner color also fills the padded
    // margin around the children. The row's height follows its tallest child.
    Row(
        modifier = Modifier
            .testTag("tag_banner_component_${uiModel.bannerType}")
            .background(uiModel.backgroundColor)
            .padding(ZestSpacing.small_2)
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The left icon is decorative: its click listener does nothing, and it is shown only when
        // a resource id is set.
        uiModel.leftIconResId?.let { iconResId ->
            ZestIconButton(
                testTag = "tag_banner_left_icon_${uiModel.bannerType}",
                size = ZestButtonSize.Small,
                iconRes = iconResId,
                contentDescription = uiModel.iconContentDescription,
                colors = ZestButtonColors(
                    containerColor = ZestColor.Functional.transparent,
                    contentColor = ZestColor.Functional.neutral800,
                ),
                onClick = {}
            )
        }
        // Arguments are passed by position, so their order must match BannerContent's parameters.
        // Both buttonText and the tag are strings, so swapping them would still compile and would
        // put the tag on screen as the button label.
        BannerContent(
            uiModel.buttonText,
            uiModel.contentColor,
            uiModel.messageText,
            "tag_banner_button_${uiModel.bannerType}",
            uiModel.buttonColor,
            uiModel.buttonBorder,
            buttonClickListener
        )
        // The end icon acts as the close control, so it is described by the close-button text; with
        // no close listener it renders but a tap does nothing.
        uiModel.endIconResId?.let { iconResId ->
            ZestIconButton(
                testTag = "tag_banner_end_icon_${uiModel.bannerType}",
                size = ZestButtonSize.Small,
                iconRes = iconResId,
                contentDescription = uiModel.closeButtonAccessibilityText,
                colors = ZestButtonColors(
                    containerColor = ZestColor.Functional.transparent,
                    contentColor = ZestColor.Functional.neutral800,
                ),
                onClick = closeIconClickListener ?: {}
            )
        }
    }
}

/**
 * It is declared on RowScope so it can use weight. The icons keep their natural size and this
 * column takes the rest of the width, so a long message wraps instead of pushing the close icon
 * out of the row.
 */
@Composable
private fun RowScope.BannerContent(
    buttonText: String?,
    contentColor: Color,
    messageText: AnnotatedStringWrapper,
    tag: String,
    buttonColor: ZestButtonColors,
    border: BorderStroke?,
    onClickListener: (() -> Unit)?
) {
    // The start padding applies even when there is no left icon, so the text is always inset
    // slightly from the row's padding.
    Column(
        modifier = Modifier
            .weight(1f)
            .wrapContentHeight()
            .padding(start = ZestSpacing.extraSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The text fills the column's width, so TextAlign.Center centers it across the whole space
        // between the icons. Converting the wrapper keeps its annotated styling.
        Text(
            text = messageText.toAnnotatedString(),
            modifier = Modifier.fillMaxWidth(),
            color = contentColor,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        // A null listener is already turned into an empty lambda here, so BannerButton's own null
        // fallback is never reached from this call.
        BannerButton(
            buttonText = buttonText,
            paddingTop = ZestSpacing.small_2,
            buttonAlignment = Alignment.CenterHorizontally,
            buttonColor = buttonColor,
            border = border,
            testTag = tag,
            buttonClickListener = onClickListener ?: {}
        )
    }
}

/**
 * It is declared on ColumnScope so the button can be aligned horizontally inside the parent
 * column.
 */
@Composable
private fun ColumnScope.BannerButton(
    buttonText: String?,
    paddingTop: Dp,
    buttonAlignment: Alignment.Horizontal,
    buttonColor: ZestButtonColors,
    border: BorderStroke?,
    testTag: String,
    buttonClickListener: (() -> Unit)? = null,
) {
    // Null, empty or whitespace-only text hides the button entirely, including its top padding, so
    // the column holds only the message.
    if (buttonText.isNotNullAndNotBlank()) {
        // toString gives the non-null String that the button expects, and the check above makes
        // sure the value shown is the real text.
        ZestPrimaryButton(
            text = buttonText.toString(),
            size = ZestButtonSize.Small,
            colors = buttonColor,
            modifier = Modifier
                .padding(top = paddingTop)
                .align(buttonAlignment),
            testTags = ButtonTestTags(testTag),
            onClick = buttonClickListener ?: {},
            border = border
        )
    }
}
