/*
 * Holds the account section's flags and strings; as a data class, two instances are equal only
 * when all six values match.
 */
package com.zendemex.androidapp.ui.flows.main.settings

internal data class AccountInfo(
    val showGiftsAndDiscounts: Boolean,
    val showPaymentMethod: Boolean,
    val showOrderHistory: Boolean,
    val isAchievementSectionEnabled: Boolean,
    val achievementPageUrl: String,
    val nameOfPaymentMethod: String
)
