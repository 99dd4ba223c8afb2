/*
 * Groups the subscription, feature info, delivery date, discount data and tracking fields into one
 * immutable value, and as a data class it gets value equality and copy().
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.models.DiscountCommunicationTrackingInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.feature.ManageWeekFeatureInfo
import com.zendemex.domain.subscription.repository.model.Subscription

data class ManageWeekInfo(
    val subscription: Subscription,
    val manageWeekFeatureInfo: ManageWeekFeatureInfo,
    val deliveryDate: DeliveryDate,
    val discountCategory: DiscountCategory,
    val discountCommunicationTrackingInfo: DiscountCommunicationTrackingInfo,
    val isDiscountAwarenessForActiveWeeksEnabled: Boolean,
    val tracking: Tracking,
) {
    /**
     * Nested so the two tracking strings travel with the rest of the info and take part in its
     * equality.
     */
    data class Tracking(
        val customerId: String,
        val boxReceived: String,
    )
}
