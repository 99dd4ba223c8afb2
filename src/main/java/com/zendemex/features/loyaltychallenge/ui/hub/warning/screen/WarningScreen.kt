/*
 * Shows a warning dialog built from a WarningUiModel. WarningScreen gives ZestDialog two slots: a
 * content slot built by DialogContent and a button slot built by DialogButton. The content stacks
 * the model's image, title and HTML description in a padded column, with a close icon laid over
 * its top-right corner. The close icon and the dialog's dismiss request both call
 * onCloseButtonClick, and only the primary button calls onCtaButtonClick. None of these
 * composables hold state, so everything shown comes from the model.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.warning.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.extensions.toAnnotatedString
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.R
import com.zendemex.features.loyaltychallenge.ui.hub.warning.model.WarningUiModel

@Composable
internal fun WarningScreen(
    uiModel: WarningUiModel,
    onCtaButtonClick: () -> Unit,
    onCloseButtonClick: () -> Unit,
) {
    // The dialog's dismiss request goes to the same callback as the close icon, so callers handle
    // one close path.
    ZestDialog(
        content = { DialogContent(uiModel, onCloseButtonClick) },
        buttons = { DialogButton(uiModel, onCtaButtonClick) },
        onDismissRequest = onCloseButtonClick,
    )
}

@Composable
private fun DialogContent(
    uiModel: WarningUiModel,
    onCloseButtonClick: () -> Unit,
) {
    // The Box lets the close icon overlap the column, and because the icon is declared after the
    // column it draws on top of it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .padding(ZestSpacing.small_2),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // ContentScale.None draws the drawable at its own size without scaling it, and the
            // null content description marks the image as decorative for accessibility.
            Image(
                painter = painterResource(uiModel.image),
                contentDescription = null,
                contentScale = ContentScale.None,
            )
            Spacer(Modifier.size(ZestSpacing.small_2))
            Text(
                text = uiModel.title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineSmall,
            )
            Spacer(Modifier.size(ZestSpacing.extraSmall))
            // The description is parsed as HTML in legacy mode and turned into an AnnotatedString,
            // so markup shows as styled text. centerDescription chooses between centred and start
            // alignment.
            Text(
                text = HtmlCompat.fromHtml(uiModel.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    .toAnnotatedString(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = if (uiModel.centerDescription) TextAlign.Center else TextAlign.Start,
                style = ZestTextStyle.bodyMediumRegular,
            )
        }
        // Aligning it to TopEnd inside the Box keeps it in the corner whatever the width of the
        // column's content.
        ZestIconButton(
            iconRes = R.drawable.ic_close_outline_24,
            onClick = onCloseButtonClick,
            modifier = Modifier.align(Alignment.TopEnd),
            colors = ZestButtonColors(
                backgroundColor = ZestColor.Functional.transparent,
                contentColor = ZestColor.Functional.neutral800,
            ),
        )
    }
}

@Composable
private fun DialogButton(uiModel: WarningUiModel, onButtonClick: () -> Unit) {
    // Only the sides and bottom get small_2 padding, since the content column above already adds
    // small_2 padding on its own bottom edge.
    ZestPrimaryButton(
        text = uiModel.cta,
        onClick = onButtonClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                top = 0.dp,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2,
            ),
    )
}
