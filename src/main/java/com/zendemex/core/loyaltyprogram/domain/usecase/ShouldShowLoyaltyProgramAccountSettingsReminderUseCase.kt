/*
 * Decides whether the account settings reminder should show by chaining two streams: first the
 * completion state of the settings nudge onboarding task, then enrollment availability. Only an
 * uncompleted task with Available enrollment yields true.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyonboardingflags.data.model.OnboardingFlag
import com.zendemex.core.loyaltyonboardingflags.domain.usecase.IsLoyaltyOnboardingTaskCompletedUseCase
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowLoyaltyProgramAccountSettingsReminderUseCase(
    private val isOnboardingTaskCompletedUseCase: IsLoyaltyOnboardingTaskCompletedUseCase,
    private val getProgramEnrollmentUseCase: GetEnrollmentUseCase,
) : ObservableUseCase<Unit, Boolean> {
    override fun observe(params: Unit): Observable<Boolean> =
        hasUserAlreadyInteractedWithEntryPoint()
            .switchMap {
                // switchMap drops the previous enrollment subscription on each new completion
                // value, so completing the task switches the output to false at once.
                if (it) {
                    Observable.just(false)
                } else {
                    isEnrollmentAvailable()
                }
            }
            .onErrorReturn { false }

    private fun hasUserAlreadyInteractedWithEntryPoint(): Observable<Boolean> = isOnboardingTaskCompletedUseCase.observe(OnboardingFlag.Key.SHOW_PROGRAM_ACCOUNT_SETTINGS_NUDGE)

    /**
     * Any availability state other than Available maps to false.
     */
    private fun isEnrollmentAvailable(): Observable<Boolean> =
        getProgramEnrollmentUseCase.observe(Unit)
            .map { it is EnrollmentAvailability.Available }
}
