/*
 * Shows a subcategory tab's name as a full-width headline of at most two lines. It shows nothing
 * at all when the UI model asks for the name to be hidden.
 */
package com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.subcategorytabIndicatoritem.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.zendemex.core.browsebycategories.widgets.subcategorytabindicator.model.CategoryTabIndicatorUiModel
import com.zendemex.design.foundation.ZestColor
import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.design.foundation.ZestTextStyle

@Composable
internal fun SubCategoryTabTitle(categoryTabIndicatorUiModel: CategoryTabIndicatorUiModel) {
    // When the name is hidden, no Text is emitted, so the caller's layout gets no padding or empty
    // line in its place.
    if (!categoryTabIndicatorUiModel.shouldHideName) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = ZestSpacing.small_2, vertical = ZestSpacing.extraSmall),
            text = categoryTabIndicatorUiModel.name,
            color = ZestColor.Functional.neutral800,
            maxLines = 2,
            style = ZestTextStyle.headlineMedium
        )
    }
}
