package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.domain.HomeMenu
import com.zendemex.domain.delivery.status.model.DeliveryStatus

/**
 * Equality needs all three fields to match, so a new deliveryStatus gives an unequal intent.
 */
data class ShowMenu(
    val weekIndex: Int,
    val menu: HomeMenu,
    val deliveryStatus: DeliveryStatus,
) : HomeIntents()
