/*
 * Builds the onboarding API and the repository from their dependencies. The API instance comes
 * from the given Retrofit, and the repository receives the remote and memory data sources and the
 * profile mapper by name. The module holds no state of its own, so each call creates a new object.
 */
package com.zendemex.data.customeronboarding.di

import com.zendemex.data.customeronboarding.DefaultCustomerOnboardingRepository
import com.zendemex.data.customeronboarding.datasource.CustomerOnboardingApi
import com.zendemex.data.customeronboarding.datasource.MemoryCustomerOnboardingDataSource
import com.zendemex.data.customeronboarding.datasource.RemoteCustomerOnboardingDataSource
import com.zendemex.data.customeronboarding.mapper.CustomerOnboardingProfileMapper
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import retrofit2.Retrofit

internal class DataModule {

    fun providesCustomerOnboardingApi(retrofit: Retrofit): CustomerOnboardingApi {
        // Retrofit generates the implementation from the interface's HTTP annotations, using the
        // base URL and converters set on the given instance.
        return retrofit.create(CustomerOnboardingApi::class.java)
    }

    fun provideCustomerOnboardingRepository(
        remoteDataSource: RemoteCustomerOnboardingDataSource,
        memoryDataSource: MemoryCustomerOnboardingDataSource,
        customerOnboardingProfileMapper: CustomerOnboardingProfileMapper,
    ): CustomerOnboardingRepository {
        return DefaultCustomerOnboardingRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            customerOnboardingProfileMapper = customerOnboardingProfileMapper,
        )
    }
}
