/*
 * Gates the default early check-in success message behind the CTA-click flag. The flag's first
 * value is read, and the default success-message check runs only when it is true; otherwise, or on
 * any error, the result is false.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.features.legacy.features.checkin.early.domain.WasEarlyCheckInCtaClickedFlag
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class ShouldShowEarlyCheckInSuccessMessageUseCase(
    private val wasEarlyCheckInCtaClickedFlag: WasEarlyCheckInCtaClickedFlag,
    private val shouldShowSuccessMessageForDefaultEarlyCheckInUseCase: ShouldShowDefaultEarlyCheckInSuccessMessageUseCase
) : UseCase<ShouldShowEarlyCheckInSuccessMessageUseCase.Params, Boolean> {

    override fun get(params: Params): Single<Boolean> =
        wasEarlyCheckInCtaClickedFlag.observe().firstOrError()
            .flatMap { ctaClicked ->
                when {
                    ctaClicked -> shouldShowSuccessMessageForDefaultEarlyCheckInSingle(params)
                    else -> Single.just(false)
                }
            }
            .onErrorReturn { false }

    /**
     * Passes currentDeliveryId as the delivery date id, so the default check tests it against the
     * first two delivery dates.
     */
    private fun shouldShowSuccessMessageForDefaultEarlyCheckInSingle(params: Params): Single<Boolean> =
        shouldShowSuccessMessageForDefaultEarlyCheckInUseCase.get(
            ShouldShowDefaultEarlyCheckInSuccessMessageUseCase.Params(params.subscriptionId, params.currentDeliveryId)
        )

    data class Params(val subscriptionId: String, val currentDeliveryId: String)
}
