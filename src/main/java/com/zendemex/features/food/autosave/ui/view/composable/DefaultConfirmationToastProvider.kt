/*
 * Shows a confirmation toast that is driven by a shared nullable state. The provider reads the
 * current model and crossfades between it and nothing. It clears the state when the toast is
 * tapped, when its call-to-action is pressed, or five seconds after a model appears. Writing a
 * model into the same MutableState shows a toast, and writing null hides it. The private
 * composable lays out the icon, the HTML-formatted message and an optional call-to-action inside a
 * bordered, rounded row.
 */
package com.zendemex.features.food.autosave.ui.view.composable

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.zendemex.food.autosave.api.domain.components.ConfirmationToastUiModel
import com.zendemex.food.autosave.api.ui.ConfirmationToastProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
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
import com.zendemex.presentation.extensions.debounceClickable

/**
 * Holds no state of its own; the visible toast is whatever the caller's MutableState currently
 * holds.
 */
internal class DefaultConfirmationToastProvider : ConfirmationToastProvider {

    @Composable
    override fun ProvideComposable(
        modifier: Modifier,
        uiModel: MutableState<ConfirmationToastUiModel?>,
        hasCta: Boolean,
        onViewCartClick: () -> Unit,
    ) {
        val model = uiModel.value
        val coroutineScope = rememberCoroutineScope()
        // Remembered per state object, so the same lambda is reused across recompositions; writing
        // null makes Crossfade fade to the empty branch.
        val cancel = remember(uiModel) { { uiModel.value = null } }

        // The clickable covers the whole crossfade area, so a tap anywhere on the toast dismisses
        // it.
        Crossfade(
            targetState = model,
            modifier = modifier.fillMaxWidth().clickable { cancel() },
            label = "Confirmation Toast"
        ) {
            // During a fade-out Crossfade still composes the previous non-null model, so the toast
            // fades away instead of vanishing at once.
            if (it != null) {
                // The call-to-action runs the caller's action first and then dismisses the toast.
                ConfirmationToast(
                    model = it,
                    hasCta = hasCta,
                    onViewCartClick = {
                        onViewCartClick()
                        cancel()
                    }
                )
            }
        }

        // Dismiss the toast after a delay unless it was replaced in the meantime
        LaunchedEffect(model) {
            // The timer runs in the remembered scope, so a later model does not cancel an earlier
            // timer; the check below turns a stale timer into a no-op. For example, A is shown at
            // 0s and B at 3s. A's timer fires at 5s, sees B, and does nothing. B's timer clears
            // the toast at 8s.
            coroutineScope.launch {
                delay(5000)
                // Compares with equals, so a timer dismisses the toast only if the current model
                // equals the one it was started for.
                if (model == uiModel.value) {
                    cancel()
                }
            }
        }
    }

    private companion object
}

@Composable
private fun ConfirmationToast(
    model: ConfirmationToastUiModel,
    hasCta: Boolean,
    onViewCartClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Prefix for the three test tags: COMPONENT, MESSAGE and CTA.
    val testTag = "CONFIRMATION_TOAST"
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
            shape = RoundedCornerShape(ZestCornerRadius.large)
            clip = true
        }
        .background(model.config.background)
        .testTag("${testTag}_COMPONENT")
    // Legacy-mode HTML parsing turns markup in the message into styled spans, which are then
    // converted for Compose Text.
    val spanned = HtmlCompat.fromHtml(model.message, HtmlCompat.FROM_HTML_MODE_LEGACY)
    Row(
        modifier = toastModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Reserves at least 24dp of width for the icon, with start padding, and centres it
        // vertically in the row.
        val iconModifier = Modifier
            .sizeIn(minWidth = 24.dp)
            .align(Alignment.CenterVertically)
            .padding(start = ZestSpacing.small_2)
        Icon(
            imageVector = ImageVector.vectorResource(id = model.icon),
            contentDescription = "",
            modifier = iconModifier,
            tint = model.iconTint,
        )
        Spacer(Modifier.size(ZestSpacing.extraSmall))
        // weight(1f) gives the message the remaining width, which keeps the call-to-action at the
        // end; longer text is cut to two lines with an ellipsis.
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
        // The caller decides whether the call-to-action appears; ctaMessage is shown only when
        // hasCta is true.
        if (hasCta) {
            Box(
                modifier = Modifier
                    .debounceClickable { onViewCartClick() }
                    .align(Alignment.CenterVertically),
            ) {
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
