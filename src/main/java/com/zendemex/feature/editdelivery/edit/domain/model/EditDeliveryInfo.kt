/*
 * Immutable value that groups everything known about one delivery being edited: billing,
 * subscription, date, discount, tracking data and country.
 */
package com.zendemex.feature.editdelivery.edit.domain.model

import com.zendemex.data.configuration.model.Country
import com.zendemex.domain.billingtransparency.model.BoxBillingInfo
import com.zendemex.domain.delivery.deliverydate.model.DeliveryDate
import com.zendemex.domain.delivery.discountcommunication.DiscountCommunicationTrackingInfo
import com.zendemex.domain.delivery.experiment.EditDeliveryReorderExperiment
import com.zendemex.domain.discount.model.DiscountCategory
import com.zendemex.domain.feature.EditDeliveryFeatureInfo
import com.zendemex.domain.subscription.repository.model.Subscription

data class EditDeliveryInfo(
    val billingInfo: BoxBillingInfo = BoxBillingInfo.EMPTY,
    val subscription: Subscription,
    private val editDeliveryFeatureInfo: EditDeliveryFeatureInfo,
    val deliveryDate: DeliveryDate,
    val discountCategory: DiscountCategory,
    val discountCommunicationTrackingInfo: DiscountCommunicationTrackingInfo,
    private val manageWeekReorderVariation: EditDeliveryReorderExperiment.Variation,
    private val tracking: Tracking,
    val country: Country
) {

    /**
     * Holds two string identifiers; the outer field is private, so other classes cannot read them.
     */
    data class Tracking(
        val customerId: String,
        val boxReceived: String
    )
}
