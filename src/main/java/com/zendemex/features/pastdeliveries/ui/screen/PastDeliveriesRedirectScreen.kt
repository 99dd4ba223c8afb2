/*
 * Shows a screen that first displays a centered progress indicator and then, after a fixed delay,
 * switches to a column with an image, a title and a call-to-action button. The public composable
 * keeps a loading flag in remembered state, and a launched effect clears it once, which recomposes
 * into the content. Title and button label come from the UI model, and the button calls the
 * caller's redirect callback. Test tags from a tags object are passed down to the image, title and
 * button.
 */
package com.zendemex.features.pastdeliveries.ui.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.button.ZestButton
import com.zendemex.design.component.button.ZestButtonSize
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.pastdeliveries.R
import com.zendemex.features.pastdeliveries.ui.model.PastDeliveriesRedirectUiModel
import kotlinx.coroutines.delay

@Composable
internal fun PastDeliveriesRedirectScreen(
    screenModel: PastDeliveriesRedirectUiModel,
    onRedirectClick: () -> Unit,
    tags: PastDeliveriesRedirectScreenTestTags = PastDeliveriesRedirectScreenTestTags(),
) {
    // Starts true so the first frame is always the loader; because it is only remembered and not
    // saved, leaving the composition and coming back resets it and the wait starts again.
    var isLoading: Boolean by remember { mutableStateOf(true) }
    // Show the loader briefly before the content appears.
    LaunchedEffect(Unit) {
        // The key Unit never changes, so this runs once per entry into composition; if the screen
        // leaves before the 500 ms pass, the coroutine is cancelled and the flag is never cleared.
        delay(500)
        isLoading = false
    }

    if (isLoading) {
        PastDeliveriesRedirectScreenLoader()
    } else {
        PastDeliveriesRedirectScreenContent(
            model = screenModel,
            onRedirectClick = onRedirectClick,
            tags = tags,
        )
    }
}

@Composable
private fun PastDeliveriesRedirectScreenLoader() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        ZestProgressIndicator()
    }
}

@Composable
private fun PastDeliveriesRedirectScreenContent(
    model: PastDeliveriesRedirectUiModel,
    onRedirectClick: () -> Unit = {},
    tags: PastDeliveriesRedirectScreenTestTags = PastDeliveriesRedirectScreenTestTags(),
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(ZestSpacing.medium_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Together with the column's spacing, this puts the image two medium_2 steps below the
        // top.
        Spacer(modifier = Modifier.height(ZestSpacing.medium_2))
        // With no content description, accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = R.drawable.img_past_deliveries),
            contentDescription = null,
            modifier = Modifier.testTag(tags.image),
        )
        // The minimum width keeps short titles from collapsing, and titles longer than two lines
        // are cut off.
        Text(
            text = model.title,
            modifier = Modifier
                .widthIn(min = 178.dp)
                .testTag(tags.title),
            color = ZestColor.Functional.neutral800,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = ZestTextStyle.headlineMedium,
        )
        ZestButton(
            text = model.callToAction,
            onClick = onRedirectClick,
            size = ZestButtonSize.Large,
            contentPadding = PaddingValues(
                horizontal = ZestSpacing.medium_1,
                vertical = ZestSpacing.extraSmall,
            ),
            testTags = tags.callToAction,
        )
    }
}
