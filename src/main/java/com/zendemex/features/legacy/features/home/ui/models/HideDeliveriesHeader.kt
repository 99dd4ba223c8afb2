package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to hide the deliveries header
 */
object HideDeliveriesHeader : HomeIntents()
