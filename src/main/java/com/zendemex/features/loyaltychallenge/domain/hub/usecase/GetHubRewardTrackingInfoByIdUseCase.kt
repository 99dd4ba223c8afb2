/*
 * Looks up one reward step by its reward id in the current enrollment and maps it to tracking
 * info. Only the first enrollment emission is used, and the result is a Single that fails when the
 * enrollment stream is empty or no matching reward exists.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardTrackingInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardTrackingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetHubRewardTrackingInfoByIdUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val rewardTrackingInfoMapper: HubRewardTrackingInfoMapper
) : UseCase<Long, HubRewardTrackingInfo> {

    override fun get(id: Long): Single<HubRewardTrackingInfo> {
        return getEnrollmentUseCase.observe(false)
            .firstOrError()
            .map {
                // When no step matches, checkNotNull throws an IllegalStateException and the
                // Single fails. The cast always holds, because the predicate only matches
                // Step.Reward.
                checkNotNull(
                    it.allSteps.find { step ->
                        step is Step.Reward && step.rewardId == id
                    },
                ) as Step.Reward
            }.map {
                rewardTrackingInfoMapper.apply(it)
            }
    }
}
