/*
 * HomeIntents case pairing a week index with a String week id, the same shape as
 * LoadDeliveryStatus.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class LoadMenu(
    val weekIndex: Int,
    val weekId: String,
) : HomeIntents()
