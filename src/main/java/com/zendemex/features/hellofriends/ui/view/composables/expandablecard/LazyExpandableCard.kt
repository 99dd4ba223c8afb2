/*
 * Adds the same card to a lazy list: the header becomes one item, and the body adds its own items
 * to the same scope right after it.
 */
package com.zendemex.features.hellofriends.ui.view.composables.expandablecard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.view.composables.ExpandableCardCollapsedContent

fun LazyListScope.expandableCard(
    isExpanded: Boolean,
    testTag: String,
    expandedContent: LazyListScope.() -> Unit,
    collapsedContent: @Composable () -> Unit,
    model: ExpandableCardUiModel
) {
    item {
        ExpandableCardCollapsedContent(isExpanded, testTag, model, collapsedContent)
    }
    // Runs whatever isExpanded is, so the lambda itself must leave out its items when collapsed.
    expandedContent()
}
