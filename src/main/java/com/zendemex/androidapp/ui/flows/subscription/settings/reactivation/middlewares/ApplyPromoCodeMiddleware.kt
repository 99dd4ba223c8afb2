/*
 * Handles ApplyPromoCode intents in the reactivation flow. A blank code clears the stored voucher.
 * Any other code is validated for the current subscription and then stored, and if it fails it is
 * cleared and reported with a readable message. Every path emits a voucher outcome intent followed
 * by PriceIntent.GetPrice, so the price is re-requested after each attempt. Because andThen is
 * used, the repository write always completes before either intent is emitted.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.middlewares

import com.zendemex.androidapp.data.voucher.VoucherRepository
import com.zendemex.androidapp.domain.voucher.VoucherValidationUseCase
import com.zendemex.androidapp.platform.i18n.StringProvider
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.PriceIntent
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.VoucherIntent.InvalidPromoCode
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.VoucherIntent.NoPromoCode
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationIntents.VoucherIntent.PromoCodeApplied
import com.zendemex.androidapp.ui.flows.subscription.settings.reactivation.redesigned.ReactivationState
import com.zendemex.androidapp.util.ErrorHandleUtils
import com.zendemex.androidapp.util.error.ErrorParser
import com.zendemex.base.presentation.BaseMiddleware
import io.reactivex.rxjava3.core.Observable
import retrofit2.HttpException

class ApplyPromoCodeMiddleware(
    private val errorParser: ErrorParser,
    private val stringProvider: StringProvider,
    private val voucherRepository: VoucherRepository,
    private val voucherValidationUseCase: VoucherValidationUseCase
) : BaseMiddleware<ReactivationIntents.VoucherIntent.ApplyPromoCode, ReactivationIntents, ReactivationState>() {

    /**
     * Declares ApplyPromoCode as the intent class this middleware handles.
     */
    override fun getFilterType() = ReactivationIntents.VoucherIntent.ApplyPromoCode::class.java

    /**
     * Wraps a throwable in an Error intent. Validation and storage failures on the non-blank path
     * are already turned into InvalidPromoCode below.
     */
    override fun getErrorHandler(throwable: Throwable): ReactivationIntents =
        ReactivationIntents.Error(throwable)

    override fun processIntent(
        intent: ReactivationIntents.VoucherIntent.ApplyPromoCode,
        state: ReactivationState
    ): Observable<ReactivationIntents> {
        // isBlank treats both "" and whitespace-only input as removing the code.
        return if (intent.promoCode.isBlank()) {
            voucherRepository.removeVoucherCode().andThen(
                Observable.just(
                    NoPromoCode,
                    PriceIntent.GetPrice
                )
            )
        } else {
            // The subscription id is sent as a string together with the raw promo code.
            voucherValidationUseCase.build(
                VoucherValidationUseCase.Params(
                    state.subscriptionId.toString(),
                    intent.promoCode
                )
            )
                .flatMapObservable {
                    // The code is stored only after validation succeeds. onErrorResumeNext comes
                    // after flatMapObservable, so a failure in setVoucherCode also ends in
                    // InvalidPromoCode.
                    voucherRepository.setVoucherCode(intent.promoCode).andThen(
                        Observable.just(
                            PromoCodeApplied(intent.promoCode),
                            PriceIntent.GetPrice
                        )
                    )
                }.onErrorResumeNext { throwable: Throwable ->
                    voucherRepository.removeVoucherCode().andThen(
                        Observable.just(
                            InvalidPromoCode(intent.promoCode, getErrorMessage(throwable)),
                            PriceIntent.GetPrice
                        )
                    )
                }
        }
    }

    /**
     * Starts from the generic message and replaces it only for HTTP 400 and 404. Every other
     * status or exception type keeps the generic text.
     */
    private fun getErrorMessage(e: Throwable): String {
        var errorMessage = ErrorHandleUtils.getErrorMessage(e)
        if (e is HttpException) {
            when (e.code()) {
                400 -> {
                    // For a 400 the parsed error body is preferred. When parse returns null, the
                    // LIFETIME_COUPON_FAILED string is used instead.
                    val errorResponse = errorParser.parse(e)
                    errorMessage = errorResponse
                        ?: stringProvider.getString("LIFETIME_COUPON_FAILED")
                }
                404 -> {
                    // For a 404, for example, the message is always the coupon_code_inexistent
                    // string, whatever the response body says.
                    errorMessage = stringProvider.getString("coupon_code_inexistent")
                }
            }
        }
        return errorMessage
    }
}
