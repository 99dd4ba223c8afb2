/*
 * Builds the tracking info for one reward: it takes the current enrollment once, picks the
 * index-th Reward step from all of its steps, and passes that step to the mapper.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.features.loyaltychallenge.domain.hub.mapper.HubRewardTrackingInfoMapper
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardTrackingInfo
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

/**
 * Returns the tracking info for the reward at the given index
 */
class GetHubRewardTrackingInfoByIndexUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val rewardTrackingInfoMapper: HubRewardTrackingInfoMapper,
) : UseCase<Int, HubRewardTrackingInfo> {

    override fun get(index: Int): Single<HubRewardTrackingInfo> {
        // With forceFetched = false, firstOrError uses only the first enrollment emitted and fails
        // if none arrives. An index outside the Reward steps throws inside map and fails the
        // Single; for example, with two Reward steps, index 2 errors.
        return getEnrollmentUseCase.observe(forceFetched = false)
            .firstOrError()
            .map { enrollment ->
                // Get the N-th Reward step
                enrollment.allSteps
                    .filterIsInstance<Step.Reward>()[index]
            }
            .map(rewardTrackingInfoMapper::apply)
    }
}
