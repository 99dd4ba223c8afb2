/*
 * Looks up a voucher by code and returns its channel. If the stream fails or completes empty, the
 * result is an empty string instead of an error.
 */
package com.zendemex.features.reactivationseamlessjourney.summarydialog.domain.usecase

import com.zendemex.domain.voucher.repository.VoucherRepository
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Single

class GetReactivationVoucherChannelUseCase(private val voucherRepository: VoucherRepository) : UseCase<String, String> {
    override fun get(params: String): Single<String> =
        voucherRepository.getVoucher(params)
            .firstOrError()
            .map { it.channel }
            .onErrorReturnItem("")
}
