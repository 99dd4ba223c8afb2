package com.zendemex.features.loyaltychallenge.ui.hub.model

/**
 * An expandable block: its header title and the description shown when expanded.
 */
data class HubExpandableDetailsUiModel(
    val title: String,
    val description: String
)
