/*
 * Loads the data the reward-activated dialog starts with. The reward id from the command is
 * resolved by the use case, mapped to the UI model by the dialog mapper, and wrapped in an
 * InitialDataLoaded event.
 */
package com.zendemex.features.loyaltychallenge.ui.rewardactivated.middleware

import com.zendemex.features.loyaltychallenge.domain.rewardactivated.usecase.GetLoyaltyChallengeRewardActivatedInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.mapper.LoyaltyChallengeRewardActivatedDialogMapper
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationCommand
import com.zendemex.features.loyaltychallenge.ui.rewardactivated.model.LoyaltyChallengeRewardActivatedConfirmationEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeRewardActivatedConfirmationLoadInitialDataMiddleware(
    private val getRewardActivatedUseCase: GetLoyaltyChallengeRewardActivatedInfoUseCase,
    private val mapper: LoyaltyChallengeRewardActivatedDialogMapper,
) : SimpleMiddleware<LoyaltyChallengeRewardActivatedConfirmationCommand.LoadInitialData, LoyaltyChallengeRewardActivatedConfirmationEvent.Internal> {
    /**
     * The mapper runs only on a value the use case produces. An error from the use case skips the
     * mapper and reaches the stream as an error, so no InitialDataLoaded event is emitted.
     */
    override fun execute(
        command: LoyaltyChallengeRewardActivatedConfirmationCommand.LoadInitialData,
    ): Observable<LoyaltyChallengeRewardActivatedConfirmationEvent.Internal> =
        getRewardActivatedUseCase.get(command.rewardId).map(mapper::apply).toObservable()
            .map(LoyaltyChallengeRewardActivatedConfirmationEvent.Internal::InitialDataLoaded)
}
