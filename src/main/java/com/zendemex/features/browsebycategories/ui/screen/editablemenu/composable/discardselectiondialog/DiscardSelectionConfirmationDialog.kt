/*
 * Shows a confirmation dialog that asks whether to discard a selection, built on the design-system
 * ZestDialog. The public composable passes the UI model's texts to two private composables: a
 * column with the title above the message, and a row of two text buttons. The callbacks from
 * DiscardConfirmationActions go to those buttons. A dismiss request runs the same callback as keep
 * editing, so in this code only the discard button calls onDiscardClick.
 */
package com.zendemex.features.browsebycategories.ui.screen.editablemenu.composable.discardselectiondialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.ConfirmDiscardDialogUiModel
import com.zendemex.features.browsebycategories.ui.screen.editablemenu.model.discardconfirmation.DiscardConfirmationActions

/**
 * Has no state of its own. The caller decides when the dialog is in the composition and reacts to
 * both callbacks, for example by removing the dialog.
 */
@Composable
internal fun DiscardSelectionConfirmationDialog(
    modifier: Modifier = Modifier,
    uiModel: ConfirmDiscardDialogUiModel,
    discardConfirmationActions: DiscardConfirmationActions,
) {
    // onDismissRequest reuses onKeepEditingClick, so dismissing the dialog is handled exactly like
    // choosing to keep editing, never like discarding.
    ZestDialog(
        content = { DialogContent(model = uiModel) },
        buttons = {
            DialogButtons(
                model = uiModel,
                onDiscardClick = discardConfirmationActions.onDiscardClick,
                onKeepEditingClick = discardConfirmationActions.onKeepEditingClick,
            )
        },
        onDismissRequest = discardConfirmationActions.onKeepEditingClick,
        modifier = modifier,
    )
}

@Composable
private fun DialogContent(
    model: ConfirmDiscardDialogUiModel,
) {
    // The title and message are left-aligned and stacked from the top, inside small_2 padding on
    // every side.
    Column(
        modifier = Modifier.padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = model.title,
            style = ZestTextStyle.bodyMediumBold,
        )
        // Adds a fixed extraSmall gap so the bold title does not touch the neutral-colored message
        // below it.
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        Text(
            text = model.message,
            color = ZestColor.Functional.neutral600,
            style = ZestTextStyle.bodySmallRegular,
        )
    }
}

@Composable
private fun DialogButtons(
    model: ConfirmDiscardDialogUiModel,
    onDiscardClick: () -> Unit,
    onKeepEditingClick: () -> Unit,
) {
    // Arrangement.End pushes both buttons to the right edge. There is no bottom padding above
    // them, only below and at the sides.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = ZestSpacing.small_1,
                    end = ZestSpacing.small_1,
                    bottom = ZestSpacing.small_2,
                ),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // Because it is declared first, keep editing is laid out to the left of discard. Swapping
        // the two calls swaps their positions on screen.
        ZestTextButton(
            text = model.keepEditingButtonText,
            onClick = onKeepEditingClick,
            size = ZestButtonSize.Large,
            contentPadding = PaddingValues(ZestSpacing.extraSmall),
        )
        ZestTextButton(
            text = model.discardButtonText,
            onClick = onDiscardClick,
            size = ZestButtonSize.Large,
            contentPadding = PaddingValues(ZestSpacing.extraSmall),
        )
    }
}
