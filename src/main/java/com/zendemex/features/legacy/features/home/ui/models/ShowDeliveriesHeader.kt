package com.zendemex.features.legacy.features.home.ui.models

/**
 * Intent to show the deliveries header
 */
object ShowDeliveriesHeader : HomeIntents()
