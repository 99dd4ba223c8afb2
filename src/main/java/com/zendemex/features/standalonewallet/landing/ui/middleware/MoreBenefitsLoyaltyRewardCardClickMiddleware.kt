/*
 * Decides where a loyalty reward card click leads. It asks the use case once which loyalty screen
 * applies and emits the matching navigation event: CHALLENGE leads to the loyalty challenge,
 * PROGRAM to the loyalty program.
 */
package com.zendemex.features.standalonewallet.landing.ui.middleware

import com.zendemex.core.loyalty.domain.model.LoyaltyScreen
import com.zendemex.core.loyalty.domain.usecase.GetLoyaltyScreenUseCase
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletCommand
import com.zendemex.features.standalonewallet.landing.ui.model.StandaloneWalletEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class MoreBenefitsLoyaltyRewardCardClickMiddleware(
    private val getLoyaltyScreenUseCase: GetLoyaltyScreenUseCase
) : SimpleMiddleware<StandaloneWalletCommand.HandleLoyaltyRewardClick, StandaloneWalletEvent.Internal> {
    override fun execute(command: StandaloneWalletCommand.HandleLoyaltyRewardClick): Observable<StandaloneWalletEvent.Internal> {
        // The when has no else branch and is used as a value, so a new LoyaltyScreen case must be
        // mapped here before this compiles.
        return getLoyaltyScreenUseCase.get(Unit).map { loyaltyScreen ->
            when (loyaltyScreen) {
                LoyaltyScreen.CHALLENGE -> StandaloneWalletEvent.Internal.NavigateToLoyaltyChallenge
                LoyaltyScreen.PROGRAM -> StandaloneWalletEvent.Internal.NavigateToLoyaltyProgram
            }
        }.toObservable()
    }
}
