package com.zendemex.features.food.seasonal.legacy.postpurchase

/**
 * Holds the display texts, image and link URLs and product family handle for the seasonal
 * post-purchase screen.
 */
data class SeasonalPostPurchaseUiModel(
    val screenTitle: String,
    val imageUrl: String,
    val deliveryText: String,
    val deliveryDateAndTime: String,
    val servingText: String,
    val linkText: String,
    val linkUrl: String,
    val productFamilyHandle: String
)
