/*
 * Builds the complaints repository by handing one remote data source and five mappers to the
 * default repository, so callers depend only on the core repository interface.
 */
package com.zendemex.data.customercomplaints.di

import com.zendemex.data.customercomplaints.DefaultCustomerComplaintsRepository
import com.zendemex.data.customercomplaints.datasource.RemoteCustomerComplaintsDataSource
import com.zendemex.data.customercomplaints.mapper.CategoryMapper
import com.zendemex.data.customercomplaints.mapper.CustomerCertEligibilityMapper
import com.zendemex.data.customercomplaints.mapper.CustomerComplaintMapper
import com.zendemex.data.customercomplaints.mapper.CustomerDeliveryMapper
import com.zendemex.data.customercomplaints.mapper.SupportedWeekDeliveryDateMapper
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository

/**
 * Holds no state, and each call constructs a new repository without caching. Every parameter maps
 * one to one onto a named constructor argument, so a mapper added to the repository must also be
 * added here as a parameter and passed through.
 */
class RepositoryModule {

    /**
     * Provides a [DefaultCustomerComplaintsRepository] implementation.
     */
    fun provideCustomerComplaintsRepository(
        remoteDataSource: RemoteCustomerComplaintsDataSource,
        categoryMapper: CategoryMapper,
        complaintMapper: CustomerComplaintMapper,
        deliveryMapper: CustomerDeliveryMapper,
        customerCertEligibilityMapper: CustomerCertEligibilityMapper,
        supportedWeekMapper: SupportedWeekDeliveryDateMapper,
    ): CustomerComplaintsRepository =
        DefaultCustomerComplaintsRepository(
            remoteDataSource = remoteDataSource,
            categoryMapper = categoryMapper,
            complaintMapper = complaintMapper,
            deliveryMapper = deliveryMapper,
            customerCertEligibilityMapper = customerCertEligibilityMapper,
            supportedWeekMapper = supportedWeekMapper,
        )
}
