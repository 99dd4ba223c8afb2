/*
 * Draws an add-on category header as a full-width column, with a padded divider followed by the
 * model's title and then its subtitle, and gives each part a test tag from the supplied tag set.
 */
package com.zendemex.features.legacy.features.menu.base.ui.view.normaladdoncategoryheader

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

import com.zendemex.design.component.divider.ZestDivider
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.legacy.features.menu.editable.ui.model.NormalAddOnCategoryHeaderUiModel

/**
 * Callers can pass tags built with a suffix so that several headers on one screen keep distinct
 * test tags. The default tag set has no suffix.
 */
@Composable
fun NormalAddonCategory(
    model: NormalAddOnCategoryHeaderUiModel,
    tags: NormalAddonCategoryTestTags = NormalAddonCategoryTestTags(),
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tags.component),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Horizontal padding is zero, so the divider spans the full column width. The vertical
        // padding spaces it from whatever sits above it and from the title below it.
        ZestDivider(
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = ZestSpacing.medium_1,
            ),
        )

        Text(
            text = model.title,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tags.title),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.headlineMedium,
        )


        // The subtitle sits a small gap below the title in the same colour, but it uses a body
        // style instead of the headline style.
        Text(
            text = model.subTitle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = ZestSpacing.extraSmall)
                .testTag(tags.subtitle),
            color = ZestColor.Functional.neutral800,
            style = ZestTextStyle.bodyMediumRegular,
        )
    }
}
