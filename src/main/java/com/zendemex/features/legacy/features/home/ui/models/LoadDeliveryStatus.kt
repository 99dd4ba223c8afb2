/*
 * HomeIntents case pairing an integer week index with its week id as a String.
 */
package com.zendemex.features.legacy.features.home.ui.models

data class LoadDeliveryStatus(
    val weekIndex: Int,
    val weekId: String,
) : HomeIntents()
