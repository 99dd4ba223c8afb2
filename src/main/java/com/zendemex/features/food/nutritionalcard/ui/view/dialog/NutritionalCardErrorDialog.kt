/*
 * Shows the nutritional card error dialog: NutritionalCardErrorDialog passes the model's title and
 * content to DialogContent and its two button labels to DialogButtons, and ZestDialog hosts both.
 * The caller supplies the three click callbacks, and any it leaves out defaults to a no-op. Fixed
 * test tags on the dialog, title, description and each button let UI tests find them.
 */
package com.zendemex.features.food.nutritionalcard.ui.view.dialog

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
import com.zendemex.features.food.nutritionalcard.ui.model.NutritionalCardErrorDialogUiModel

/**
 * Only reads the model's four strings; it keeps no state, so any change to the text must come
 * through a new uiModel.
 */
@Composable
internal fun NutritionalCardErrorDialog(
    modifier: Modifier = Modifier,
    uiModel: NutritionalCardErrorDialogUiModel,
    onPositiveButtonClick: () -> Unit = {},
    onNegativeButtonClick: () -> Unit = {},
    onOutsideDialogClick: () -> Unit = {}
) {
    ZestDialog(
        content = { DialogContent(uiModel.title, uiModel.content) },
        buttons = {
            DialogButtons(
                positiveButtonText = uiModel.positiveButtonText,
                negativeButtonText = uiModel.negativeButtonText,
                onNegativeButtonClick = onNegativeButtonClick,
                onPositiveButtonClick = onPositiveButtonClick
            )
        },
        modifier = modifier.testTag("NUTRITIONAL_CARD_ERROR_DIALOG_TEST_TAG"),
        onDismissRequest = onOutsideDialogClick
    )
}

/**
 * Stacks the title over the description, starting at the top-left, with a small gap between them.
 */
@Composable
private fun DialogContent(title: String, content: String) {
    Column(
        modifier = Modifier.padding(ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is kept to one line, while the description below has no line limit.
        Text(
            text = title,
            style = ZestTextStyle.bodyMediumBold,
            maxLines = 1,
            modifier = Modifier.testTag("NUTRITIONAL_CARD_ERROR_DIALOG_TITLE_TEST_TAG")
        )
        Spacer(modifier = Modifier.size(ZestSpacing.extraSmall))
        Text(
            text = content,
            style = ZestTextStyle.bodySmallRegular,
            modifier = Modifier.testTag("NUTRITIONAL_CARD_ERROR_DIALOG_DESCRIPTION_TEST_TAG")
        )
    }
}

/**
 * Places the negative button at the start and the positive button at the end of a full-width row
 * padded equally on all four sides.
 */
@Composable
private fun DialogButtons(
    positiveButtonText: String,
    negativeButtonText: String,
    onNegativeButtonClick: () -> Unit,
    onPositiveButtonClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = ZestSpacing.small_2,
                top = ZestSpacing.small_2,
                end = ZestSpacing.small_2,
                bottom = ZestSpacing.small_2
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Both buttons have weight 1f, so they share the width left after the padding and spacer
        // equally; if 280dp is left, each gets 140dp.
        ZestButton(
            text = negativeButtonText,
            onClick = onNegativeButtonClick,
            colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
            modifier = Modifier
                .weight(weight = 1f)
                .testTag("NUTRITIONAL_CARD_ERROR_DIALOG_NEGATIVE_BUTTON_TEST_TAG"),
            border = ZestBorderStroke.Small_8(ZestColor.Functional.primary600)
        )
        // Fixed gap between the two weighted buttons.
        Spacer(Modifier.width(ZestSpacing.extraSmall))
        ZestButton(
            text = positiveButtonText,
            onClick = onPositiveButtonClick,
            modifier = Modifier
                .weight(weight = 1f)
                .testTag("NUTRITIONAL_CARD_ERROR_DIALOG_POSITIVE_BUTTON_TEST_TAG")
        )
    }
}
