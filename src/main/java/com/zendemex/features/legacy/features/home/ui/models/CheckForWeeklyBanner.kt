package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.features.legacy.features.home.domain.models.HomeDeliveryModel

/**
 * Intent to check whether the week at weekIndex shows a weekly banner
 */
data class CheckForWeeklyBanner(val weekIndex: Int, val domainModel: HomeDeliveryModel) : HomeIntents()
