/*
 * Single callback for a click on the no-delivery placeholder's action.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.view.listener

interface NoDeliveryPlaceholderClickListener {
    fun onNoDeliveryCtaClick()
}
