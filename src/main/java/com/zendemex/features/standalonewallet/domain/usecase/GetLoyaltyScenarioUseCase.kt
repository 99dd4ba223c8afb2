/*
 * Decides which loyalty scenario applies: Program when the loyalty program is enabled, otherwise a
 * Challenge flagged by whether enrollments are available. Through switchMap, each new enabled
 * value cancels the previous inner stream.
 */
package com.zendemex.features.standalonewallet.domain.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentsUseCase
import com.zendemex.core.loyaltyprogram.domain.usecase.IsLoyaltyProgramEnabledUseCase
import com.zendemex.features.standalonewallet.domain.model.LoyaltyScenario
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class GetLoyaltyScenarioUseCase(
    private val isProgramEnabledUseCase: IsLoyaltyProgramEnabledUseCase,
    private val getChallengeEnrollmentsUseCase: GetEnrollmentsUseCase
) : ObservableUseCase<Unit, LoyaltyScenario> {

    override fun observe(params: Unit): Observable<LoyaltyScenario> =
        isProgramEnabledUseCase.observe(Unit).switchMap { enabled ->
            if (enabled) {
                Observable.just(LoyaltyScenario.Program)
            } else {
                // Only errors from the enrollments stream fall back to None; an error from the
                // enabled flag still reaches subscribers.
                getChallengeEnrollmentsUseCase.observe(false)
                    .map<LoyaltyScenario> { LoyaltyScenario.Challenge(it is Enrollments.Available) }
                    .onErrorResumeNext { Observable.just(LoyaltyScenario.None) }
            }
        }
}
