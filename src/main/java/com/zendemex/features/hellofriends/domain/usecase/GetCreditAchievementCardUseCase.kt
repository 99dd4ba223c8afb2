/*
 * Builds the credit achievement card. The achievement is loaded only when the share-card flag is
 * on. Any failure is logged and becomes NoData, so subscribers get a card state rather than an
 * error.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.features.hellofriends.domain.model.CreditAchievementCard
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class GetCreditAchievementCardUseCase(
    private val isHelloShareCardEnabledUseCase: IsHelloShareCardEnabledUseCase,
    private val getCreditAchievementUseCase: GetCreditAchievementUseCase
) : UseCase<Unit, CreditAchievementCard> {

    override fun get(params: Unit): Single<CreditAchievementCard> {
        return isHelloShareCardEnabledUseCase.get(params)
            .flatMap { enabled ->
                if (enabled) {
                    getCreditAchievementUseCase.get(Unit).map { CreditAchievementCard.Data(it) }
                } else {
                    Single.just(CreditAchievementCard.NoData)
                }
            }.onErrorReturn {
                // This covers errors from both the flag check and the achievement load, because
                // onErrorReturn is placed after flatMap.
                Timber.i(it)
                CreditAchievementCard.NoData
            }
    }
}
