package com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.model

sealed class LoyaltyChallengeAccountSettingsEntryPointState {
    data object None : LoyaltyChallengeAccountSettingsEntryPointState()

    data class Show(val showReminder: Boolean) : LoyaltyChallengeAccountSettingsEntryPointState()
}
