/*
 * Stacks a card as a top- and start-aligned column, with the header from
 * ExpandableCardCollapsedContent above the body; isExpanded goes to both, and the body is wrapped
 * in AnimationBox.
 */
package com.zendemex.features.hellofriends.ui.view.composables.expandablecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.features.hellofriends.ui.model.ExpandableCardUiModel
import com.zendemex.features.hellofriends.ui.view.composables.ExpandableCardCollapsedContent

@Composable
fun ExpandableCard(
    isExpanded: Boolean,
    testTag: String,
    expandedContent: @Composable () -> Unit,
    collapsedContent: @Composable () -> Unit,
    model: ExpandableCardUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is composed whatever isExpanded is, so a collapsed card still shows it.
        ExpandableCardCollapsedContent(isExpanded, testTag, model, collapsedContent)
        // No branch here: showing or hiding the body is left to AnimationBox through isExpanded.
        AnimationBox(isExpanded) {
            expandedContent()
        }
    }
}
