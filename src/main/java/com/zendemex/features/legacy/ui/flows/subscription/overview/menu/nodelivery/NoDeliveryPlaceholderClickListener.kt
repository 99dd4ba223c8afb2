/*
 * Callback contract for a tap on the no-delivery placeholder's call-to-action.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.nodelivery

interface NoDeliveryPlaceholderClickListener {
    fun onNoDeliveryCtaClick()
}
