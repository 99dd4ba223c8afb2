/*
 * Activates a reward by first reading the current enrollment, then redeeming the voucher with that
 * enrollment's id plus the given milestone and reward ids. Nothing is read or redeemed until the
 * returned Completable is subscribed.
 */
package com.zendemex.features.loyaltychallenge.domain.hub.usecase

import com.zendemex.core.loyaltychallenge.domain.usecase.GetEnrollmentUseCase
import com.zendemex.features.loyaltychallenge.domain.usecase.RedeemVoucherUseCase
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

/**
 * UseCase to activate a reward in the loyalty challenge.
 * This simply delegates to RedeemVoucherUseCase with additional enrollment information.
 */
class ActivateRewardUseCase(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val redeemVoucherUseCase: RedeemVoucherUseCase,
) : CompletableUseCase<ActivateRewardUseCase.Params> {
    data class Params(val rewardId: Long, val milestoneId: Long)
    override fun execute(params: Params): Completable {
        /**
         * firstOrError takes only the first enrollment emitted and stops observing; if the stream
         * completes without emitting, the Completable fails with NoSuchElementException and no
         * redemption is attempted.
         */
        return getEnrollmentUseCase.observe(forceFetched = false).firstOrError().flatMapCompletable { enrollment ->
            redeemVoucherUseCase.execute(
                RedeemVoucherUseCase.Params(
                    enrollmentId = enrollment.enrollmentId,
                    milestoneId = params.milestoneId,
                    rewardId = params.rewardId,
                ),
            )
        }
    }
}
