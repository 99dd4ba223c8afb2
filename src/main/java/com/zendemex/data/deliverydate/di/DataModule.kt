/*
 * Builds the delivery-date API and repository from dependencies it receives already built. The API
 * comes from the given Retrofit instance. The repository joins a memory source, a remote source,
 * the raw-to-domain mapper, a dates filter and a tracer into one DefaultDeliveryDateRepository.
 */
package com.zendemex.data.deliverydate.di

import com.zendemex.data.deliverydate.DatesFilter
import com.zendemex.data.deliverydate.DefaultDeliveryDateRepository
import com.zendemex.data.deliverydate.datasource.DeliveryDateApi
import com.zendemex.data.deliverydate.datasource.MemoryDeliveryDateDataSource
import com.zendemex.data.deliverydate.datasource.RemoteDeliveryDateDataSource
import com.zendemex.data.deliverydate.mapper.DeliveryDateMapper
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository
import com.zendemex.performance.Tracer
import retrofit2.Retrofit

internal class DataModule {

    /**
     * Retrofit builds the DeliveryDateApi implementation from the interface's annotations. JvmName
     * fixes the JVM-level method name to the given string.
     */
    @JvmName("providesDeliveryDateApi\$delivery_date_release")
    internal fun providesDeliveryDateApi(retrofit: Retrofit): DeliveryDateApi =
        retrofit.create(DeliveryDateApi::class.java)

    /**
     * Arguments go to DefaultDeliveryDateRepository by position, so reordering that constructor's
     * parameters means reordering this call.
     */
    @JvmName("provideDeliveryDateRepository\$delivery_date_release")
    internal fun provideDeliveryDateRepository(
        memoryDataSource: MemoryDeliveryDateDataSource,
        remoteDataSource: RemoteDeliveryDateDataSource,
        mapper: DeliveryDateMapper,
        datesFilter: DatesFilter,
        tracer: Tracer
    ): DeliveryDateRepository =
        DefaultDeliveryDateRepository(
            memoryDataSource,
            remoteDataSource,
            mapper,
            datesFilter,
            tracer
        )
}
