package com.zendemex.androidapp.ui.flows.home

import com.zendemex.androidapp.ui.flows.home.domain.HomeDeliveryModel

/**
 * Equality covers both weekIndex and the whole domainModel, not the index alone.
 */
data class ShowDeliveryStatus(
    val weekIndex: Int,
    val domainModel: HomeDeliveryModel,
) : HomeIntents()
