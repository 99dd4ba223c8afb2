/*
 * Describes the account settings loyalty entry point: none, or a Program or Challenge entry, each
 * carrying a reminder flag.
 */
package com.zendemex.core.loyalty.domain.model

sealed class LoyaltyAccountSettingsEntryPointState {

    data object None : LoyaltyAccountSettingsEntryPointState()

    data class Program(
        val showReminder: Boolean
    ) : LoyaltyAccountSettingsEntryPointState()

    data class Challenge(
        val showReminder: Boolean
    ) : LoyaltyAccountSettingsEntryPointState()
}
