package com.zendemex.core.loyaltychallenge.domain.accountsettingsentrypoint.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.usecase.GetChallengesUseCase
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase
import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

/**
 * The reminder is shown while the account settings nudge task is not completed and the customer
 * has an enrollment or an opt-in challenge to act on. Errors are mapped to false.
 */
class ShouldShowLoyaltyChallengeAccountSettingsReminderUseCase(
    private val isLoyaltyOnboardingTaskCompletedUseCase: IsLoyaltyOnboardingTaskCompletedUseCase,
    private val getEnrollmentsUseCase: GetEnrollmentsUseCase,
    private val getChallengesUseCase: GetChallengesUseCase,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        Observable
            .combineLatest(
                isLoyaltyOnboardingTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_ACCOUNT_SETTINGS_NUDGE),
                getEnrollmentsUseCase.observe(false),
                getChallengesUseCase.get(Unit).toObservable(),
            ) { reminderDismissed, enrollments, challenges ->
                !reminderDismissed && (enrollments is Enrollments.Available || challenges.isNotEmpty())
            }
            .onErrorResumeNext { Observable.just(false) }
}
