/*
 * Display-ready texts for the discount dialog. Prices are already formatted strings, built by
 * DiscountCommunicationUiModelMapper from a voucher or credit.
 */
package com.zendemex.feature.editdelivery.discount.ui.model

data class DiscountCommunicationUiModel(
    val titleText: String,
    val descriptionText: String,
    val totalDiscountText: String,
    val priceBeforeDiscount: String,
    val priceAfterDiscount: String,
    val chooseMealsButtonText: String,
    val skipAnywayButtonText: String
)
