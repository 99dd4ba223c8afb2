/*
 * Stateless singleton function object; invoking it does nothing at all.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.manageweek

object DiscountCommunicationLayoutOptionsAnimation : () -> Unit {

    override fun invoke() {}
}
