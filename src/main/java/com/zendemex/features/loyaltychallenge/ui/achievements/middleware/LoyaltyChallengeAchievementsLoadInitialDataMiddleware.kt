/*
 * Loads the achievements dialog data: each value the achievements-info use case emits is converted
 * by the mapper into a dialog model and wrapped in an InitialDataLoaded event, so later emissions
 * produce further events.
 */
package com.zendemex.features.loyaltychallenge.ui.achievements.middleware

import com.zendemex.features.loyaltychallenge.domain.achievements.usecase.GetLoyaltyChallengeAchievementsInfoUseCase
import com.zendemex.features.loyaltychallenge.ui.achievements.mapper.LoyaltyChallengeAchievementsDialogInfoMapper
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsCommand
import com.zendemex.features.loyaltychallenge.ui.achievements.model.LoyaltyChallengeAchievementsEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoyaltyChallengeAchievementsLoadInitialDataMiddleware(
    private val getAchievementsInfoUseCase: GetLoyaltyChallengeAchievementsInfoUseCase,
    private val mapper: LoyaltyChallengeAchievementsDialogInfoMapper
) : SimpleMiddleware<LoyaltyChallengeAchievementsCommand.LoadInitialData, LoyaltyChallengeAchievementsEvent.Internal> {
    /**
     * The command carries nothing used here, and the use case is called with Unit. An error from
     * the use case or the mapper ends the returned stream.
     */
    override fun execute(
        command: LoyaltyChallengeAchievementsCommand.LoadInitialData
    ): Observable<LoyaltyChallengeAchievementsEvent.Internal> =
        getAchievementsInfoUseCase.observe(Unit)
            .map(mapper::apply)
            .map(LoyaltyChallengeAchievementsEvent.Internal::InitialDataLoaded)
}
