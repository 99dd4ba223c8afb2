/*
 * Implements the domain complaints repository by calling the remote data source and converting
 * each raw response into domain models inside the returned Single. Every method applies one of the
 * injected mappers in a map step, and no state is kept or cached between calls. Network and
 * parsing errors pass through unchanged, because map only transforms success values. A mapper that
 * throws turns the Single into an error instead.
 */
package com.zendemex.data.customercomplaints

import com.zendemex.data.customercomplaints.datasource.RemoteCustomerComplaintsDataSource
import com.zendemex.data.customercomplaints.mapper.CategoryMapper
import com.zendemex.data.customercomplaints.mapper.CustomerCertEligibilityMapper
import com.zendemex.data.customercomplaints.mapper.CustomerComplaintMapper
import com.zendemex.data.customercomplaints.mapper.CustomerDeliveryMapper
import com.zendemex.data.customercomplaints.mapper.SupportedWeekDeliveryDateMapper
import com.zendemex.data.customercomplaints.model.CustomerComplaintsPostRequestRaw
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.Category
import com.zendemex.core.customercomplaints.domain.model.CustomerCertEligibility
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate
import io.reactivex.rxjava3.core.Single

class DefaultCustomerComplaintsRepository(
    private val remoteDataSource: RemoteCustomerComplaintsDataSource,
    private val categoryMapper: CategoryMapper,
    private val complaintMapper: CustomerComplaintMapper,
    private val deliveryMapper: CustomerDeliveryMapper,
    private val customerCertEligibilityMapper: CustomerCertEligibilityMapper,
    private val supportedWeekMapper: SupportedWeekDeliveryDateMapper,
) : CustomerComplaintsRepository {

    /**
     * The response wraps its weeks in a data list, and each entry is mapped separately, so an
     * empty list gives an empty result.
     */
    override fun getDeliveryDatesForCert(): Single<List<SupportedWeekDeliveryDate>> {
        return remoteDataSource.fetchDeliveryDatesForCert().map { data ->
            data.data.map { supportedWeekMapper.apply(it) }
        }
    }

    /**
     * Complaints already arrive as a bare list, so only per-element mapping is needed here.
     */
    override fun getComplaints(type: String, week: String): Single<List<CustomerComplaint>> =
        remoteDataSource.fetchComplaints(type, week).map { complaintDataList ->
            complaintDataList.map { complaintMapper.apply(it) }
        }

    override fun getCertEligibility(): Single<CustomerCertEligibility> {
        return remoteDataSource.fetchCertEligibility()
            .map {
                return@map customerCertEligibilityMapper.apply(it)
            }
    }

    override fun getDeliveries(): Single<List<CustomerDelivery>> {
        return remoteDataSource.fetchDeliveries().map { data ->
            data.data.map { deliveryMapper.apply(it) }
        }
    }

    /**
     * The category is one object, so the mapper runs once on the whole response.
     */
    override fun getCategory(week: String): Single<Category> =
        remoteDataSource.fetchCategory(week).map { categoryMapper.apply(it) }

    /**
     * The domain request is converted to its raw wire form before sending, and the reply is mapped
     * with the same complaint mapper that getComplaints uses.
     */
    override fun postComplaints(
        complaintsPostRequest: CustomerComplaintsPostRequest
    ): Single<List<CustomerComplaint>> = remoteDataSource.postComplaints(
        CustomerComplaintsPostRequestRaw.fromDomainModel(complaintsPostRequest)
    ).map { complaintDataList ->
        complaintDataList.map { complaintMapper.apply(it) }
    }
}
