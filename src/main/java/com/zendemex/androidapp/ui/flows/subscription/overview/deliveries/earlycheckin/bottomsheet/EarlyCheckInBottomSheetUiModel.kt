/*
 * Holds the resolved texts, both visible and accessibility, that render puts into the sheet.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.bottomsheet

data class EarlyCheckInBottomSheetUiModel(
    val title: String,
    val message: String,
    val messageAccessibility: String,
    val ctaText: String,
    val closeButtonAccessibility: String,
)
