package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel

/**
 * Intent carrying the loaded delivery model of the week at weekIndex
 */
data class ShowDeliveryStatus(val weekIndex: Int, val domainModel: HomeDeliveryModel) : HomeIntents()
