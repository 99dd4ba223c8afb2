/*
 * Shows a small progress indicator centred across the full width, with vertical padding taken from
 * the design spacing scale.
 */
package com.zendemex.features.food.addonssubscription.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zendemex.design.component.progress.ZestProgressIndicator
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun PageLoading() {
    // Full width with Center alignment keeps the 16dp indicator centred in any parent, and the
    // zero horizontal padding means only the vertical spacing adds height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 0.dp,
                vertical = ZestSpacing.medium_1
            ),
        contentAlignment = Alignment.Center
    ) {
        ZestProgressIndicator(modifier = Modifier.size(16.dp))
    }
}
