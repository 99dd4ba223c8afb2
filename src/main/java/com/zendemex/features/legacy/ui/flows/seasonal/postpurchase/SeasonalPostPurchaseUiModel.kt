/*
 * Holds ready-to-display strings for the post-purchase screen, built by the mapper, plus the raw
 * family handle.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.postpurchase

class SeasonalPostPurchaseUiModel(
    val screenTitle: String,
    val imageUrl: String,
    val deliveryText: String,
    val deliveryDateAndTime: String,
    val servingText: String,
    val linkText: String,
    val linkUrl: String,
    val productFamilyHandle: String
)
