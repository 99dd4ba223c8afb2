package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to show the success message after an edit delivery result
 */
data class ShowPostEditDeliverySuccessMessageFlow(val message: String) : HomeIntents()
