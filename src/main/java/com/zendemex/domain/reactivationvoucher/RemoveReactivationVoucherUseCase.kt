/*
 * Clears the current reactivation voucher through the repository, as a parameterless
 * CompletableUseCase separate from invalidation.
 */
package com.zendemex.domain.reactivationvoucher

import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class RemoveReactivationVoucherUseCase(
    private val repository: ReactivationVoucherRepository
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return repository.removeCurrentVoucher()
    }
}
