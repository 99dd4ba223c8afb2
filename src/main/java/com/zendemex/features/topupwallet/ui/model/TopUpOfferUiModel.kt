package com.zendemex.features.topupwallet.ui.model

/**
 * UI representation of a top-up offer with a formatted price and a discount label.
 */
data class TopUpOfferUiModel(
    val originalPrice: String,
    val offerPrice: String,
    val discountLabel: String,
    val isSelected: Boolean,
    val id: String
)
