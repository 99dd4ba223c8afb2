/*
 * Shows a centered progress indicator inside a full-width box one quarter of the screen height
 * tall. The composable takes no parameters, so every call looks the same.
 */
package com.zendemex.features.paymentmethods.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.component.progress.ZestProgressStyle

@Composable
fun PaymentProgressBar() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = LocalConfiguration.current.screenHeightDp.dp / 4)
            .pointerInput(Unit) {},
        contentAlignment = Alignment.Center
    ) {
        ZestProgressIndicator(
            style = ZestProgressStyle.Styles.withBackground
        )
    }
}
