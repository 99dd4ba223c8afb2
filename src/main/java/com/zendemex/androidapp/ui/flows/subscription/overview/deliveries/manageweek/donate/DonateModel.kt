/*
 * Holds the subscription and delivery date that the donate presenter sends with its request and
 * tracking events.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.donate

import com.zendemex.androidapp.data.subscription.datasource.model.DeliveryDate

class DonateModel(
    val subscriptionId: String,
    val deliveryDate: DeliveryDate
)
