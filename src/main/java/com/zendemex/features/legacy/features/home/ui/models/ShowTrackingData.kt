package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent responsible to display the tracking data
 *
 * @property deliveryDateId delivery date id
 */
data class ShowTrackingData(val deliveryDateId: String) : HomeIntents()
