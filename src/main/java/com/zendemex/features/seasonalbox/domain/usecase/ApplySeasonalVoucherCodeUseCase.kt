package com.zendemex.features.seasonalbox.domain.usecase

import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Completes only through execute, and execute throws instead of returning a Completable.
 */
class ApplySeasonalVoucherCodeUseCase : CompletableUseCase<ApplySeasonalVoucherCodeUseCase.Params> {

    data class Params(
        val voucherCode: String
    )

    /**
     * Calling this throws NotImplementedError when the call is made, so no subscriber ever
     * receives an error signal.
     */
    override fun execute(params: Params): Completable {
        TODO("[23.11.2022, MN-891] Handle the voucher code")
    }
}
