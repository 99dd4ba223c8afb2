/*
 * Builds the screen content from three localized strings and hands it back as a single
 * InitialDataLoaded event. It does no I/O, so the event is emitted at once when subscribed, and
 * then the stream completes.
 */
package com.zendemex.features.loyaltychallenge.ui.nochallenges.middleware

import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesCommand
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesEvent
import com.zendemex.features.loyaltychallenge.ui.nochallenges.model.LoyaltyChallengeNoOngoingChallengesUiModel
import com.zendemex.localisation.StringProvider
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeNoOngoingChallengesLoadInitialDataMiddleware(
    private val stringProvider: StringProvider,
) : SimpleMiddleware<LoyaltyChallengeNoOngoingChallengesCommand.LoadInitialData, LoyaltyChallengeNoOngoingChallengesEvent.Internal> {
    override fun execute(command: LoyaltyChallengeNoOngoingChallengesCommand.LoadInitialData): Observable<LoyaltyChallengeNoOngoingChallengesEvent.Internal> {
        // The reducer stores this model in state as screenModel and issues LogLoadEnd in reaction.
        return Observable.just(
            LoyaltyChallengeNoOngoingChallengesEvent.Internal.InitialDataLoaded(createScreenModel()),
        )
    }

    /**
     * Each text comes from the string provider by its key, so changing the wording means changing
     * those resources, not this code.
     */
    private fun createScreenModel() =
        LoyaltyChallengeNoOngoingChallengesUiModel(
            title = stringProvider.getString("loyaltyChallenge.noOngoingChallenges.title"),
            description = stringProvider.getString("loyaltyChallenge.noOngoingChallenges.description"),
            confirmButtonText = stringProvider.getString("loyaltyChallenge.noOngoingChallenges.confirmButton"),
        )
}
