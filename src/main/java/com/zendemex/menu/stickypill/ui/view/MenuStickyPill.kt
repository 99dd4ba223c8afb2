/*
 * Renders the menu sticky pill from its UI model. MenuStickyPill crossfades between model states.
 * A Visible model goes through MenuStickyPillViewContent, which puts a full-width
 * information-coloured card around ZestCardContent, a row holding the icon, a spacer and the
 * message. Hidden renders nothing inside the crossfade, so the pill fades out. The two test tags
 * let UI tests find the card and its text.
 */
package com.zendemex.menu.stickypill.ui.view

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.card.ZestCard
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.menu.stickypill.ui.model.MenuStickyPillUiModel
import com.zendemex.presentation.annotatedstring.toAnnotatedString

/**
 * Menu's sticky pill, shows information about the menu.
 */
@Composable
fun MenuStickyPill(model: MenuStickyPillUiModel) {
    // Crossfade compares states by equality. Because Visible is a data class, a new instance with
    // the same icon and message does not start a fade, while a changed field or a switch to Hidden
    // does.
    Crossfade(targetState = model) { visible ->
        when (visible) {
            is MenuStickyPillUiModel.Visible -> MenuStickyPillViewContent(visible)
            is MenuStickyPillUiModel.Hidden -> Unit
        }
    }
}

@Composable
internal fun MenuStickyPillViewContent(visible: MenuStickyPillUiModel.Visible) {
    ZestCard(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        backgroundColor = ZestColor.Functional.information100,
        testTag = MENU_STICKY_PILL_TEST_TAG
    ) { ZestCardContent(visible) }
}

@Composable
private fun ZestCardContent(visible: MenuStickyPillUiModel.Visible) {
    // The row aligns children to the top, but both the icon and the text override this with
    // CenterVertically, so each is centred against the taller of the two.
    Row(
        modifier = Modifier.padding(ZestSpacing.extraSmall),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The empty content description gives the icon no accessibility label, so only the text
        // carries the message.
        Icon(
            painter = painterResource(visible.icon),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(size = 24.dp),
            tint = ZestColor.Functional.primary600
        )
        Spacer(modifier = Modifier.width(ZestSpacing.small_2))
        // The wrapper is converted to a Compose AnnotatedString each time this recomposes.
        Text(
            text = visible.message.toAnnotatedString(),
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .testTag(MENU_STICKY_PILL_TEXT_TEST_TAG),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}

/**
 * These tags are private, so tests have to repeat the same literal strings.
 */
private const val MENU_STICKY_PILL_TEST_TAG = "TEST_TAG_MENU_STICKY_PILL"
private const val MENU_STICKY_PILL_TEXT_TEST_TAG = "TEST_TAG_MENU_STICKY_PILL_TEXT"
