/*
 * Says whether the account settings entry point is hidden (None) or shown, and whether a reminder
 * is shown with it.
 */
package com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.model

sealed class LoyaltyChallengeAccountSettingsEntryPointState {
    object None : LoyaltyChallengeAccountSettingsEntryPointState()
    data class Show(val showReminder: Boolean) : LoyaltyChallengeAccountSettingsEntryPointState()
}
