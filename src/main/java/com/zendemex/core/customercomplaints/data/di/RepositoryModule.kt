/*
 * Assembles the complaints repository from one remote data source and five mappers, handing each
 * of them unchanged to DefaultCustomerComplaintsRepository.
 */
package com.zendemex.core.customercomplaints.data.di

import com.zendemex.core.customercomplaints.data.DefaultCustomerComplaintsRepository
import com.zendemex.core.customercomplaints.data.datasource.RemoteCustomerComplaintsDataSource
import com.zendemex.core.customercomplaints.data.mapper.CategoryMapper
import com.zendemex.core.customercomplaints.data.mapper.CustomerCertEligibilityMapper
import com.zendemex.core.customercomplaints.data.mapper.CustomerComplaintMapper
import com.zendemex.core.customercomplaints.data.mapper.CustomerDeliveryMapper
import com.zendemex.core.customercomplaints.data.mapper.SupportedWeekDeliveryDateMapper
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository

class RepositoryModule {

    /**
     * Arguments are passed by position, so the order here must follow the repository constructor's
     * parameter order. A new repository instance is created on every call, because this module
     * caches nothing itself.
     */
    fun provideCustomerComplaintsRepository(
        remoteDataSource: RemoteCustomerComplaintsDataSource,
        categoryMapper: CategoryMapper,
        complaintMapper: CustomerComplaintMapper,
        deliveryMapper: CustomerDeliveryMapper,
        customerCertEligibilityMapper: CustomerCertEligibilityMapper,
        supportedWeekMapper: SupportedWeekDeliveryDateMapper
    ): CustomerComplaintsRepository =
        DefaultCustomerComplaintsRepository(
            remoteDataSource,
            categoryMapper,
            complaintMapper,
            deliveryMapper,
            customerCertEligibilityMapper,
            supportedWeekMapper
        )
}
