/*
 * Contract for My Deliveries helpers: bind hands over lazy providers for the current view, which
 * may be null, and for the screen state.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.associate

import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesContract
import com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.MyDeliveriesState

interface MyDeliveriesAssociate {
    fun bind(viewProvider: () -> MyDeliveriesContract.View?, stateProvider: () -> MyDeliveriesState)
}
