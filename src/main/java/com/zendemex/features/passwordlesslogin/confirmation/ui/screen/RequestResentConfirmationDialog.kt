/*
 * Shows a confirmation dialog with a centered title and description above a single full-width
 * button. RequestResentConfirmationDialog fills ZestDialog's content slot with
 * RequestResentConfirmationDialogContent and its buttons slot with a ZestButton. It holds no
 * state, so the caller controls when it shows and handles both callbacks.
 */
package com.zendemex.features.passwordlesslogin.confirmation.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun RequestResentConfirmationDialog(
    title: String,
    description: String,
    buttonText: String,
    onOutsideClick: () -> Unit,
    onDoneButtonClick: () -> Unit,
) {
    // onOutsideClick is passed to ZestDialog as onDismissRequest, while onDoneButtonClick goes
    // only to the button, so the caller can handle the two actions differently.
    ZestDialog(
        content = {
            RequestResentConfirmationDialogContent(
                title = title,
                description = description,
            )
        },
        buttons = {
            ZestButton(
                text = buttonText,
                onClick = onDoneButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = ZestSpacing.small_2,
                        vertical = ZestSpacing.small_2,
                    ),
            )
        },
        onDismissRequest = onOutsideClick,
    )
}

/**
 * Both strings are shown exactly as given, stacked from the top and centered horizontally within
 * the full-width column.
 */
@Composable
fun RequestResentConfirmationDialogContent(title: String, description: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tags DIALOG_TITLE and DIALOG_DESCRIPTION let UI tests find each text node.
        Text(
            modifier = Modifier.testTag("DIALOG_TITLE"),
            text = title,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineSmall,
        )

        Spacer(Modifier.size(ZestSpacing.extraSmall))

        Text(
            modifier = Modifier.testTag("DIALOG_DESCRIPTION"),
            text = description,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        // Adds an extraSmall gap after the description, the same size as the gap between the title
        // and the description.
        Spacer(Modifier.size(ZestSpacing.extraSmall))
    }
}
