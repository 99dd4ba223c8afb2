/*
 * Renders the success state of the sharing panel as a vertically scrollable, centred column: a
 * poster image, a title, a subtitle, a primary button and an optional secondary button, each
 * separated by the same top padding. All the text and the image come from the UI model. Button
 * clicks go to the caller's two callbacks, so the composable keeps no state of its own apart from
 * its scroll position.
 */
package com.zendemex.features.sharingpanel.ui.screen

import androidx.compose.foundation.Image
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

import com.zendemex.design.component.button.ZestPrimaryButton
import com.zendemex.design.component.button.ZestSecondaryButton
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelSuccessUiModel

@Composable
internal fun SharingPanelSuccess(
    uiModel: SharingPanelSuccessUiModel,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters here. The padding is applied outside the scroll container, so the
    // inset stays fixed while the content scrolls. The test tag marks the whole column so UI tests
    // can find it.
    Column(
        modifier = modifier
            .padding(ZestSpacing.small_2)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .testTag("SHARING_PANEL_SUCCESS_BOTTOM_SHEET_PARENT"),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The poster is a resource id that painterResource turns into a painter.
        Image(
            painter = painterResource(uiModel.poster),
            contentDescription = "",
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
        )
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.headlineMedium,
        )

        Text(
            text = uiModel.subtitle,
            modifier = Modifier.padding(top = ZestSpacing.medium_1),
            textAlign = TextAlign.Center,
            style = ZestTextStyle.bodyMediumRegular,
        )

        // The primary button is always shown and takes only its title from the model. What a click
        // does is decided entirely by onPrimaryClick.
        ZestPrimaryButton(
            text = uiModel.primaryButtonAction.buttonTitle,
            onClick = onPrimaryClick,
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .fillMaxWidth(),
        )
        // When the model has no secondary action, this button is left out entirely and
        // onSecondaryClick can never be triggered.
        uiModel.secondaryButtonAction?.let {
            ZestSecondaryButton(
                text = it.buttonTitle,
                onClick = onSecondaryClick,
                modifier = Modifier
                    .padding(top = ZestSpacing.medium_1)
                    .fillMaxWidth(),
            )
        }
    }
}
