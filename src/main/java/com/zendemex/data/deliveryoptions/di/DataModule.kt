/*
 * Dagger module that builds the delivery options API from an injected Retrofit instance and binds
 * the default repository implementation to the domain repository interface, so callers depend only
 * on the interface.
 */
package com.zendemex.data.deliveryoptions.di

import com.zendemex.data.deliveryoptions.DefaultDeliveryDatesOptionsRepository
import com.zendemex.data.deliveryoptions.datasource.DeliveryDatesOptionsApi
import com.zendemex.data.deliveryoptions.datasource.MemoryDeliveryDatesOptionsDataSource
import com.zendemex.data.deliveryoptions.datasource.RemoteDeliveryDatesOptionsDataSource
import com.zendemex.data.deliveryoptions.mapper.DeliveryDateOptionsMapper
import com.zendemex.domain.delivery.options.DeliveryDatesOptionsRepository
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class DataModule {

    /**
     * Without a scope annotation, every injection of the API calls retrofit.create again.
     */
    @Provides
    fun providesDeliveryDateOptionApi(retrofit: Retrofit): DeliveryDatesOptionsApi = retrofit.create(
        DeliveryDatesOptionsApi::class.java
    )

    /**
     * This binding is unscoped, so each injection builds a new repository, and cached options
     * carry across repositories only if their memory sources share a Cache.
     */
    @Provides
    fun provideDeliveryDateOptionRepository(
        remoteDataSource: RemoteDeliveryDatesOptionsDataSource,
        memoryDataSource: MemoryDeliveryDatesOptionsDataSource,
        deliveryDateOptionsMapper: DeliveryDateOptionsMapper
    ): DeliveryDatesOptionsRepository = DefaultDeliveryDatesOptionsRepository(
        remoteDataSource,
        memoryDataSource,
        deliveryDateOptionsMapper
    )
}
