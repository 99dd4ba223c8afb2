package com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.usecase

import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeTranslation
import com.zendemex.core.loyaltychallenge.domain.model.RewardStatus
import com.zendemex.core.loyaltychallenge.domain.model.RewardType
import com.zendemex.core.loyaltychallenge.domain.model.Step
import com.zendemex.features.loyaltychallenge.domain.hub.model.AdditionalInformation
import com.zendemex.features.loyaltychallenge.domain.hub.model.HubRewardCardCta
import com.zendemex.features.loyaltychallenge.domain.hubrewarddetails.model.RewardDetailsInfo
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

/**
 * Emits once and completes, so subscribers get a single value and never see later updates.
 */
class GetHubRewardDetailsInfoUseCase : ObservableUseCase<GetHubRewardDetailsInfoUseCase.Params, RewardDetailsInfo> {

    // Emits fixed placeholder details regardless of params.
    override fun observe(params: Params): Observable<RewardDetailsInfo> {
        // The params are ignored: every rewardId yields the same Locked reward with Unknown type,
        // None texts and a NotAvailable CTA, and its id never matches the requested rewardId.
        return Observable.just(
            RewardDetailsInfo(
                id = 4133L,
                milestoneId = 8444L,
                status = RewardStatus.Locked,
                rewardType = RewardType.Unknown,
                voucherType = Step.Reward.VoucherType.SUBSCRIPTION,
                title = LoyaltyChallengeTranslation.None,
                subtitle = LoyaltyChallengeTranslation.None,
                additionalInformation = AdditionalInformation.None,
                cta = HubRewardCardCta.NotAvailable
            )
        )
    }

    /**
     * Carries the reward to look up; observe does not read it yet.
     */
    data class Params(val rewardId: Long)
}
