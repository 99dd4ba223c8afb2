/*
 * Timeline steps, ordered and total box counts, and their display text.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.improved.model

data class HubProgressTimelineUiModel(
    val items: List<HubProgressTimelineItemUiModel>,
    val boxesOrdered: Int,
    val totalBoxes: Int,
    val boxesOrderedText: String
)
