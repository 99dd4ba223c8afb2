/*
 * Stacks an always-composed header above an expandable body in a single column, with the caller
 * owning the isExpanded state, since none is held here. ExpandableCardCollapsedContent receives
 * the state, tag, model and click callback, while AnimationBox receives isExpanded and wraps
 * expandedContent.
 */
package com.zendemex.features.hellofriends.ui.view.composables.expandablecard.expandable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.AnimationBox
import com.zendemex.features.hellofriends.ui.view.composables.expandablecard.ExpandableCardCollapsedContent

@Composable
fun ExpandableCard(
    isExpanded: Boolean,
    testTag: String,
    expandedContent: @Composable () -> Unit,
    collapsedContent: @Composable () -> Unit,
    model: ExpandableCardUiModel,
    modifier: Modifier = Modifier,
    onActionIconClick: (uniqueId: String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Listed first in the column, so the header stays above the body whatever isExpanded is.
        ExpandableCardCollapsedContent(
            isExpanded,
            testTag,
            model,
            { collapsedContent() },
            onActionIconClick
        )

        // Any show or hide of the body is left to AnimationBox, keyed on isExpanded.
        AnimationBox(isExpanded) {
            expandedContent()
        }
    }
}
