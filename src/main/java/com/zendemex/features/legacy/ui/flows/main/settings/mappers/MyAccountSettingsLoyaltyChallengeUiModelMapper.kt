/*
 * Maps the loyalty entry point state to a settings row. Challenge and Program states become a
 * Valid row with a trophy icon and a reminder, and every other state becomes EMPTY. The two states
 * share one builder and differ only in the button text key. The reminder label key is the same for
 * both.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.mappers

import com.zendemex.core.loyalty.domain.model.LoyaltyAccountSettingsEntryPointState
import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.ui.flows.main.settings.SettingsOptionUiModel
import com.zendemex.localisation.StringProvider

internal class MyAccountSettingsLoyaltyChallengeUiModelMapper(
    private val stringProvider: StringProvider
) {

    /**
     * The else branch sends any other subtype of the state to EMPTY, so a new state stays hidden
     * until it gets its own branch.
     */
    fun apply(state: LoyaltyAccountSettingsEntryPointState): SettingsOptionUiModel =
        when (state) {
            is LoyaltyAccountSettingsEntryPointState.Challenge -> getUiModel(
                showReminder = state.showReminder,
                buttonTextTranslationKey = LOYALTY_CHALLENGE_ACCOUNT_SETTINGS_BUTTON
            )
            is LoyaltyAccountSettingsEntryPointState.Program -> getUiModel(
                showReminder = state.showReminder,
                buttonTextTranslationKey = LOYALTY_PROGRAM_BUTTON
            )
            else -> SettingsOptionUiModel.EMPTY
        }

    /**
     * reminderText is looked up from the string provider even when showReminder is false.
     * showReminder is only copied into the model.
     */
    private fun getUiModel(
        showReminder: Boolean,
        buttonTextTranslationKey: String
    ) = SettingsOptionUiModel.Valid(
        text = stringProvider.getString(buttonTextTranslationKey),
        icon = R.drawable.ic_trophy_outline_24,
        showReminder = showReminder,
        reminderText = stringProvider.getString(LOYALTY_CHALLENGE_ACCOUNT_SETTINGS_REMINDER)
    )

    private companion object {
        const val LOYALTY_CHALLENGE_ACCOUNT_SETTINGS_BUTTON = "loyaltyChallenge.accountSettings.button"
        const val LOYALTY_PROGRAM_BUTTON = "loyaltyProgram.screen.title"
        const val LOYALTY_CHALLENGE_ACCOUNT_SETTINGS_REMINDER = "accountSettings.reminderLabel"
    }
}
