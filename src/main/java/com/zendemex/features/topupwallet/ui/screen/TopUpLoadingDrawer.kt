/*
 * Shows a full-width loading panel a quarter of the screen tall, with a large primary-styled
 * progress spinner centred on a neutral100 background.
 */
package com.zendemex.features.topupwallet.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.zendemex.design.component.progress.ProgressSize
import com.zendemex.design.component.progress.ProgressStyle
import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestColor

@Composable
fun TopUpLoadingDrawer() {
    // Height comes from the current configuration, so a 800dp-tall screen gives a 200dp panel; the
    // order puts the background before the height, and both apply to the same final box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(ZestColor.Functional.neutral100)
            .height(LocalConfiguration.current.screenHeightDp.dp / 4)
            // Empty pointer input handler on the drawer surface
            .pointerInput(Unit) {},
        contentAlignment = Alignment.Center
    ) {
        // The spinner is the only child and is centred by contentAlignment.
        ZestProgressIndicator(ProgressSize.Large, style = ProgressStyle.Styles.primary)
    }
}
