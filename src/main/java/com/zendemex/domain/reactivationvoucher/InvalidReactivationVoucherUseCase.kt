/*
 * Exposes the repository's invalidateVoucher as a parameterless CompletableUseCase, kept separate
 * from removal.
 */
package com.zendemex.domain.reactivationvoucher

import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class InvalidReactivationVoucherUseCase(
    private val repository: ReactivationVoucherRepository
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return repository.invalidateVoucher()
    }
}
