/*
 * Applies the voucher code stored in the additional-voucher repository to a subscription and turns
 * the outcome into a feedback model for the add-ons screen. observe reads the stored code and
 * returns InvalidVoucher at once when that code is blank. Otherwise it calls the apply use case,
 * removes the stored code, and maps success or error through the mapper together with the
 * configured country.
 */
package com.zendemex.features.legacy.ui.flows.subscription.megaaddons.usecases

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.voucher.ApplyAdditionalVoucherUseCase
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.mappers.ApplyAddonAdditionalVoucherMapper
import com.zendemex.features.legacy.ui.flows.subscription.megaaddons.models.ShowFeedbackModel
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ApplyAddonAdditionalVoucherUseCase(
    private val additionalVoucherRepository: AdditionalVoucherRepository,
    private val applyAdditionalVoucherUseCase: ApplyAdditionalVoucherUseCase,
    private val applyAddonAdditionalVoucherMapper: ApplyAddonAdditionalVoucherMapper,
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<String, ApplyAddonAdditionalVoucherUseCase.Result> {

    override fun observe(params: String): Observable<Result> = additionalVoucherRepository.getVoucherCode()
        .flatMapObservable { voucherCode ->
            if (voucherCode.isBlank()) {
                // An empty or whitespace-only code never reaches the apply use case, and the
                // stored code is not removed on this path.
                Observable.just(Result.InvalidVoucher)
            } else {
                applyVoucher(params, voucherCode)
            }
        }

    /**
     * Removal of the stored code runs after every result, Success or Error, and the Result is
     * emitted only once removal completes; if removal fails, the stream errors instead.
     */
    private fun applyVoucher(subscriptionId: String, voucherCode: String) =
        applyAdditionalVoucherUseCase.get(ApplyAdditionalVoucherUseCase.Params(subscriptionId, voucherCode))
            .flatMapObservable { result ->
                additionalVoucherRepository.removeVoucherCode()
                    .andThen(getIntentObservable(result))
            }

    /**
     * Both branches wrap a single ShowFeedbackModel, so each applied voucher yields exactly one
     * emission.
     */
    private fun getIntentObservable(result: ApplyAdditionalVoucherUseCase.Result): Observable<Result> =
        when (result) {
            is ApplyAdditionalVoucherUseCase.Result.Success -> getAdditionalVoucherAppliedIntent(result)
            is ApplyAdditionalVoucherUseCase.Result.Error -> getAdditionalVoucherErrorIntent(result)
        }.let { Observable.just(it) }

    private fun getAdditionalVoucherErrorIntent(result: ApplyAdditionalVoucherUseCase.Result.Error) =
        Result.Error(
            applyAddonAdditionalVoucherMapper.apply(
                configurationRepository.country,
                result
            )
        )

    private fun getAdditionalVoucherAppliedIntent(result: ApplyAdditionalVoucherUseCase.Result.Success) = Result.Success(
        applyAddonAdditionalVoucherMapper.apply(
            configurationRepository.country,
            result
        )
    )

    sealed class Result {
        object InvalidVoucher : Result()
        data class Error(
            val model: ShowFeedbackModel
        ) : Result()

        data class Success(
            val model: ShowFeedbackModel
        ) : Result()
    }
}
