package com.zendemex.features.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.core.loyaltychallenge.data.model.OnboardingFlag
import com.zendemex.features.loyaltychallenge.domain.usecase.IsLoyaltyChallengeActionableUseCase
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * The reminder should be displayed when the entry point is enabled, the loyalty challenge is actionable and the
 * account settings nudge onboarding task has not been completed. Errors are mapped to false.
 */
class ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase(
    private val isEntryPointEnabledUseCase: IsLoyaltyChallengeAccountSettingsEntryPointEnabledUseCase,
    private val isOnboardingTaskCompletedUseCase: IsLoyaltyChallengeOnboardingTaskCompletedUseCase,
    private val isLoyaltyChallengeActionableUseCase: IsLoyaltyChallengeActionableUseCase,
) : ObservableUseCase<Unit, Boolean> {

    /**
     * combineLatest emits nothing until all three sources have emitted once. The entry-point and
     * actionable checks are single values, so only onboarding flag changes produce later
     * emissions.
     */
    override fun observe(params: Unit): Observable<Boolean> =
        Observable
            .combineLatest(
                isEntryPointEnabledUseCase.get(Unit).toObservable(),
                isOnboardingTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_ACCOUNT_SETTINGS_NUDGE),
                isLoyaltyChallengeActionableUseCase.get(Unit).toObservable(),
            ) { featureEnabled, reminderDismissed, isActionable ->
                featureEnabled && !reminderDismissed && isActionable
            }
            .onErrorResumeNext { Observable.just(false) }
}
