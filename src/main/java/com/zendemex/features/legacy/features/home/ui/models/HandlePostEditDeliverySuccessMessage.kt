package com.zendemex.features.legacy.features.home.ui.models

import com.zendemex.base.navigation.route.EditDeliveryRoute.EditDeliveryResult

/**
 * Intent to resolve the success message shown after an edit delivery result
 */
data class HandlePostEditDeliverySuccessMessage(val result: EditDeliveryResult, val weekId: String) : HomeIntents()
