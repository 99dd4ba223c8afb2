/*
 * Assembles DefaultCustomerAttributesRepository from remote and disk data sources, the advertising
 * ID provider, and build and configuration details.
 */
package com.zendemex.androidapp.di.modules

import com.zendemex.buildconfig.BuildConfigProvider
import com.zendemex.data.configuration.ConfigurationRepository
import com.zendemex.data.customer.AdvertisingIdProvider
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.data.customer.DefaultCustomerAttributesRepository
import com.zendemex.data.customer.datasource.DiskCustomerAttributesDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerAttributesDataSource

import dagger.Module
import dagger.Provides

@Module
class CustomerDataModule {

    @Provides
    fun provideCustomerAttributesRepository(
        remoteDataSource: RemoteCustomerAttributesDataSource,
        diskDataSource: DiskCustomerAttributesDataSource,
        advertisingIdProvider: AdvertisingIdProvider,
        configurationRepository: ConfigurationRepository,
        buildConfigProvider: BuildConfigProvider
    ): CustomerAttributesRepository {
        // isProductionBuild is read once, when the repository is built. The country code and
        // version code are passed as lambdas that are read on each call, so a versionCode of 42,
        // for example, reaches the repository as "42".
        return DefaultCustomerAttributesRepository(
            remoteDataSource,
            diskDataSource,
            buildConfigProvider.isProductionBuild,
            advertisingIdProvider,
            countryCodeProvider = {
                configurationRepository.country.code
            },
            appVersionCodeProvider = {
                buildConfigProvider.versionCode.toString()
            }
        )
    }
}
