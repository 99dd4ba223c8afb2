/*
 * Carries finished display strings only. The two prices are already formatted, and the view joins
 * them into one styled line.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.discountcommunicationdialog

data class DiscountCommunicationDialogUiModel(
    val titleText: String,
    val descriptionText: String,
    val totalDiscountText: String,
    val chooseMealsButtonText: String,
    val skipAnywayButtonText: String,
    val priceBeforeDiscount: String,
    val priceAfterDiscount: String
)
