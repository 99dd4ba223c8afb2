/*
 * Runs each voucher chosen for the plan through voucher validation for the subscription, and
 * labels it Valid or Invalid while keeping its deep-link flag. Validation errors become Invalid
 * values, so a failed check does not end the stream. Errors raised by the voucher source itself
 * are not caught here and still terminate it.
 */
package com.zendemex.domain.reactivation.domain.usecases

import com.zendemex.domain.reactivation.domain.promo.model.ValidatedReactivationVoucher
import com.zendemex.domain.voucher.VoucherValidationUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

class GetValidatedReactivationVoucherUseCase(
    private val getReactivationVoucherUseCase: GetReactivationVoucherUseCase,
    private val voucherValidationUseCase: VoucherValidationUseCase
) : ObservableUseCase<GetValidatedReactivationVoucherUseCase.Params, ValidatedReactivationVoucher> {
    override fun observe(params: Params): Observable<ValidatedReactivationVoucher> {
        // switchMap disposes a validation still in progress when a newer voucher arrives, so a
        // late result for an old code is never emitted after a newer one.
        return getReactivationVoucherUseCase
            .observe(params.planId)
            .switchMap { voucherCode ->
                voucherValidationUseCase
                    .execute(
                        VoucherValidationUseCase.Params(
                            subscriptionId = params.subscriptionId,
                            voucherCode = voucherCode.voucherCode
                        )
                    ).andThen(
                        Observable.defer {
                            // andThen subscribes here only after the validation Completable
                            // finishes without error, and defer builds the Valid item at that
                            // moment.
                            Observable.just<ValidatedReactivationVoucher>(
                                ValidatedReactivationVoucher.Valid(
                                    voucherCode = voucherCode.voucherCode,
                                    isFromDeepLink = voucherCode.isFromDeepLink
                                )
                            )
                        }
                    ).onErrorResumeNext {
                        // Any validation error, whatever its type, becomes Invalid for the same
                        // code. This includes the empty code produced when the on-site promo has
                        // no coupon.
                        Observable.just(
                            ValidatedReactivationVoucher.Invalid(
                                voucherCode = voucherCode.voucherCode,
                                isFromDeepLink = voucherCode.isFromDeepLink
                            )
                        )
                    }
            }
    }

    /**
     * subscriptionId is used only for validation. planId is used only to look up the on-site
     * promo, which matters only when the stored voucher did not come from a deep link.
     */
    data class Params(
        val subscriptionId: String,
        val planId: String
    )
}
