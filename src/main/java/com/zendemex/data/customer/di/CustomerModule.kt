/*
 * Constructs the customer data layer: Retrofit service objects for the two customer endpoint
 * interfaces, and a DefaultCustomerRepository wired with the memory, disk and remote data sources,
 * a mapper and two tracking callbacks. Each call builds a new object from its arguments, and
 * nothing is cached here.
 */
package com.zendemex.data.customer.di

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.customer.DefaultCustomerRepository
import com.zendemex.data.customer.datasource.CustomerApi
import com.zendemex.data.customer.datasource.CustomerAttributesApi
import com.zendemex.data.customer.datasource.DiskCustomerDataSource
import com.zendemex.data.customer.datasource.MemoryCustomerDataSource
import com.zendemex.data.customer.datasource.RemoteCustomerDataSource
import com.zendemex.data.customer.mapper.CustomerMapper
import retrofit2.Retrofit
import retrofit2.create

class CustomerModule {

    /**
     * The two tracking callbacks are passed through unchanged, so the caller decides what they do.
     */
    fun provideCustomerRepository(
        remoteDataSource: RemoteCustomerDataSource,
        memoryDataSource: MemoryCustomerDataSource,
        diskDataSource: DiskCustomerDataSource,
        setUserTrackingIdentifier: (String) -> Unit,
        setTrackingParameter: (String, String) -> Unit,
        customerMapper: CustomerMapper
    ): CustomerRepository {
        return DefaultCustomerRepository(
            remoteDataSource = remoteDataSource,
            memoryDataSource = memoryDataSource,
            diskDataSource = diskDataSource,
            setUserTrackingIdentifier = setUserTrackingIdentifier,
            setTrackingParameter = setTrackingParameter,
            customerMapper = customerMapper
        )
    }

    /**
     * The reified create() takes the interface type from the declared return type.
     */
    fun providesCustomerApi(retrofit: Retrofit): CustomerApi = retrofit.create()

    fun providesCustomerAttributesApi(retrofit: Retrofit): CustomerAttributesApi = retrofit.create()
}
