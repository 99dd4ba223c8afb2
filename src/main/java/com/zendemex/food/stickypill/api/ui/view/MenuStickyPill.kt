/*
 * Renders a menu sticky pill as a Compose card, drawing content only while the model is the
 * Visible variant. The public entry point crossfades between model states, and the card holds a
 * row of a leading icon, a message text and an optional trailing icon. The message comes either
 * from an annotated-string model or from HTML, and both are turned into an AnnotatedString so one
 * Text shows either kind. The trailing icon's presence also decides whether the card reacts to
 * taps.
 */
package com.zendemex.food.stickypill.api.ui.view

import android.text.Spanned
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.card.ZestCardDefaults
import com.zendemex.design.component.card.ZestSelectableCard
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillMessage
import com.zendemex.food.stickypill.api.ui.model.MenuStickyPillUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

@Composable
fun MenuStickyPill(
    model: MenuStickyPillUiModel,
    onClick: () -> Unit = {}
) {
    // Crossfade starts a fade whenever the new model is unequal to the previous one. For any state
    // other than Visible the lambda emits nothing, so the old pill fades out to empty space.
    Crossfade(targetState = model, label = "") { uiModel ->
        if (uiModel is MenuStickyPillUiModel.Visible)
            MenuStickyPillViewContent(uiModel, onClick)
    }
}

@Composable
private fun MenuStickyPillViewContent(uiModel: MenuStickyPillUiModel.Visible, onClick: () -> Unit) {
    // The card is at least 66dp tall but wraps taller content, so a long message grows the pill
    // instead of being clipped.
    ZestSelectableCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 66.dp)
            .clickable(onClick = onClick, enabled = uiModel.iconEnd != null),
        backgroundColor = uiModel.backgroundColor,
        cardShape = ZestCardDefaults.mediumRoundCornerShape.copy(CornerSize(uiModel.cornerRadius)),
        testTag = "TEST_TAG_MENU_STICKY_PILL"
    ) {
        ZestCardContent(uiModel)
    }
}

@Composable
@Suppress("LongMethod")
private fun ZestCardContent(uiModel: MenuStickyPillUiModel.Visible) {
    Row(
        modifier = Modifier.padding(ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = uiModel.icon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(24.dp),
            tint = uiModel.iconTintColor
        )

        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        val annotatedString: AnnotatedString = when (val message = uiModel.message) {
            is MenuStickyPillMessage.AnnotatedMessage -> message.annotatesStringMessage.toAnnotatedString()
            is MenuStickyPillMessage.HtmlMessage -> {
                // FROM_HTML_MODE_LEGACY separates block-level HTML elements with blank lines, and
                // that spacing carries into the converted text.
                val formattedMessage: Spanned = HtmlCompat.fromHtml(
                    message.htmlStringMessage,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
                formattedMessage.toAnnotatedString()
            }
        }

        Text(
            text = annotatedString,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1F)
                .testTag("TEST_TAG_MENU_STICKY_PILL_TEXT"),
            color = uiModel.textColor,
            style = ZestTextStyle.bodyMediumRegular
        )

        // The spacer and trailing icon are both skipped when iconEnd is null, so no gap is left at
        // the row's end.
        uiModel.iconEnd?.let { iconEnd ->
            Spacer(modifier = Modifier.size(ZestSpacing.small_2))
            Icon(
                imageVector = ImageVector.vectorResource(id = iconEnd),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = ZestColor.Functional.neutral800
            )
        }
    }
}
