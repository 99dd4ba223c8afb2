/*
 * Applies an additional voucher code, read from the voucher repository, to the subscription whose
 * id arrives as params. A blank stored code yields InvalidVoucher without calling the apply use
 * case. Otherwise it applies the code and removes the stored code whatever the outcome. On success
 * it also clears the wallet cache before emitting a message that the mapper builds from the
 * configured country and the result.
 */
package com.zendemex.domain.customerwallet.usecase

import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.domain.customerwallet.mapper.ApplyAdditionalVoucherCodeResultMapper
import com.zendemex.domain.voucher.ApplyAdditionalVoucherUseCase
import com.zendemex.domain.voucher.repository.AdditionalVoucherRepository
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ApplyAdditionalVoucherCodeUseCase(
    private val additionalVoucherRepository: AdditionalVoucherRepository,
    private val applyAdditionalVoucherUseCase: ApplyAdditionalVoucherUseCase,
    private val clearWalletCacheUseCase: ClearWalletCacheUseCase,
    private val applyAdditionalVoucherCodeResultMapper: ApplyAdditionalVoucherCodeResultMapper,
    private val configurationRepository: ConfigurationRepository
) : ObservableUseCase<String, ApplyAdditionalVoucherCodeUseCase.Result> {

    override fun observe(params: String): Observable<Result> {
        return additionalVoucherRepository.getVoucherCode()
            .flatMapObservable { voucherCode ->
                if (voucherCode.isBlank()) {
                    Observable.just(Result.InvalidVoucher)
                } else {
                    applyVoucher(params, voucherCode)
                }
            }
    }

    private fun applyVoucher(subscriptionId: String, voucherCode: String): Observable<Result> {
        return ApplyAdditionalVoucherUseCase.Params(subscriptionId, voucherCode)
            .let { params -> applyAdditionalVoucherUseCase.get(params) }
            .flatMapObservable { result ->
                additionalVoucherRepository.removeVoucherCode()
                    .andThen(getResult(result))
            }
    }

    private fun getResult(result: ApplyAdditionalVoucherUseCase.Result): Observable<Result> {
        return when (result) {
            is ApplyAdditionalVoucherUseCase.Result.Success ->
                clearWalletCacheUseCase.execute(Unit)
                    .andThen(Observable.just(getSuccessResult(result)))
            is ApplyAdditionalVoucherUseCase.Result.Error ->
                Observable.just(getErrorResult(result))
        }
    }

    private fun getErrorResult(result: ApplyAdditionalVoucherUseCase.Result.Error): Result.Error {
        return Result.Error(
            applyAdditionalVoucherCodeResultMapper.apply(
                configurationRepository.country,
                result
            )
        )
    }

    private fun getSuccessResult(result: ApplyAdditionalVoucherUseCase.Result.Success): Result.Success {
        return Result.Success(
            applyAdditionalVoucherCodeResultMapper.apply(
                configurationRepository.country,
                result
            )
        )
    }

    /**
     * Only Success and Error carry a mapped message; InvalidVoucher has none.
     */
    sealed class Result {
        data object InvalidVoucher : Result()
        data class Success(val message: String) : Result()
        data class Error(val message: String) : Result()
    }
}
