/*
 * Carries the identifiers of the delivery being moved. currentDeliveryOptionHandle can be
 * reassigned from outside, while currentDeliveryDate is writable only inside the class.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog.changedeliveryday

class ChangeDeliveryDayInfo(
    val week: String,
    productFamilyHandle: String,
    val postCode: String,
    currentDeliveryOptionHandle: String,
    currentDeliveryDate: String,
    val subscriptionId: String,
    val productHandle: String
) {
    var currentDeliveryOptionHandle = currentDeliveryOptionHandle
    var currentDeliveryDate = currentDeliveryDate
        private set
}
