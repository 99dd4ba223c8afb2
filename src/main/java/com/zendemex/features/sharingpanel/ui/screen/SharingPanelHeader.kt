/*
 * Renders the sharing panel header inside a Column. An optional tagline comes first, centred
 * horizontally, followed by the title.
 */
package com.zendemex.features.sharingpanel.ui.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel

@Composable
fun ColumnScope.SharingPanelHeader(model: SharingPanelHeaderUiModel) {
    // When tagline is null, nothing is emitted for it and the title becomes the first element.
    model.tagline?.let {
        Text(
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .align(alignment = Alignment.CenterHorizontally),
            text = it,
            style = ZestTextStyle.bodyMediumRegular
        )
    }

    // Unlike the tagline, the title sets no align, so it follows the enclosing Column's horizontal
    // alignment.
    Text(
        modifier = Modifier.padding(top = ZestSpacing.medium_1),
        text = model.title,
        style = ZestTextStyle.headlineMedium
    )
}
