/*
 * Draws the full-width horizontal divider used between the freebie and hello-share cards.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.design.component.divider.Style
import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestSpacing

@Composable
fun HelloFriendsDivider() {
    // The small_2 horizontal padding insets the line from both edges while it still fills the
    // width.
    ZestDivider(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = ZestSpacing.small_2),
        style = Style.HORIZONTAL
    )
}
