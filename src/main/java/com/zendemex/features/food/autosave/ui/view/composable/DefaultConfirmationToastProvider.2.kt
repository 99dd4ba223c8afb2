package com.zendemex.features.food.autosave.ui.view.composable

import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestCornerRadius
import com.zendemex.design.foundation.ZestOutline
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.presentation.extensions.debounceClickable

/**
 * Toast row for an autosave confirmation: icon, message of up to two lines, and a "view cart"
 * action only when hasCta is true.
 */
@Composable
private fun ConfirmationToast(
    model: ConfirmationToastUiModel,
    hasCta: Boolean,
    onViewCartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Prefix for the _COMPONENT, _MESSAGE and _CTA test tags below.
    val testTag = "CONFIRMATION_TOAST"
    // heightIn sets only a 56.dp minimum, so two-line messages can grow the toast taller.
    val toastModifier = modifier
        .fillMaxWidth()
        .heightIn(56.dp)
        .border(
            width = ZestOutline.small,
            color = ZestColor.Functional.neutral400,
            shape = RoundedCornerShape(ZestCornerRadius.large),
        )
        // Clip the content to the rounded border shape
        .graphicsLayer {
            // Uses the same shape as the border above so the background and content are cut to its
            // corners instead of drawing past them.
            shape = RoundedCornerShape(ZestCornerRadius.large)
            clip = true
        }
        .background(model.config.background)
        .testTag("${testTag}_COMPONENT")
    // The message is parsed as HTML so markup in it renders as styled spans; legacy mode separates
    // block elements with blank lines.
    val spanned = HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    Row(
        modifier = toastModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val iconModifier = Modifier
            .sizeIn(minWidth = 24.dp)
            .align(Alignment.CenterVertically)
            .padding(start = ZestSpacing.small_2)
        // An empty contentDescription keeps accessibility services from announcing the icon
        // separately from the message.
        Icon(
            imageVector = ImageVector.vectorResource(id = model.icon),
            contentDescription = "",
            modifier = iconModifier,
            tint = model.iconTint,
        )
        Spacer(Modifier.size(ZestSpacing.extraSmall))
        // weight(1f) makes the message take all width left after the icon and CTA, so a long
        // message ellipsizes instead of pushing the CTA out of the row.
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f)
                .testTag("${testTag}_MESSAGE"),
            text = spanned.toAnnotatedString(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            color = model.config.textColor,
            style = ZestTextStyle.bodySmallRegular,
        )
        if (hasCta) {
            Box(
                modifier = Modifier
                    .debounceClickable { onViewCartClick() }
                    .align(Alignment.CenterVertically),
            ) {
                // The CTA text reuses the icon tint so both share the toast's accent colour.
                Text(
                    text = model.ctaMessage,
                    modifier = Modifier
                        .padding(all = ZestSpacing.small_2)
                        .testTag("${testTag}_CTA"),
                    color = model.iconTint,
                    style = ZestTextStyle.bodySmallBold,
                )
            }
        }
    }
}
