/*
 * Callback bound to one delivery: on true it emits that delivery's id on the presenter's
 * delivery-tracking feature discovery subject, then sets the presenter's flag to false; on false
 * it does nothing.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models.Delivery

internal class FeatureDiscoveryShownHandler(
    private val delivery: Delivery,
    private val presenter: MyDeliveriesPresenter,
) : (Boolean) -> Unit {
    override fun invoke(shouldShowFeatureDiscovery: Boolean) {
        if (shouldShowFeatureDiscovery) {
            presenter.myDeliveriesPublisher.showFeatureDiscoveryForDeliveryTrackingSubject.onNext(delivery.id)
            presenter.shouldShowDeliveryTrackingFeatureDiscoveryMessageFlag.update(false)
        }
    }
}
