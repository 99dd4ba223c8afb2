/*
 * Forwards an edit-delivery result to the fragment's handleEditDeliveryResult, sharing that method
 * with the reschedule and show-edit handlers.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.base.navigation.route.EditDeliveryRoute

class ResizeDeliveryResultHandler(
    private val fragment: MyDeliveriesFragment
) : Function1<EditDeliveryRoute.EditDeliveryResult, Unit> {
    override fun invoke(result: EditDeliveryRoute.EditDeliveryResult) {
        fragment.handleEditDeliveryResult(result)
    }
}
