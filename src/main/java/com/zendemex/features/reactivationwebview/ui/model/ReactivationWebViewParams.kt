/*
 * Input for the reactivation web view. Every field except subscription id and entry point is
 * optional, defaulting to an empty string or false.
 */
package com.zendemex.features.reactivationwebview.ui.model

data class ReactivationWebViewParams(
    val subscriptionId: String,
    val screenEntryPoint: String,
    val utmCampaign: String = "",
    val mealSize: String = "",
    val dmGifts: String = "",
    val dm: String = "",
    val dmDollars: String = "",
    val isVoucherDiscoverabilityEnabled: Boolean = false,
    val isOpenedThroughDeepLink: Boolean = false
)
