/*
 * Derives the account settings entry point state from the loyalty challenge enabled check. When
 * the check is true, it emits a Show state carrying each value of the reminder stream, so the
 * state follows that stream. Otherwise it emits None once.
 */
package com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.model.LoyaltyChallengeAccountSettingsEntryPointState
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyChallengeEnabledUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetLoyaltyChallengeAccountSettingsEntryPointStateUseCase(
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val shouldShowAccountSettingsReminderUseCase: ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase
) : ObservableUseCase<Unit, LoyaltyChallengeAccountSettingsEntryPointState> {

    override fun observe(params: Unit): Observable<LoyaltyChallengeAccountSettingsEntryPointState> {
        // Any error, from the enabled check or from the reminder stream, is replaced by the resume
        // below with a single None. Subscribers therefore never receive onError and simply see the
        // entry point hidden.
        return isLoyaltyChallengeEnabledUseCase.get(Unit)
            .flatMapObservable { isEnabled ->
                if (isEnabled) {
                    shouldShowAccountSettingsReminderUseCase.observe(Unit)
                        .map { LoyaltyChallengeAccountSettingsEntryPointState.Show(it) }
                } else {
                    Observable.just(LoyaltyChallengeAccountSettingsEntryPointState.None)
                }
            }
            .onErrorResumeNext { Observable.just(LoyaltyChallengeAccountSettingsEntryPointState.None) }
    }
}
