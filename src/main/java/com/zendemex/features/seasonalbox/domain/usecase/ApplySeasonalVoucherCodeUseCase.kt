package com.zendemex.features.seasonalbox.domain.usecase

import com.zendemex.domain.seasonal.SeasonalVoucherRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Keeps the voucher code for the seasonal checkout, which reads it from the same repository.
 */
class ApplySeasonalVoucherCodeUseCase(
    private val seasonalVoucherRepository: SeasonalVoucherRepository
) : CompletableUseCase<ApplySeasonalVoucherCodeUseCase.Params> {

    data class Params(
        val voucherCode: String
    )

    override fun execute(params: Params): Completable =
        seasonalVoucherRepository.applyVoucherCode(params.voucherCode)
}
