/*
 * Renders a scrollable, centred success panel from a SharingPanelSuccessUiModel: a poster image, a
 * title, a subtitle, a full-width primary button and an optional outlined secondary button. The
 * model supplies all text and the image resource. Clicks go straight to the caller's two lambdas,
 * so the composable keeps no state of its own beyond the scroll position.
 */
package com.zendemex.features.sharingpanel.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestOutlinedButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel

@Composable
fun SharingPanelSuccess(
    modifier: Modifier = Modifier,
    uiModel: SharingPanelSuccessUiModel,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // Padding is applied before verticalScroll, so the inset stays fixed around the scrolling area
    // instead of scrolling with the content; the test tag lets UI tests find the panel.
    Column(
        modifier = modifier
            .padding(ZestSpacing.small_2)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .testTag("SHARING_PANEL_SUCCESS_BOTTOM_SHEET_PARENT"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // uiModel.poster must be a drawable resource id that painterResource can load.
        Image(
            painter = painterResource(uiModel.poster),
            contentDescription = "",
            modifier = Modifier.padding(top = ZestSpacing.medium_1)
        )
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium
        )
        Text(
            text = uiModel.subtitle,
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular
        )
        ZestButton(
            text = uiModel.primaryButtonAction.buttonTitle,
            onClick = onPrimaryClick,
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .fillMaxWidth()
        )
        // When secondaryButtonAction is null, nothing is drawn here and onSecondaryClick can never
        // fire; the action object supplies only the button title, not the click behaviour.
        uiModel.secondaryButtonAction?.let { secondaryAction ->
            ZestOutlinedButton(
                text = secondaryAction.buttonTitle,
                onClick = onSecondaryClick,
                modifier = Modifier
                    .padding(top = ZestSpacing.medium_1)
                    .fillMaxWidth()
            )
        }
    }
}
