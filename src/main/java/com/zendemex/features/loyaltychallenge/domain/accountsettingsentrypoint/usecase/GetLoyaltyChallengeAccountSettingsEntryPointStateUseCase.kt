/*
 * Combines the entry point check with the reminder stream into one stream of entry point states.
 * The enabled check runs once.
 */
package com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.model.LoyaltyChallengeAccountSettingsEntryPointState
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetLoyaltyChallengeAccountSettingsEntryPointStateUseCase(
    private val isAccountSettingsEntryPointEnabledUseCase: IsLoyaltyChallengeAccountSettingsEntryPointEnabledUseCase,
    private val shouldShowAccountSettingsReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
) : ObservableUseCase<Unit, LoyaltyChallengeAccountSettingsEntryPointState> {

    /**
     * The enabled use case turns its own errors into false, so a failed check yields None instead
     * of an error.
     */
    override fun observe(params: Unit) =
        isAccountSettingsEntryPointEnabledUseCase.get(Unit)
            .flatMapObservable { isAccountSettingsEntryPointEnabled ->
                if (isAccountSettingsEntryPointEnabled) {
                    shouldShowAccountSettingsReminderUseCase.observe(Unit)
                        .map { shouldShowReminder -> LoyaltyChallengeAccountSettingsEntryPointState.Show(shouldShowReminder) }
                } else {
                    Observable.just(LoyaltyChallengeAccountSettingsEntryPointState.None)
                }
            }
}
