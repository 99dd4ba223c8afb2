/*
 * Holds the week, postcode, subscription and product identifiers for changing a delivery day.
 * productFamilyHandle is taken but not stored, and the current option handle is read-only from
 * outside.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek.changedeliveryday

class ChangeDeliveryDayInfo(
    val week: String,
    productFamilyHandle: String,
    val postCode: String,
    currentDeliveryOptionHandle: String,
    val subscriptionId: String,
    val productHandle: String
) {
    var currentDeliveryOptionHandle: String = currentDeliveryOptionHandle
        private set
}
