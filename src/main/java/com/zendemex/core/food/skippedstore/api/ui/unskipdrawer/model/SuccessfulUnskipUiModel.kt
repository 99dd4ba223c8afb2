package com.zendemex.core.food.skippedstore.api.ui.unskipdrawer.model

/**
 * The texts of the drawer shown after a skipped week was unskipped.
 */
data class SuccessfulUnskipUiModel(
    val title: String,
    val subtitle: String,
    val viewCartCTA: String,
    val keepShoppingCTA: String,
)
