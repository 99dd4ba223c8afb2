/*
 * Adds the sharing panel header to a caller's column: an optional tagline followed by a headline
 * title.
 */
package com.zendemex.features.sharingpanel.ui.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.sharingpanel.ui.model.SharingPanelHeaderUiModel

/**
 * The ColumnScope receiver is needed so the tagline can centre itself with align, which means this
 * can only be called inside a Column.
 */
@Composable
internal fun ColumnScope.SharingPanelHeader(model: SharingPanelHeaderUiModel) {
    // A null tagline skips its Text entirely, so the title becomes the first item.
    model.tagline?.let {
        Text(
            text = model.tagline,
            modifier = Modifier
                .padding(top = ZestSpacing.medium_1)
                .align(alignment = Alignment.CenterHorizontally),
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
    // Unlike the tagline, the title sets no alignment, so it follows the parent column's
    // horizontal alignment.
    Text(
        text = model.title,
        modifier = Modifier.padding(top = ZestSpacing.medium_1),
        style = ZestTextStyle.headlineMedium,
    )
}
