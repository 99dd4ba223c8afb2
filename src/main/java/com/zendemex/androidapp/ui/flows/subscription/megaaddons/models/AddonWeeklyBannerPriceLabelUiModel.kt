/*
 * Pairs an old and a new price string for a weekly banner label.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.models

data class AddonWeeklyBannerPriceLabelUiModel(
    val oldPrice: String,
    val newPrice: String
)
