/*
 * Turns a LoadInitialData command into one InitialDataLoaded event. The use case fetches reward
 * info by rewardId, the mapper converts it to a UI model, and the result is wrapped as an Internal
 * event for the store. A failure is logged together with the reward id and then still passed
 * downstream as an error.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.middleware

import com.zendemex.features.loyaltychallenge.domain.rewardactivationsuccess.usecase.GetRewardActivatedInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.mapper.RewardActivatedUiMapper
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivationsuccess.model.LoyaltyChallengeRewardActivatedEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware(
    private val getInfoUseCase: GetRewardActivatedInfoUseCase,
    private val mapper: RewardActivatedUiMapper
) : SimpleMiddleware<LoyaltyChallengeRewardActivatedCommand.LoadInitialData, LoyaltyChallengeRewardActivatedEvent.Internal> {

    override fun execute(
        command: LoyaltyChallengeRewardActivatedCommand.LoadInitialData
    ): Observable<LoyaltyChallengeRewardActivatedEvent.Internal> {
        // get returns a source that yields at most one value, since it supports map and
        // toObservable, so this stream emits no more than one event.
        return getInfoUseCase.get(command.rewardId)
            .map(mapper::apply)
            .toObservable()
            .doOnError {
                // doOnError only logs the error and does not replace it, so the error still
                // reaches whoever subscribes to execute.
                Timber.tag(TAG).e(
                    it,
                    "Error while fetching reward activated information for reward ${command.rewardId}"
                )
            }
            .map(LoyaltyChallengeRewardActivatedEvent.Internal::InitialDataLoaded)
    }

    companion object {
        private const val TAG = "LoyaltyChallengeRewardActivatedLoadInitialDataMiddleware"
    }
}
