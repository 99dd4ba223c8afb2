/*
 * Event requesting a subscription refresh; isNewPurchase defaults to false and is the only value
 * it exposes publicly.
 */
package com.zendemex.androidapp.event

import com.zendemex.androidapp.data.deliverydate.datasource.model.DeliveryDateRaw
import com.zendemex.androidapp.data.subscription.datasource.model.SubscriptionRaw

class RefreshSubscriptionsEvent(
    val isNewPurchase: Boolean = false,
    subscriptionRaw: SubscriptionRaw? = null,
    private val deliveryDates: List<DeliveryDateRaw> = emptyList()
)
