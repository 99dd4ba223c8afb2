/*
 * Reads the first stored reactivation voucher and acts only if it came from a deep link with a
 * non-blank code. It validates that code against the given subscription, then sends an
 * apply-voucher analytics event with the result. Validation always runs before tracking. A
 * validation error is recorded as an invalid voucher and does not fail the stream.
 */
package com.zendemex.features.reactivationwebview.domain

import com.zendemex.domain.reactivation.tracking.ReactivationCommonAnalyticsEvent
import com.zendemex.domain.reactivation.tracking.ReactivationTrackerHelper
import com.zendemex.domain.reactivationvoucher.GetStoredReactivationVoucherUseCase
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Tracks the voucher a deep link stored, valid or not, for the subscription being reactivated.
 * Params: the subscription id.
 */
class TrackDeepLinkAppliedVoucherUseCase(
    private val getStoredReactivationVoucherUseCase: GetStoredReactivationVoucherUseCase,
    private val reactivationTrackerHelper: ReactivationTrackerHelper,
    private val voucherValidationUseCase: VoucherValidationUseCase
) : CompletableUseCase<String> {

    /**
     * Only the first stored value is used. If none is emitted or the filter rejects it, the
     * Completable completes without tracking. A validation Completable that completes maps to true
     * and one that errors maps to false, so a rejected code is still tracked with isValid false.
     * Errors from the tracking call are not caught and reach the subscriber.
     */
    override fun execute(params: String): Completable =
        getStoredReactivationVoucherUseCase.observe(Unit)
            .firstElement()
            .filter { it.isFromDeeplink && it.voucherCode.isNotBlank() }
            .flatMapCompletable { voucher ->
                voucherValidationUseCase.execute(VoucherValidationUseCase.Params(params, voucher.voucherCode))
                    .toSingleDefault(true)
                    .onErrorReturnItem(false)
                    .flatMapCompletable { isValid ->
                        reactivationTrackerHelper.asyncTrackEvent(
                            reactivationTrackerHelper.screenName,
                            ReactivationCommonAnalyticsEvent.ApplyVoucher(isValid, voucher.voucherCode, APPLY_METHOD),
                        ).ignoreElements()
                    }
            }

    private companion object {
        /**
         * Apply-method label sent with each ApplyVoucher event from this use case.
         */
        const val APPLY_METHOD = "deeplink"
    }
}
