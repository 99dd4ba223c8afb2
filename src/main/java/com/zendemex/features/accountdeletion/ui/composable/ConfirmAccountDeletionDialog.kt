/*
 * Defines two single-button dialogs for the account deletion flow, both built on ZestDialog. The
 * confirmation dialog stacks a padded column holding an image, title and message inside a Box. It
 * overlays a close icon in the Box's top end corner, and its button uses the primaryNegative color
 * preset. The second dialog shows only title and message text. Its button and any dismiss request
 * run the same onClick callback. Neither dialog holds state, so callers decide when each is shown
 * and what the callbacks do.
 */
package com.zendemex.features.accountdeletion.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign

import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.dialog.CustomImageContent
import com.zendemex.design.component.dialog.DefaultTextContentWithTitleMessage
import com.zendemex.design.component.dialog.DialogButton
import com.zendemex.design.component.dialog.DialogButtonDefaults
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.accountdeletion.R

/**
 * onClick is wired only to the button, while onDismissClick runs from both the close icon and
 * ZestDialog's dismiss request, giving callers one cancel path.
 */
@Composable
fun ConfirmAccountDeletionDialog(
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit,
    onDismissClick: () -> Unit
) {
    ZestDialog(
        content = {
            Box(modifier = Modifier) {
                // The Column is placed before the Image inside the Box, so the close icon is drawn
                // on top of the content rather than beneath it.
                Column(
                    modifier = Modifier
                        .padding(ZestSpacing.small_2),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The arguments are positional, so their order must follow
                    // CustomImageContent's parameter list; the message is wrapped in an
                    // AnnotatedString with no styling.
                    CustomImageContent(
                        R.drawable.ic_delivery_check_in_chat,
                        Modifier
                            .size(ZestSpacing.extraLarge_1)
                            .align(Alignment.CenterHorizontally),
                        ContentScale.FillBounds,
                        null,
                        title,
                        AnnotatedString(message),
                        TextAlign.Center
                    )
                }
                // Close icon in the top end corner dismisses the dialog
                Image(
                    painter = painterResource(R.drawable.ic_circle_close_outline_24),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(ZestSpacing.extraSmall)
                        .clickable { onDismissClick() },
                    colorFilter = ColorFilter.tint(ZestColor.Functional.primary600)
                )
            }
        },
        buttons = {
            DialogButtonDefaults.Single(
                positiveButton = DialogButton(
                    text = buttonText,
                    color = ZestButtonDefaults.ColorPresets.primaryNegative
                ),
                onPositiveButtonClick = onClick
            )
        },
        onDismissRequest = onDismissClick
    )
}

/**
 * Dismissing this dialog runs the same callback as pressing its button, so a caller cannot tell
 * the two apart; the button keeps DialogButton's default color.
 */
@Composable
fun AccountDeletedDialog(
    title: String,
    message: String,
    buttonText: String,
    onClick: () -> Unit
) {
    ZestDialog(
        content = {
            DefaultTextContentWithTitleMessage(
                title = title,
                message = AnnotatedString(message),
                textAlign = TextAlign.Center
            )
        },
        buttons = {
            DialogButtonDefaults.Single(
                positiveButton = DialogButton(
                    text = buttonText
                ),
                onPositiveButtonClick = onClick
            )
        },
        onDismissRequest = onClick
    )
}
