/*
 * Checks whether the reward-scheme popup may appear by comparing the first stored credit flag
 * value with the requested credit.
 */
package com.zendemex.features.hellofriends.domain.usecase

import com.zendemex.domain.hellofriends.flag.RewardSchemeCreditFlag
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsRewardSchemePopupAllowedUseCase(
    private val rewardSchemeCreditFlag: RewardSchemeCreditFlag
) : UseCase<IsRewardSchemePopupAllowedUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> =
        rewardSchemeCreditFlag.observe()
            .firstOrError()
            .map { currentCredit ->
                currentCredit < params.credit && currentCredit != -1
            }

    data class Params(
        val credit: Int
    )
}
