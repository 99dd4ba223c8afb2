/*
 * Shows a confirmation dialog for a sold-out case, built from a SoldOutConfirmationUiModel: a
 * title and description above a row of two buttons. The public composable fills ZestDialog's
 * content and button slots and passes the three callbacks through unchanged. It keeps no state and
 * makes no decisions, so the caller decides what each click does. The dialog, both texts and both
 * buttons carry fixed test tags that UI tests can use to find them.
 */
package com.zendemex.features.food.soldoutdialog.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.soldoutdialog.ui.model.SoldOutConfirmationUiModel

/**
 * Every callback defaults to a no-op, so a caller that passes none gets buttons and dismiss
 * requests that do nothing here.
 */
@Composable
internal fun SoldOutConfirmationDialog(
    modifier: Modifier = Modifier,
    uiModel: SoldOutConfirmationUiModel,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onOutsideDialogClick: () -> Unit = {}
) {
    // Only the UI model and the two button callbacks reach the slots, while the outside-click
    // callback becomes ZestDialog's dismiss request.
    ZestDialog(
        content = {
            DialogContent(
                uiModel = uiModel
            )
        },
        buttons = {
            DialogButtons(
                uiModel = uiModel,
                onNegativeButtonClick = onNegativeButtonClick,
                onPositiveButtonClick = onPositiveButtonClick
            )
        },
        onDismissRequest = onOutsideDialogClick,
        modifier = modifier.testTag("sold_out_dialog_test_tag")
    )
}

@Composable
private fun DialogButtons(
    uiModel: SoldOutConfirmationUiModel,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    // Both buttons use weight(1f), so they split the width left after the spacer equally and
    // SpaceBetween has no free space to spread.
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            start = ZestSpacing.small_2,
            end = ZestSpacing.small_2,
            bottom = ZestSpacing.small_2
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The negative button is outlined with a primary600 border, while the positive button
        // keeps ZestButton's default colors.
        ZestButton(
            modifier = Modifier.weight(1f).testTag("sold_out_dialog_negative_button_test_tag"),
            colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
            text = uiModel.negativeText,
            onClick = onNegativeButtonClick,
            border = ZestBorderStroke.Small(ZestColor.Functional.primary600)
        )
        Spacer(modifier = Modifier.width(ZestSpacing.extraSmall))
        ZestButton(
            modifier = Modifier.weight(1f).testTag("sold_out_dialog_positive_button_test_tag"),
            text = uiModel.positiveText,
            onClick = onPositiveButtonClick
        )
    }
}

@Composable
private fun DialogContent(uiModel: SoldOutConfirmationUiModel) {
    Column(
        modifier = Modifier.padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.testTag("sold_out_dialog_title_test_tag"),
            text = uiModel.title,
            style = ZestTextStyle.headlineSmall
        )
        // Inside a Column only the height of this square spacer separates the title from the
        // description.
        Spacer(
            modifier = Modifier.size(ZestSpacing.extraSmall)
        )
        Text(
            modifier = Modifier.testTag("sold_out_dialog_description_test_tag"),
            text = uiModel.description,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}
