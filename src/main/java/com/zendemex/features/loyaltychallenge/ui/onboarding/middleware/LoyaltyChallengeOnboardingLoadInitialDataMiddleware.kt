/*
 * Loads the onboarding info for each LoadInitialData command, maps it to the dialog UI model and
 * wraps it in an InitialDataLoaded event for the store.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding.middleware

import com.zendemex.features.loyaltychallenge.domain.onboarding.usecase.GetLoyaltyChallengeOnboardingInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.onboarding.mapper.LoyaltyChallengeOnboardingMapper
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingCommand as Command
import com.zendemex.features.loyaltychallenge.ui.onboarding.model.LoyaltyChallengeOnboardingEvent as Event
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoyaltyChallengeOnboardingLoadInitialDataMiddleware(
    private val getInfoUseCase: GetLoyaltyChallengeOnboardingInfoUseCase,
    private val mapper: LoyaltyChallengeOnboardingMapper
) : SimpleMiddleware<Command.LoadInitialData, Event.Internal> {

    /**
     * Unlike the other onboarding middlewares, errors here are only logged, not swallowed. A
     * failed fetch, or an exception from the mapper, reaches the caller as an error.
     */
    override fun execute(command: Command.LoadInitialData): Observable<Event.Internal> =
        getInfoUseCase
            .get(Unit)
            .map(mapper::apply)
            .toObservable()
            .doOnError {
                // doOnError only observes, so the error still propagates after this log.
                Timber.tag(TAG).e(it, "Error while fetching challenge onboarding information")
            }
            .map(Event.Internal::InitialDataLoaded)

    companion object {
        private const val TAG = "LoyaltyChallengeOnboardingLoadInitialDataMiddleware"
    }
}
