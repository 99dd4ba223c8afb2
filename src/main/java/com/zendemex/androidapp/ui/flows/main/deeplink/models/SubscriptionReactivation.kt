/*
 * Deep-link destination that carries everything the reactivation screen is given: the subscription
 * id, web entry point, voucher code and utmCampaign value.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.models

import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.webview.ReactivationWebFragment

data class SubscriptionReactivation(
    val subscriptionId: String,
    val entryPoint: ReactivationWebFragment.WebReactivationEntryPoint,
    val voucherCode: String,
    val utmCampaign: String
) : DeepLinkActivityDestination()
