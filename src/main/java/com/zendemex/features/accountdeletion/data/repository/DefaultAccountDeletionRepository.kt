/*
 * Delegates repository deletion to the remote data source; the chain runs use case, repository,
 * data source, Retrofit API.
 */
package com.zendemex.features.accountdeletion.data.repository

import com.zendemex.features.accountdeletion.data.datasource.RemoteCustomerManagementDataSource
import io.reactivex.rxjava3.core.Completable

class DefaultAccountDeletionRepository(
    private val remoteDataSource: RemoteCustomerManagementDataSource
) : AccountDeletionRepository {
    override fun deleteAccount(): Completable = remoteDataSource.deleteAccount()
}
