/*
 * Assembles the customer wallet repository from its remote, memory and disk data sources plus the
 * offer distribution and promises mappers. The factory sits in a companion object, so callers
 * reach it without an instance of the abstract class.
 */
package com.zendemex.data.customerwallet.di

import com.zendemex.data.customerwallet.DefaultCustomerWalletRepository
import com.zendemex.data.customerwallet.datasource.DiskCustomerWalletDataSource
import com.zendemex.data.customerwallet.datasource.MemoryCustomerWalletDataSource
import com.zendemex.data.customerwallet.datasource.RemoteCustomerWalletDataSource
import com.zendemex.data.customerwallet.mapper.OfferDistributionMapper
import com.zendemex.data.customerwallet.mapper.PromisesMapper
import com.zendemex.domain.customerwallet.CustomerWalletRepository

@Suppress("UNUSED")
abstract class RepositoryModule {
    companion object {
        /**
         * Arguments are passed by position, so their order must match the
         * DefaultCustomerWalletRepository constructor; each call builds a new repository.
         */
        fun provideCustomerWalletRepository(
            remoteDataSource: RemoteCustomerWalletDataSource,
            memoryDataSource: MemoryCustomerWalletDataSource,
            diskDataSource: DiskCustomerWalletDataSource,
            mapper: OfferDistributionMapper,
            promisesMapper: PromisesMapper
        ): CustomerWalletRepository = DefaultCustomerWalletRepository(
            remoteDataSource,
            memoryDataSource,
            diskDataSource,
            mapper,
            promisesMapper
        )
    }
}
