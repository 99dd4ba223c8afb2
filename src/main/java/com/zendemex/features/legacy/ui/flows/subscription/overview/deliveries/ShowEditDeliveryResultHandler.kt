/*
 * Forwards an edit-delivery result to the fragment's handleEditDeliveryResult, the same method the
 * reschedule and resize handlers use.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.base.navigation.route.EditDeliveryRoute

class ShowEditDeliveryResultHandler(
    private val fragment: MyDeliveriesFragment
) : Function1<EditDeliveryRoute.EditDeliveryResult, Unit> {
    override fun invoke(result: EditDeliveryRoute.EditDeliveryResult) {
        fragment.handleEditDeliveryResult(result)
    }
}
