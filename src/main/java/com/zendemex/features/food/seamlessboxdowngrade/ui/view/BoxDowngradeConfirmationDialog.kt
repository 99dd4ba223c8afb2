/*
 * Renders a confirmation dialog for a box downgrade from one BoxDowngradeConfirmationUiModel: an
 * image, a centred title and message, and two full-width stacked buttons. The public entry point
 * hands the same model to two private composables, one filling ZestDialog's content slot and one
 * its buttons slot, and passes the caller's click lambdas straight through. Nothing here holds
 * state; every visible string comes from the model, so the caller decides the wording and what
 * each click does.
 */
package com.zendemex.features.food.seamlessboxdowngrade.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.dialog.ZestDialog
import com.zendemex.design.foundation.ZestBorderStroke
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.food.seamlessboxdowngrade.R
import com.zendemex.features.food.seamlessboxdowngrade.ui.model.BoxDowngradeConfirmationUiModel

/**
 * Stateless entry point: recomposes whenever uiModel or either callback changes, and leaves
 * closing the dialog to the caller's handling of the two clicks.
 */
@Composable
@Suppress("FunctionNaming")
internal fun BoxDowngradeConfirmationDialog(
    uiModel: BoxDowngradeConfirmationUiModel,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Dismiss requests run an empty lambda, so the only signals that reach the caller are the
    // positive and negative button clicks.
    ZestDialog(
        modifier = modifier.testTag("BOX_DOWNGRADE_DIALOG_TEST_TAG"),
        content = {
            DialogContent(uiModel = uiModel)
        },
        buttons = {
            DialogButtons(
                uiModel = uiModel,
                onPositiveButtonClicked = onPositiveButtonClicked,
                onNegativeButtonClicked = onNegativeButtonClicked
            )
        },
        onDismissRequest = {}
    )
}

/**
 * Builds the top part of the dialog from the model's title, message and accessibilityMessage.
 */
@Composable
private fun DialogContent(uiModel: BoxDowngradeConfirmationUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The drawable is fixed and does not depend on uiModel; its content description is an
        // empty string.
        Image(
            painter = painterResource(id = R.drawable.img_box_downgrade_confirmation),
            contentDescription = "",
            modifier = Modifier
                .padding(bottom = ZestSpacing.small_2)
                .testTag("BOX_DOWNGRADE_DIALOG_IMAGE_TEST_TAG")
        )
        // The title uses horizontal padding of small_2 and no top padding, so it sits directly
        // under the image's small_2 bottom gap.
        Text(
            text = uiModel.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ZestSpacing.small_2,
                    top = 0.dp,
                    end = ZestSpacing.small_2,
                    bottom = ZestSpacing.extraSmall
                )
                .testTag("BOX_DOWNGRADE_DIALOG_TITLE_TEST_TAG"),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        // The message is indented further (medium_1) than the title (small_2), and its padding
        // comes after the semantics block, which does not change what the block reports.
        Text(
            text = uiModel.message,
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = false) {
                    // Screen readers are given accessibilityMessage as the description instead of
                    // the visible message text; mergeDescendants = false keeps this node from
                    // merging its children's semantics.
                    contentDescription = uiModel.accessibilityMessage
                }
                .padding(
                    start = ZestSpacing.medium_1,
                    top = 0.dp,
                    end = ZestSpacing.medium_1,
                    bottom = ZestSpacing.small_2
                )
                .testTag("BOX_DOWNGRADE_DIALOG_MESSAGE_TEST_TAG"),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumBold
        )
    }
}

/**
 * Lays out the two actions in a padded column, with the positive button first.
 */
@Composable
private fun DialogButtons(
    uiModel: BoxDowngradeConfirmationUiModel,
    onPositiveButtonClicked: () -> Unit,
    onNegativeButtonClicked: () -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = ZestSpacing.small_2,
            end = ZestSpacing.small_2
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Default colours mark this as the primary action; its small_2 bottom padding separates it
        // from the outlined button below.
        ZestButton(
            text = uiModel.positiveButtonTitle,
            onClick = onPositiveButtonClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = ZestSpacing.small_2)
                .testTag("BOX_DOWNGRADE_DIALOG_POSITIVE_BUTTON_TEST_TAG")
        )
        // Outlined style with a primary600 border sets this action apart visually; the larger
        // medium_2 bottom padding closes off the dialog.
        ZestButton(
            text = uiModel.negativeButtonTitle,
            onClick = onNegativeButtonClicked,
            modifier = Modifier
                .padding(bottom = ZestSpacing.medium_2)
                .fillMaxWidth()
                .testTag("BOX_DOWNGRADE_DIALOG_NEGATIVE_BUTTON_TEST_TAG"),
            colors = ZestButtonDefaults.ColorPresets.primaryOutlined,
            border = ZestBorderStroke.Small(ZestColor.Functional.primary600)
        )
    }
}
