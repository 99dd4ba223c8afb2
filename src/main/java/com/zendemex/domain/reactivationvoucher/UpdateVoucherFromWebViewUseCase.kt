/*
 * Picks either the remove or the update voucher use case and returns that use case's Completable
 * unchanged.
 */
package com.zendemex.domain.reactivationvoucher

import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Stores the voucher code the reactivation page reports; a blank code removes the stored voucher.
 */
class UpdateVoucherFromWebViewUseCase(
    private val updateReactivationVoucherUseCase: UpdateReactivationVoucherUseCase,
    private val removeReactivationVoucherUseCase: RemoveReactivationVoucherUseCase
) : CompletableUseCase<UpdateVoucherFromWebViewUseCase.Params> {

    /**
     * isBlank treats empty and whitespace-only codes the same way, so "  " leads to removal rather
     * than being stored.
     */
    override fun execute(params: Params): Completable =
        if (params.voucherCode.isBlank()) {
            removeReactivationVoucherUseCase.execute(Unit)
        } else {
            // The code is passed on untrimmed, and isFromDeepLink is always false on this path.
            updateReactivationVoucherUseCase.execute(
                UpdateReactivationVoucherUseCase.Params(params.voucherCode, isFromDeepLink = false)
            )
        }

    data class Params(val voucherCode: String)
}
