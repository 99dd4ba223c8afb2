/*
 * Draws the extras section title as one full-width line of small bold text in a slightly
 * translucent neutral colour, carrying a test tag for UI tests.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.extrasheader

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
fun ExtrasHeader(
    model: ExtrasHeaderUiModel,
    modifier: Modifier = Modifier,
) {
    // An EMPTY model emits no Text at all, so the header takes no space, not even its top padding.
    if (model == ExtrasHeaderUiModel.EMPTY) return

    Text(
        text = model.title,
        modifier = modifier
            .padding(top = ZestSpacing.small_2)
            .fillMaxWidth()
            .testTag("TEST_TAG_EXTRA_HEADER"),
        color = ZestColor.Functional.neutral800.copy(alpha = 0.8f),
        style = ZestTextStyle.bodySmallBold,
    )
}
