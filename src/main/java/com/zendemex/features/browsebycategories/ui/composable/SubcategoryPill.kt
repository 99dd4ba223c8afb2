/*
 * Draws one subcategory as a default-size pill that wraps its text and takes its colours from the
 * UI model; a tap gives the caller the model's handle, not its name.
 */
package com.zendemex.features.browsebycategories.ui.composable

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.zendemex.design.component.pill.Size
import com.zendemex.design.component.pill.ZestPill
import com.zendemex.features.browsebycategories.ui.model.SubCategoryPillUiModel

@Composable
fun SubCategoryPillView(
    categoryPillUiModel: SubCategoryPillUiModel,
    onPillClick: (handle: String) -> Unit
) {
    // The click lambda captures this model, so each pill reports its own handle.
    ZestPill(
        firstLine = categoryPillUiModel.name,
        backgroundColor = categoryPillUiModel.backgroundColor,
        foregroundColor = categoryPillUiModel.foregroundColor,
        modifier = Modifier.wrapContentWidth(),
        size = Size.Default,
        onClicked = { onPillClick(categoryPillUiModel.handle) }
    )
}
