/*
 * Holds the drawer's display texts, its item and an enabled flag; both subtotal fields are private
 * properties.
 */
package com.zendemex.features.food.addonssubscription.subscribe.model

data class SubscribeDrawerUiModel(
    val title: String,
    val message: String,
    val subscriptionDate: String,
    val item: AddonItemUiModel,
    private val subTotalValue: String,
    private val subTotal: String,
    val terms: String,
    val actionLabel: String,
    val isEnabled: Boolean,
)
