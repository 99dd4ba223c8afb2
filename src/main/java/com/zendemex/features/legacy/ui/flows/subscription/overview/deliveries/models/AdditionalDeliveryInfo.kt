/*
 * Value holder that groups the menu and discount flags with an unpause state for one delivery.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.deliveries.models

import com.zendemex.domain.delivery.status.model.MyDeliveriesUltimateUnpauseState

data class AdditionalDeliveryInfo(
    val hasMenu: Boolean,
    val hasDiscount: Boolean,
    val ultimateUnpauseState: MyDeliveriesUltimateUnpauseState
)
