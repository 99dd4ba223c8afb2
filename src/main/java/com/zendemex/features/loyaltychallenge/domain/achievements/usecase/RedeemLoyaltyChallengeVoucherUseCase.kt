/*
 * Redeems a challenge reward as a Completable, choosing one of two repository calls from a
 * feature-flag check that runs first on every execution. When the v2 flag is enabled, it sends
 * activateReward built directly from the enrollment, milestone and reward ids. Otherwise it first
 * looks up the current active subscription, lets the mapper combine Params with that subscription
 * id, and then sends claimReward.
 */
package com.zendemex.features.loyaltychallenge.domain.achievements.usecase

import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.ActivateRewardRequest
import com.zendemex.core.loyaltychallenge.domain.usecase.IsLoyaltyChallengeApiV2Enabled
import com.zendemex.data.configuration.extension.isEnabled
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.features.loyaltychallenge.domain.achievements.mapper.RedeemLoyaltyChallengeVoucherMapper
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class RedeemLoyaltyChallengeVoucherUseCase(
    private val repository: LoyaltyChallengeRepository,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val isApiV2Enabled: IsLoyaltyChallengeApiV2Enabled,
    private val mapper: RedeemLoyaltyChallengeVoucherMapper
) : CompletableUseCase<RedeemLoyaltyChallengeVoucherUseCase.Params> {

    /**
     * challengeId does not go into the v2 request; only the mapper path receives the whole Params.
     */
    data class Params(
        val challengeId: Long,
        val enrollmentId: Long,
        val milestoneId: Long,
        val rewardId: Long
    )

    override fun execute(params: Params): Completable {
        return isApiV2Enabled().flatMapCompletable { isEnabled ->
            if (isEnabled.isEnabled()) {
                // The v2 path needs no subscription lookup, so it makes a single repository call.
                repository.activateReward(
                    ActivateRewardRequest(
                        enrollmentId = params.enrollmentId,
                        milestoneId = params.milestoneId,
                        rewardId = params.rewardId
                    )
                )
            } else {
                // These steps run in order, because the request needs the subscription id. If the
                // lookup fails, the Completable ends with that error and claimReward is never
                // called.
                return@flatMapCompletable getCurrentActiveSubscriptionUseCase.get(Unit)
                    .map { subscription ->
                        mapper.apply(
                            params = params,
                            subscriptionId = subscription.id
                        )
                    }
                    .flatMapCompletable { request ->
                        repository.claimReward(request)
                    }
            }
        }
    }
}
