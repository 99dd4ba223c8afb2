/*
 * Loads the reward information, maps it into the dialog UI model and emits it as an
 * InitialDataLoaded event. Mapping is applied to the use case result before conversion to an
 * Observable. Errors are logged under the class tag and still passed downstream, since doOnError
 * only observes them.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardinformation.middleware

import com.zendemex.features.loyaltychallenge.domain.rewardinformation.usecase.GetLoyaltyChallengeRewardInformationUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.mapper.LoyaltyChallengeRewardInformationMapper
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardinformation.model.LoyaltyChallengeRewardInformationEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

import timber.log.Timber

class LoyaltyChallengeRewardInformationLoadInitialDataMiddleware @Inject constructor(
    private val getRewardInformationUseCase: GetLoyaltyChallengeRewardInformationUseCase,
    private val mapper: LoyaltyChallengeRewardInformationMapper
) : SimpleMiddleware<
    LoyaltyChallengeRewardInformationCommand.LoadInitialData,
    LoyaltyChallengeRewardInformationEvent.Internal
    > {
    override fun execute(
        command: LoyaltyChallengeRewardInformationCommand.LoadInitialData
    ): Observable<LoyaltyChallengeRewardInformationEvent.Internal> = getRewardInformationUseCase
        .get(Unit)
        .map(mapper::apply)
        .toObservable()
        .doOnError {
            // Logging only: the error still reaches the subscriber, and an exception thrown by
            // mapper.apply also ends up here.
            Timber.tag(TAG)
                .e(it, "Error while fetching challenge reward information")
        }
        .map { LoyaltyChallengeRewardInformationEvent.Internal.InitialDataLoaded(screenModel = it) }

    companion object {
        private const val TAG = "LoyaltyChallengeRewardInformationLoadInitialDataMiddleware"
    }
}
