/*
 * Calls that the adapter forwards to its current primary page fragment.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries

interface MyDeliveriesCallbacksListener {
    fun onBackPressed(): Boolean
    fun onEditableOrderSummaryFloatingCTAButtonClick()
    fun onSelectionDiscarded()
}
