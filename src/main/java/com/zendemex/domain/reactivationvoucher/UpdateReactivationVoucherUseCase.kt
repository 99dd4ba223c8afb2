/*
 * Decides whether an incoming voucher code should replace the stored one, and writes it if so.
 * execute reads the current voucher once, checks it with the private predicates, and either stores
 * a new valid voucher or completes without writing.
 */
package com.zendemex.domain.reactivationvoucher

import com.zendemex.domain.reactivationvoucher.model.ReactivationVoucher
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class UpdateReactivationVoucherUseCase(
    private val repository: ReactivationVoucherRepository
) : CompletableUseCase<UpdateReactivationVoucherUseCase.Params> {

    override fun execute(params: Params): Completable {
        // firstOrError takes a single snapshot, so a stream that completes without an item makes
        // execute fail with NoSuchElementException.
        return repository.getCurrentVoucherCode()
            .firstOrError()
            .flatMapCompletable {
                // Store only a different code that comes from a deeplink or replaces a non-deeplink code
                return@flatMapCompletable if ((isFromDeeplinkAndNotBlank(params) ||
                    bothNotFromTheDeeplink(params, it)) && notTheSameCode(params, it)
                ) {
                    // Example: if the stored code A came from a deeplink and the new code B did
                    // not, neither origin check holds and nothing is written.
                    repository.updateVoucher(
                        ReactivationVoucher(
                            voucherCode = params.voucherCode,
                            isFromDeeplink = params.isFromDeepLink,
                            isValid = true
                        )
                    )
                } else Completable.complete()
            }
    }

    private fun isFromDeeplinkAndNotBlank(params: Params): Boolean =
        params.isFromDeepLink && params.voucherCode.isNotBlank()

    private fun bothNotFromTheDeeplink(params: Params, reactivationVoucher: ReactivationVoucher): Boolean =
        !params.isFromDeepLink && !reactivationVoucher.isFromDeeplink

    private fun notTheSameCode(
        params: Params,
        reactivationVoucher: ReactivationVoucher
    ): Boolean = params.voucherCode != reactivationVoucher.voucherCode

    data class Params(
        val voucherCode: String,
        val isFromDeepLink: Boolean
    )
}
