package com.zendemex.features.hellofriends.ui.view.composables.expandablecard.lazyexpandable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.ExpandableCardCollapsedContent

/**
 *  A card that can be expanded/collapsed to show more/less content.
 *
 *  @param isExpanded Indicates if the card is expanded or not.
 *  @param testTag The test tag for the card.
 *  @param expandedContent Additional content to display when the card is expanded (intended for a LazyColumn).
 *  @param collapsedContent The content to display when the card is collapsed.
 *  @param model The model containing the data required for the card.
 *  @param onActionIconClick Handler for action icon click events.
 */
@Suppress("ComposableLambdaParametersNaming")
fun LazyListScope.expandableCard(
    isExpanded: Boolean,
    testTag: String,
    expandedContent: LazyListScope.() -> Unit,
    collapsedContent: @Composable () -> Unit,
    model: ExpandableCardUiModel,
    onActionIconClick: (String?) -> Unit
) {
    // The collapsed header is always emitted as a single lazy item, so it stays visible whether or
    // not the card is expanded.
    item {
        ExpandableCardCollapsedContent(
            isExpanded = isExpanded,
            testTag = testTag,
            model = model,
            collapsedContent = { collapsedContent() },
            onActionIconClick = onActionIconClick
        )
    }

    // Expanded rows are added as sibling items of the enclosing list rather than nested inside the
    // header, and they follow it in order; the caller decides whether to add any when collapsed.
    expandedContent()
}
