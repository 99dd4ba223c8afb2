/*
 * Wires the delivery check-in data layer into Dagger. A Retrofit instance taken from the
 * surrounding graph is turned into the two API interfaces. Each domain repository interface is
 * bound to its default implementation, which receives a remote data source and, for customer
 * activity, a mapper, both resolved by Dagger. No method carries a scope annotation, so Dagger
 * calls the provider again for each injection.
 */
package com.zendemex.features.deliverycheckin.di

import com.zendemex.features.deliverycheckin.data.customeractivity.DefaultCustomerActRepository
import com.zendemex.features.deliverycheckin.data.customeractivity.datasource.CustomerActivityApi
import com.zendemex.features.deliverycheckin.data.customeractivity.datasource.RemoteCustomerActivitiesDataSource
import com.zendemex.features.deliverycheckin.data.customeractivity.mapper.CustomerActivitiesMapper
import com.zendemex.features.deliverycheckin.data.customercare.CustomerCareApi
import com.zendemex.features.deliverycheckin.data.customercare.DefaultCustomerCareRepository
import com.zendemex.features.deliverycheckin.data.customercare.RemoteCustomerCareDataSource
import com.zendemex.features.deliverycheckin.domain.customeractivity.CustomerActivityRepository
import com.zendemex.features.deliverycheckin.domain.customercare.CustomerCareRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DeliveryCheckInModule {


    /**
     * Retrofit.create returns a generated implementation of the annotated interface that uses this
     * Retrofit's base URL and converters.
     */
    @Provides
    fun providesCustomerCareApi(retrofit: Retrofit): CustomerCareApi {
        return retrofit.create(CustomerCareApi::class.java)
    }


    @Provides
    fun provideCustomerCareRepository(
        remoteDataSource: RemoteCustomerCareDataSource
    ): CustomerCareRepository = DefaultCustomerCareRepository(
        remoteDataSource
    )

    @Provides
    fun providesCustomerComplaintsApi(retrofit: Retrofit): CustomerActivityApi {
        return retrofit.create(CustomerActivityApi::class.java)
    }

    @Provides
    fun provideCustomerActivityRepository(
        remoteCustomerActivitiesDataSource: RemoteCustomerActivitiesDataSource,
        customerActivitiesMapper: CustomerActivitiesMapper
    ): CustomerActivityRepository = DefaultCustomerActRepository(
        remoteCustomerActivitiesDataSource,
        customerActivitiesMapper
    )
}
