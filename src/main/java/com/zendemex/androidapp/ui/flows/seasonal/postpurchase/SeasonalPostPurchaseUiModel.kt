/*
 * Holds the display-ready texts, image URL, link and family handle for the post-purchase screen,
 * as filled in by the mapper.
 */
package com.zendemex.androidapp.ui.flows.seasonal.postpurchase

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
