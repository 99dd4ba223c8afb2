/*
 * Draws a section header as a top-to-bottom, start-aligned column: a gap, a neutral divider line,
 * an equal gap, then the model's title in headline style.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.preferenceheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.menu.editable.ui.model.PreferenceHeaderUiModel

@Composable
internal fun PreferenceHeader(model: PreferenceHeaderUiModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The same medium_1 gap sits above and below the divider, so the line stays evenly spaced
        // between whatever precedes the header and the title.
        Spacer(Modifier.height(ZestSpacing.medium_1))

        Divider(
            color = ZestColor.Functional.neutral500,
        )
        Spacer(Modifier.height(ZestSpacing.medium_1))

        // Only the title is taken from the model; colour and style are fixed design tokens, so
        // every header looks alike.
        Text(
            text = model.title,
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )
    }
}
