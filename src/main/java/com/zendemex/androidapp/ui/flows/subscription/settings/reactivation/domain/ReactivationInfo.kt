/*
 * Groups, with no logic of its own, a subscription with its offered plan types, valid delivery
 * options and a voucher code, read-only once built.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.domain

import com.zendemex.androidapp.data.subscription.datasource.model.ProductOptions
import com.zendemex.androidapp.data.subscription.datasource.model.Subscription
import com.zendemex.androidapp.domain.deliveryoptions.models.DeliveryOptionInfo

class ReactivationInfo(
    val subscription: Subscription,
    val planTypes: List<ProductOptions>,
    val deliveryOptions: List<DeliveryOptionInfo.Valid>,
    val voucherCode: String,
)
