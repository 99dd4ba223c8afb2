/*
 * Decides whether an early check-in task should run. It needs both default early check-in
 * eligibility for the subscription and delivery date and a set CTA-clicked flag; each is read once
 * and they are combined with a logical AND.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.domain.earlycheckin.usecase.ShouldShowDefaultEarlyCheckInUseCase
import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

class ShouldPerformEarlyCheckInTaskUseCase(
    private val shouldShowDefaultEarlyCheckInUseCase: ShouldShowDefaultEarlyCheckInUseCase,
    private val wasEarlyCheckInCtaClickedFlag: WasEarlyCheckInCtaClickedFlag
) : UseCase<ShouldPerformEarlyCheckInTaskUseCase.Params, Boolean> {

    /**
     * Each source contributes only its first emission, and an empty source fails with an error.
     * onErrorReturnItem then maps any error from either side to false.
     */
    override fun get(params: Params): Single<Boolean> =
        Single.zip(
            shouldShowDefaultEarlyCheckInUseCase.observe(ShouldShowDefaultEarlyCheckInUseCase.Params(params.subscriptionId, params.currentDeliveryDateId)).firstOrError(),
            wasEarlyCheckInCtaClickedFlag.observe().firstOrError(),
            BiFunction<Boolean, Boolean, Boolean> { isEligibleForEarlyCheckIn, ctaClicked -> isEligibleForEarlyCheckIn && ctaClicked }
        ).onErrorReturnItem(false)

    data class Params(
        val subscriptionId: String,
        val currentDeliveryDateId: String
    )
}
