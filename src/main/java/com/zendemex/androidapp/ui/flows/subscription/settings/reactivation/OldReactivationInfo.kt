/*
 * Pairs a subscription with a voucher code that may be null.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation

import com.zendemex.androidapp.data.subscription.datasource.model.Subscription

data class OldReactivationInfo(
    val subscription: Subscription,
    val voucherCode: String?
)
