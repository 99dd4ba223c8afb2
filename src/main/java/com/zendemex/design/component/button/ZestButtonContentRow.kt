/*
 * Lays out button content in a row centered both ways. The row is at least Material's default
 * button width and height when the parent sets no minimum.
 */
package com.zendemex.design.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
internal fun ZestButtonContentRow(
    contentPadding: PaddingValues,
    content: @Composable() RowScope.() -> Unit
) {
    // defaultMinSize comes before padding, so the minimum covers the whole row including
    // contentPadding. The padding sits inside that minimum rather than adding to it.
    Row(
        modifier = Modifier.defaultMinSize(
            minWidth = ButtonDefaults.MinWidth,
            minHeight = ButtonDefaults.MinHeight
        ).padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}
