/*
 * Exposes account deletion as a CompletableUseCase, returning the repository's Completable with
 * nothing added.
 */
package com.zendemex.features.accountdeletion.domain.usecase

import com.zendemex.features.accountdeletion.data.repository.AccountDeletionRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class DeleteAccountUseCase(
    private val repository: AccountDeletionRepository
) : CompletableUseCase<Unit> {

    /**
     * Unit params: the endpoint names the customer by path, not input.
     */
    override fun execute(params: Unit): Completable {
        return repository.deleteAccount()
    }
}
