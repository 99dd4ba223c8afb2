/*
 * Renders a rounded, full-width information pill for the customer wallet. The public composable
 * fixes the colours, icons and test tags and passes the message on to the private WalletPill.
 * WalletPill draws the capsule background and handles the click. PillMessage lays out the leading
 * icon, the HTML-formatted text and an optional trailing chevron.
 */
package com.zendemex.features.customerwallet.ui.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.pill.PillTestTags
import com.zendemex.design.component.pill.Size
import com.zendemex.design.component.pill.TextAlignment
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.customerwallet.R

@Composable
fun WalletBenefitsCommunicationPill(
    modifier: Modifier = Modifier,
    message: String,
    showRightIcon: Boolean = true,
    onBannerClick: () -> Unit
) {
    // The whole pill is always clickable, but onBannerClick runs only while showRightIcon is true.
    // Hiding the chevron therefore turns a tap into a no-op.
    WalletPill(
        modifier = modifier.fillMaxWidth(),
        message = message,
        backgroundColor = ZestColor.Functional.information100,
        textAlignment = TextAlignment.Start,
        leadingIcon = R.drawable.ic_wallet_badge_active,
        trailingIcon = R.drawable.ic_chevron_right_outline_24,
        showRightIcon = showRightIcon,
        testTags =
            PillTestTags(
                "TAG_PILL_CONTAINER_CUSTOMER_WALLET",
                "TAG_CLOSE_CUSTOMER_WALLET"
            ),
        onClicked = { if (showRightIcon) onBannerClick() }
    )
}

/**
 * Lays the row out as leading icon, then text filling the remaining width, then the optional
 * trailing icon.
 */
@Composable
private fun PillMessage(
    message: String,
    foregroundColor: Color,
    leadingIcon: Int,
    textAlignment: TextAlignment,
    trailingIcon: Int,
    showRightIcon: Boolean,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified keeps the drawable's own colours. The trailing icon is instead tinted
        // with foregroundColor.
        Icon(
            imageVector = ImageVector.vectorResource(leadingIcon),
            contentDescription = null,
            tint = Color.Unspecified
        )
        // weight(1f) gives the text column all the width left over after the icons, so the
        // trailing icon stays at the right edge even with short messages.
        Column(
            modifier =
                Modifier
                    .padding(horizontal = ZestSpacing.extraSmall)
                    .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = textAlignment.getTextAlignment()
        ) {
            // Flag 0 parses message as HTML, so markup in the string becomes styled spans rather
            // than literal tags. toAnnotatedString then converts the result for Compose Text.
            val text = HtmlCompat.fromHtml(message, 0)
            Text(
                modifier = Modifier.testTag("TAG_PILL_TEXT_VIEW"),
                text = text.toAnnotatedString(),
                color = foregroundColor,
                style = ZestTextStyle.bodySmallRegular
            )
        }
        // When false, no trailing slot is emitted and the text column expands into that space.
        if(showRightIcon) {
            Icon(
                imageVector = ImageVector.vectorResource(trailingIcon),
                contentDescription = null,
                tint = foregroundColor
            )
        }
    }
}

/**
 * Draws the capsule container and delegates its content to PillMessage. The defaults apply
 * whenever a caller omits textAlignment, foregroundColor, size or testTags.
 */
@Composable
private fun WalletPill(
    message: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textAlignment: TextAlignment = TextAlignment.Center,
    foregroundColor: Color = ZestColor.Functional.neutral800,
    size: Size = Size.Default,
    leadingIcon : Int,
    trailingIcon : Int,
    showRightIcon: Boolean,
    testTags: PillTestTags = PillTestTags(),
    onClickLabel: String? = null,
    onClicked: () -> Unit
) {
    // ZestCornerRadius.full rounds the ends into a capsule. The same shape is reused for both the
    // background and the clip.
    val shape = RoundedCornerShape(ZestCornerRadius.full)
    // Order matters here. The outer vertical padding comes before background, so it stays
    // uncoloured spacing around the pill. background and clip come before the size padding, so the
    // fill covers that inner padding too.
    Row(
        modifier =
            modifier
                .padding(vertical = ZestSpacing.extraExtraSmall)
                .defaultMinSize(minHeight = size.minHeight)
                .background(color = backgroundColor, shape = shape)
                .clip(shape = shape)
                .padding(horizontal = size.horizontalPadding, vertical = size.verticalPadding)
                .testTag(testTags.root)
                .clickable(
                    onClickLabel = onClickLabel,
                    role = Role.Button,
                    onClick = onClicked
                ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PillMessage(
            message = message,
            foregroundColor = foregroundColor,
            leadingIcon = leadingIcon,
            textAlignment = textAlignment,
            trailingIcon = trailingIcon,
            showRightIcon = showRightIcon
        )
    }
}

/**
 * Maps the design-system TextAlignment onto the Compose horizontal alignment used by the text
 * Column. For example, Center becomes CenterHorizontally.
 */
private fun TextAlignment.getTextAlignment(): Alignment.Horizontal = when (this) {
    TextAlignment.Start -> Alignment.Start
    TextAlignment.Center -> Alignment.CenterHorizontally
    TextAlignment.End -> Alignment.End
}
