/*
 * Draws an add-on category header as a full-width, top-start aligned column, with the title in
 * headline style above the subtitle in body style, both in the same neutral colour. The column,
 * title and subtitle each carry their own tag from `tags`, so UI tests can locate them separately.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.addoncategoryheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.menu.editable.ui.model.AddOnCategoryHeaderUiModel

@Composable
fun AddonCategoryHeader(
    modifier: Modifier = Modifier,
    model: AddOnCategoryHeaderUiModel,
    tags: AddonCategoryHeaderTestTags = AddonCategoryHeaderTestTags()
) {
    // The caller's modifier is applied first, then full width and the component tag are added.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(tags.component),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the title gets vertical padding of the extra-small spacing, which separates it from
        // the subtitle. There is no horizontal padding, so the text stays aligned with the column
        // edges.
        Text(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 0.dp,
                    vertical = ZestSpacing.extraSmall
                )
                .testTag(tags.title),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium
        )

        Text(
            text = model.subTitle,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tags.subtitle),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular
        )
    }
}
