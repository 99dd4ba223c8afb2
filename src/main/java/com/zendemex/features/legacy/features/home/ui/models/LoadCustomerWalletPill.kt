package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel

/**
 * Intent to load the customer wallet pill of the week at weekIndex
 */
data class LoadCustomerWalletPill(
    val subscriptionId: String,
    val weekIndex: Int,
    val domainModel: HomeDeliveryModel,
) : HomeIntents()
