package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult

/**
 * Intent carrying the result of the edit delivery flow of a week
 */
data class HandleEditDeliveryResult(val result: EditDeliveryResult, val weekId: String) : HomeIntents()
