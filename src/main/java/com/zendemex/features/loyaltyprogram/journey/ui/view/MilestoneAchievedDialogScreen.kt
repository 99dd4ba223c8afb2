/*
 * Shows a milestone-achieved dialog with a trophy image, the model's title and description
 * centred, a close icon in the top-right corner, and a full-width primary button with the model's
 * CTA text. MilestoneAchievedDialogScreen passes two private composables to ZestDialog, one for
 * the content slot and one for the buttons slot. The same model feeds both slots. The dismiss
 * callback reaches both the close icon and ZestDialog's onDismissRequest, while the CTA only calls
 * onCtaClick. No state is held here, so the dialog's content changes only when a new model is
 * passed in.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.view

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestButtonColors
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.component.iconbutton.ZestIconButton
import com.zendemex.design.foundation.ZestColor.Functional
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltyprogram.R
import com.zendemex.features.loyaltyprogram.journey.ui.model.MilestoneAchievedDialogUiModel

@Composable
fun MilestoneAchievedDialogScreen(
    model: MilestoneAchievedDialogUiModel,
    onCtaClick: () -> Unit,
    onDismissButtonClick: () -> Unit
) {
    // onDismissButtonClick is wired twice, to the close icon inside the content and to
    // onDismissRequest, so the caller handles either dismissal path with one callback.
    ZestDialog(
        content = { DialogContent(model, onDismissButtonClick) },
        buttons = { DialogButton(model, onCtaClick) },
        onDismissRequest = onDismissButtonClick
    )
}

@Composable
private fun DialogContent(model: MilestoneAchievedDialogUiModel, onDismissClick: () -> Unit) {
    // The Box lets the close icon overlay the Column. It is placed with its own TopEnd alignment,
    // and because it is declared after the Column it is drawn on top of it.
    Box(contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier.padding(ZestSpacing.small_2),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription keeps the trophy out of accessibility announcements.
            // ContentScale.None draws the drawable at its intrinsic size without scaling it.
            Image(
                painter = painterResource(id = R.drawable.ic_trophy_achieved_milestone),
                contentDescription = null,
                contentScale = ContentScale.None
            )
            Spacer(Modifier.size(ZestSpacing.small_2))
            // fillMaxWidth together with TextAlign.Center centres wrapped lines across the whole
            // column width rather than within the text's own measured box.
            Text(
                text = model.title,
                modifier = Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = ZestTextStyle.headlineSmall
            )
            Spacer(Modifier.size(ZestSpacing.extraSmall))
            Text(
                text = model.description,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ZestTextStyle.bodyMediumRegular
            )
        }
        // The transparent background means only the icon shows over the content's corner.
        ZestIconButton(
            iconRes = R.drawable.ic_close_outline_24,
            onClick = onDismissClick,
            contentDescription = null,
            modifier = Modifier.align(Alignment.TopEnd),
            colors = ZestButtonColors(
                backgroundColor = Functional.transparent,
                contentColor = Functional.neutral800
            ),
            size = ZestButtonSize.Large
        )
    }
}

/**
 * The start, end and bottom padding use the content's small_2 value, so the button's edges line up
 * with the padded text above it.
 */
@Composable
private fun DialogButton(model: MilestoneAchievedDialogUiModel, onButtonClick: () -> Unit) {
    // No top padding, since the content Column already pads its bottom by ZestSpacing.small_2.
    ZestPrimaryButton(
        text = model.ctaText,
        onClick = onButtonClick,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2
            )
    )
}
