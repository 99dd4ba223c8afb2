/*
 * Declares the callback invoked when the user clicks to see the coming week.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

interface NoDeliveryContract {

    interface MyDeliveriesListener {

        fun onSeeComingWeekClick()
    }
}
