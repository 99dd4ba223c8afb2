/*
 * Holds the strings the discount dialog view renders; both prices arrive as text, which the view
 * joins with one space.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.discountcommunicationdialog

data class DiscountCommunicationDialogUiModel(
    val titleText: String,
    val descriptionText: String,
    val totalDiscountText: String,
    val chooseMealsButtonText: String,
    val skipAnywayButtonText: String,
    val priceBeforeDiscount: String,
    val priceAfterDiscount: String
)
