/*
 * Draws a subcategory header: an optional category name above a horizontally scrolling row of
 * pills, one for each subcategory in the model. A model equal to EMPTY draws nothing. The click
 * listener is passed unchanged to every SubCategoryPillView, which decides what String it reports.
 */
package com.zendemex.features.browsebycategories.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle
import com.zendemex.features.browsebycategories.ui.model.CategoryTabIndicatorUiModel

@Composable
fun SubCategoriesTabIndicator(
    categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel,
    onSubcategoryPillClickListener: (String) -> Unit,
) {
    // The early return emits no layout at all, so there is no leftover padding or empty row
    // either.
    if (categoryTabIndicatorUiModel == CategoryTabIndicatorUiModel.EMPTY) return
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The name fills the full width and is cut off after two lines.
        if (!categoryTabIndicatorUiModel.shouldHideName) {
            Text(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.extraSmall),
                text = categoryTabIndicatorUiModel.name,
                color = ZestColor.Functional.neutral800,
                style = ZestTextStyle.headlineMedium,
                maxLines = 2,
            )
        }

        // The row's side padding and the gap between pills both use extraSmall, so the outer edges
        // and the gaps between pills match.
        LazyRow(
            modifier = Modifier.padding(horizontal = ZestSpacing.extraSmall),
            horizontalArrangement = Arrangement.spacedBy(ZestSpacing.extraSmall),
        ) {
            // An empty subCategories list gives an empty row, so only the name, if it is shown,
            // remains visible.
            items(categoryTabIndicatorUiModel.subCategories) {
                SubCategoryPillView(it, onSubcategoryPillClickListener)
            }
        }
    }
}
