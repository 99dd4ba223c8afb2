/*
 * Draws the edit-delivery dialog body from an EditDeliveryDialogUiModel as a centred column:
 * image, title, subtitle, primary button and, when the model has one, a secondary button. Only the
 * buttons' text is read from the model. Clicks go to the two callbacks passed in rather than to
 * each button's stored Action, so the caller decides what each click does. The secondary callback
 * defaults to a no-op.
 */
package com.zendemex.core.editdeliverydialog.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.core.editdeliverydialog.ui.model.EditDeliveryDialogUiModel
import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestTertiaryButton
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun EditDeliveryDialogScreen(
    uiModel: EditDeliveryDialogUiModel,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit = {},
) {
    // Both padding calls come before background, so the neutral background fills only the inset
    // area and the outer margin stays uncovered. Moving background first would paint the margin
    // too.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = ZestSpacing.medium_1)
            .padding(top = ZestSpacing.medium_1, bottom = ZestSpacing.medium_1)
            .background(ZestColor.Functional.neutral100),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This top padding adds to the column's own top padding, so the image sits lower than the
        // column edge.
        Image(
            painter = painterResource(uiModel.avatarRes),
            contentDescription = "",
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
        )
        // The title and subtitle fill the width so that TextAlign.Center centres wrapped lines,
        // not just the text block.
        Text(
            uiModel.title,
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        Text(
            uiModel.subtitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.small_1, bottom = ZestSpacing.small_2),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        ZestPrimaryButton(
            text = uiModel.primaryButton.text,
            onClick = onPrimaryButtonClick,
            modifier = Modifier
                .padding(top = ZestSpacing.small_2)
        )
        // The smart cast works because secondaryButton is a val. When it is null, nothing is drawn
        // and onSecondaryButtonClick can never fire.
        if (uiModel.secondaryButton != null) {
            // A Secondary model is drawn with the tertiary button style, with less top spacing
            // than the primary button.
            ZestTertiaryButton(
                text = uiModel.secondaryButton.text,
                onClick = onSecondaryButtonClick,
                modifier = Modifier
                    .padding(top = ZestSpacing.extraSmall)
            )
        }
    }
}
