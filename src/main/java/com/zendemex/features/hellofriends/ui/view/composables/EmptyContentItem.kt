/*
 * Builds the lazy-list item content for an empty invite history: a column with the empty-state
 * poster and description, then a spacer. It returns a composable lambda rather than drawing
 * anything itself, so a lazy list calls it only when that item is composed.
 */
package com.zendemex.features.hellofriends.ui.view.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zendemex.design.foundation.ZestSpacing
import com.zendemex.features.hellofriends.ui.model.InviteHistoryCardExpandedUiModel

/**
 * Lazy list item content shown when the invite history is empty.
 */
internal fun emptyContentItem(model: InviteHistoryCardExpandedUiModel): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The bottom padding here always applies, independent of the spacer below.
        EmptyContent(
            posterId = model.emptyHistoryUiModel.poster,
            description = model.emptyHistoryUiModel.description,
            modifier = Modifier.padding(bottom = ZestSpacing.small_2)
        )
        // The spacer shrinks to none when isShowClaimedVisible is true and adds small_2 of space
        // otherwise.
        Spacer(
            modifier = Modifier.size(
                if (model.isShowClaimedVisible) ZestSpacing.none else ZestSpacing.small_2
            )
        )
    }
}
