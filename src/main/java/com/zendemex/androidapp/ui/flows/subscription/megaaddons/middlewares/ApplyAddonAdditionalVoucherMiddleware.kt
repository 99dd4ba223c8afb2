/*
 * Applies a stored additional voucher code to the subscription and turns the outcome into a
 * feedback bar intent. processIntent first reads the stored code. A blank code yields Ignored
 * without calling the use case. Otherwise applyVoucher runs ApplyAdditionalVoucherUseCase, removes
 * the stored code and only then emits either AdditionalVoucherError or AdditionalVoucherApplied.
 * The message for either intent is built from localized strings. getErrorHandler maps stream
 * failures to AddonsIntents.Error.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons.middlewares

import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsIntents
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.AddonsState
import com.zendemex.androidapp.ui.flows.subscription.megaaddons.models.FeedbackBarUiModel
import com.zendemex.base.presentation.BaseMiddleware
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.configuration.extension.formatMoney
import com.zendemex.domain.voucher.ApplyAdditionalVoucherUseCase
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.i18n.StringProvider

import io.reactivex.rxjava3.core.Observable

class ApplyAddonAdditionalVoucherMiddleware(
    private val additionalVoucherRepository: AdditionalVoucherRepository,
    private val applyAdditionalVoucherUseCase: ApplyAdditionalVoucherUseCase,
    private val stringProvider: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : BaseMiddleware<AddonsIntents.ApplyAdditionalVoucher, AddonsIntents, AddonsState>() {

    override fun processIntent(
        intent: AddonsIntents.ApplyAdditionalVoucher,
        state: AddonsState
    ): Observable<AddonsIntents> {
        return additionalVoucherRepository.getVoucherCode()
            .flatMapObservable { voucherCode ->
                if (voucherCode.isBlank()) {
                    // A blank code (empty or only whitespace) ends here, so the use case is not
                    // called and the stored code is left in place.
                    return@flatMapObservable Observable.just(AddonsIntents.Ignored)
                } else {
                    // A non-blank code is passed on as stored, without trimming.
                    applyVoucher(state.subscriptionId, voucherCode)
                }
            }
    }

    private fun applyVoucher(
        subscriptionId: String,
        voucherCode: String
    ): Observable<AddonsIntents> {
        val params = ApplyAdditionalVoucherUseCase.Param(subscriptionId, voucherCode)
        // Removal runs after any result, success or error. Because of andThen, the intent is
        // emitted only once removeVoucherCode completes. If removal fails, no intent is emitted
        // and the error propagates. If the use case itself fails, removal is skipped and the code
        // stays stored.
        return applyAdditionalVoucherUseCase.build(params)
            .flatMapObservable { result ->
                additionalVoucherRepository.removeVoucherCode().andThen(getIntentObservable(result))
            }
    }

    /**
     * Wraps the single intent chosen by result type, so each apply attempt emits exactly one
     * feedback intent.
     */
    private fun getIntentObservable(result: ApplyAdditionalVoucherUseCase.Result) =
        Observable.just<AddonsIntents>(
            when (result) {
                is ApplyAdditionalVoucherUseCase.Result.Error -> getAdditionalVoucherErrorIntent(result)
                is ApplyAdditionalVoucherUseCase.Result.Success -> getAdditionalVoucherAppliedIntent(result)
            }
        )

    /**
     * Each error subtype picks its own localized message key. The bar is shown with isError set to
     * true.
     */
    private fun getAdditionalVoucherErrorIntent(e: ApplyAdditionalVoucherUseCase.Result.Error) =
        AddonsIntents.AdditionalVoucherError(
            FeedbackBarUiModel(
                details = stringProvider.getString(
                    when (e) {
                        is ApplyAdditionalVoucherUseCase.Result.Error.Conflict -> "addons.additionalVoucher.error.conflict"
                        is ApplyAdditionalVoucherUseCase.Result.Error.OfferExpired -> "addons.additionalVoucher.error.expired"
                        is ApplyAdditionalVoucherUseCase.Result.Error.NotFound -> "addons.additionalVoucher.error.notFound"
                        is ApplyAdditionalVoucherUseCase.Result.Error.Generic -> "addons.additionalVoucher.error.generic"
                    }
                ),
                isError = true,
                closeIconContentDescription = stringProvider.getString("addons.additionalVoucher.close.accessibility"),
                isVisible = true
            )
        )

    private fun getAdditionalVoucherAppliedIntent(success: ApplyAdditionalVoucherUseCase.Result.Success): AddonsIntents.AdditionalVoucherApplied {
        val message = when (success) {
            ApplyAdditionalVoucherUseCase.Result.Success.Generic -> stringProvider.getString("addons.additionalVoucher.success.generic")
            is ApplyAdditionalVoucherUseCase.Result.Success.FixedDiscount -> {
                // discountValue is treated as hundredths of the currency unit before the
                // country-specific formatting. For example, 1250 becomes 12.5 and is then
                // formatted as money.
                val money = (success.discountValue.toFloat()).div(100.0f)
                val formattedDiscountString = configurationRepository.country.formatMoney(money, true)
                // replace substitutes every [DISCOUNT] placeholder in the localized text.
                stringProvider.getString("addons.additionalVoucher.success.fixedDiscount").replace("[DISCOUNT]", formattedDiscountString)
            }
            is ApplyAdditionalVoucherUseCase.Result.Success.PercentageDiscount -> {
                // percentageValue is also in hundredths and is truncated toward zero by toInt. For
                // example, 1550 gives "15" and 2000 gives "20".
                val percentageString = success.percentageValue.toFloat().div(100.0f).toInt().toString()
                stringProvider.getString("addons.additionalVoucher.success.percentageDiscount").replace("[DISCOUNT]", percentageString)
            }
        }
        // The success bar uses the same close icon description as the error bar, with isError set
        // to false.
        return AddonsIntents.AdditionalVoucherApplied(
            FeedbackBarUiModel(
                message,
                isError = false,
                closeIconContentDescription = stringProvider.getString("addons.additionalVoucher.close.accessibility"),
                isVisible = true
            )
        )
    }

    override fun getFilterType(): Class<AddonsIntents.ApplyAdditionalVoucher> {
        return AddonsIntents.ApplyAdditionalVoucher::class.java
    }

    override fun getErrorHandler(throwable: Throwable): AddonsIntents {
        return AddonsIntents.Error(throwable)
    }
}
