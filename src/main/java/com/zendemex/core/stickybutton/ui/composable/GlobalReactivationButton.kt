/*
 * Wraps ReactivationButtonWithPrice in a full-width Compose Box that adds design-system padding
 * and a test tag for UI tests. Clicks go straight to the inner button, and the default handler
 * does nothing.
 */
package com.zendemex.core.stickybutton.ui.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.core.stickybutton.ui.model.ReactivationButtonUiModel
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun GlobalReactivationButton(
    modifier: Modifier = Modifier,
    uiModel: ReactivationButtonUiModel,
    onClickListener: () -> Unit = {}
) {
    // The caller's modifier is applied first, so anything it sets comes before the full width,
    // wrap height, padding and test tag added here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                horizontal = ZestSpacing.small_2,
                vertical = ZestSpacing.extraSmall
            )
            .testTag("globalReactivationButtonContainerTag"),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner button gets a fresh Modifier, so the caller's modifier only shapes the outer
        // Box.
        ReactivationButtonWithPrice(
            uiModel,
            Modifier,
            onClickListener
        )
    }
}
