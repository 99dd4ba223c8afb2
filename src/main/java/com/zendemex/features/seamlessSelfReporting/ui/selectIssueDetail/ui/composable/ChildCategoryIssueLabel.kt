/*
 * Renders a child category option's display name as plain text, as a composable lambda taking a
 * RowScope so it can fill a row-scoped content slot.
 */
package com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.zendemex.features.seamlessSelfReporting.ui.selectIssueDetail.ui.model.ChildCategoryUiModel

internal class ChildCategoryIssueLabel(
    private val childCategory: ChildCategoryUiModel
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Text(text = childCategory.displayName)
    }
}
