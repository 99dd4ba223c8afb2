/*
 * Stacks a clickable header row above a region whose visibility follows isExpanded, with every
 * input supplied by the caller. The header receives the same flag and model, so both parts always
 * reflect one expansion state. The card never changes isExpanded itself.
 */
package com.zendemex.features.faqdetails.ui.view.composables.expandablecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.features.faqdetails.ui.model.expandablecard.ExpandableCardUiModel

@Composable
fun ExpandableCard(
    isExpanded: Boolean,
    expandedContent: @Composable () -> Unit,
    collapsedContent: @Composable RowScope.() -> Unit,
    model: ExpandableCardUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Always drawn, whether expanded or not, and gets the caller's collapsed content plus the
        // toggle icon.
        ExpandableCardCollapsedContent(
            isExpanded = isExpanded,
            model = model,
            collapsedContent = collapsedContent
        )
        // isExpanded is passed straight through as isVisible, so only this region depends on the
        // flag.
        AnimationBox(
            isVisible = isExpanded,
            content = { expandedContent() }
        )
    }
}
