/*
 * Abstraction the use case depends on to delete the account.
 */
package com.zendemex.features.accountdeletion.data.repository

import io.reactivex.rxjava3.core.Completable

interface AccountDeletionRepository {
    fun deleteAccount(): Completable
}
