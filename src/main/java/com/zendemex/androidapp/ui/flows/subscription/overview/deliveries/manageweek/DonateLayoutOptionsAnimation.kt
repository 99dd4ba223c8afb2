/*
 * Stateless singleton function object whose invoke does nothing when called.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

object DonateLayoutOptionsAnimation : () -> Unit {

    override fun invoke() {}
}
