/*
 * Lays out the error sheet as a horizontally centred column: title, image, description, then a
 * full-width button, separated by equal spacers. All content comes from the UI model. The only
 * behaviour is forwarding the button click to the caller, which the dialog fragment uses to
 * dismiss itself. Each element carries a fixed test tag so UI tests can locate it.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.zendemex.design.component.button.ZestButtonDefaults
import com.zendemex.design.component.button.ZestTextButton
import com.zendemex.design.extensions.testDrawable
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.loyaltychallenge.ui.rewardactivationerror.model.HubRewardActivationErrorBottomSheetUiModel

@Composable
internal fun HubRewardActivationErrorScreen(
    uiModel: HubRewardActivationErrorBottomSheetUiModel,
    onConfirmButtonClick: () -> Unit
) {
    // The two padding modifiers stack. The top inset is small_2 plus medium_1, the bottom is
    // small_2 plus small_2, and the sides get small_2.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(ZestSpacing.small_2)
            .padding(top = ZestSpacing.medium_1, bottom = ZestSpacing.small_2),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = uiModel.title,
            modifier = Modifier.testTag("TAG_HUB_REWARD_ACTIVATION_ERROR_TITLE"),
            style = ZestTextStyle.headlineMedium,
            textAlign = TextAlign.Center
        )
        MediumSpacer()
        // A null contentDescription makes accessibility services treat the image as decorative.
        // ContentScale.None draws it at its intrinsic size without scaling. testDrawable receives
        // the resource id, so tests can assert which drawable is shown.
        Image(
            painter = painterResource(id = uiModel.image),
            contentDescription = null,
            modifier = Modifier
                .testTag("TAG_HUB_REWARD_ACTIVATION_ERROR_IMAGE")
                .testDrawable(uiModel.image),
            contentScale = ContentScale.None
        )
        MediumSpacer()
        Text(
            text = uiModel.description,
            modifier = Modifier.testTag("TAG_HUB_REWARD_ACTIVATION_ERROR_DESCRIPTION"),
            style = ZestTextStyle.bodyMediumRegular,
            textAlign = TextAlign.Center
        )
        MediumSpacer()
        // The click lambda is passed through unchanged. The button fills the width, unlike the
        // centred content above it.
        ZestTextButton(
            text = uiModel.ctaText,
            onClick = onConfirmButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .testTag("TAG_HUB_REWARD_ACTIVATION_ERROR_BUTTON"),
            colors = ZestButtonDefaults.ColorPresets.primary
        )
    }
}

/**
 * The spacer is square at medium_1, but inside the Column only its height forms the vertical gap
 * between items.
 */
@Composable
private fun MediumSpacer() {
    Spacer(Modifier.size(ZestSpacing.medium_1))
}
