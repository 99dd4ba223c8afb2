/*
 * Draws the design-system divider with small horizontal padding so it is inset from the edges of
 * the hub layout.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.view

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun HubDivider() {
    ZestDivider(
        modifier = Modifier.padding(horizontal = ZestSpacing.small_2)
    )
}
