/*
 * Loads the referral credit, stores its discount credit in the reward scheme flag, then emits a
 * single InitialDataLoaded event that carries the mapped UI model. The event is emitted only after
 * the flag update completes. An error from the use case or from the flag update ends the stream
 * with no event.
 */
package com.zendemex.features.rewardspopup.ui.middleware

import com.zendemex.core.hellofriends.domain.usecase.GetReferralCreditByCountryUseCase
import com.zendemex.domain.hellofriends.flag.RewardSchemeCreditFlag
import com.zendemex.features.rewardspopup.ui.mapper.RewardsPopupLoadInitialDataMapper
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupCommand
import com.zendemex.features.rewardspopup.ui.model.RewardsPopupEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class RewardsPopupLoadInitialDataMiddleware(
    private val useCase: GetReferralCreditByCountryUseCase,
    private val rewardSchemeCreditFlag: RewardSchemeCreditFlag,
    private val mapper: RewardsPopupLoadInitialDataMapper
) : SimpleMiddleware<RewardsPopupCommand.LoadInitialData, RewardsPopupEvent.Internal> {

    override fun execute(command: RewardsPopupCommand.LoadInitialData): Observable<RewardsPopupEvent.Internal> {
        // Arguments to Observable.just are evaluated as soon as the lambda runs, so mapper.apply
        // runs before the flag update completes; only the emission waits for andThen.
        return useCase.get(true)
            .flatMapObservable { referralCredit ->
                return@flatMapObservable rewardSchemeCreditFlag
                    .updateCompletable(referralCredit.discountCredit)
                    .andThen(
                        Observable.just(
                            RewardsPopupEvent.Internal.InitialDataLoaded(
                                mapper.apply(referralCredit, command.rewardProgressionData, command.translation)
                            )
                        )
                    )
            }
    }
}
