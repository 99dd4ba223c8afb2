/*
 * Display data for the drawer: texts, the item quantity, and whether both action buttons are
 * enabled.
 */
package com.zendemex.features.food.addonssubscription.skiporunsubscribe.ui.model

data class SkipOrUnsubscribeUiModel(
    val title: String,
    val message: String,
    val recipeName: String,
    val quantity: Int,
    val terms: String,
    val skipButtonText: String,
    val unsubscribeButtonText: String,
    val isEnabled: Boolean,
)
