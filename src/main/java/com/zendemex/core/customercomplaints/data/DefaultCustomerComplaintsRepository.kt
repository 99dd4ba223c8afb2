/*
 * Implements the complaints repository by calling the remote data source and turning each raw
 * response into domain models, with one injected mapper per model. Every method returns the data
 * source's Single with a map step added. Errors from the network call or from a mapper inside map
 * therefore reach the subscriber as the Single's error.
 */
package com.zendemex.core.customercomplaints.data

import com.zendemex.core.customercomplaints.data.datasource.RemoteCustomerComplaintsDataSource
import com.zendemex.core.customercomplaints.data.mapper.CategoryMapper
import com.zendemex.core.customercomplaints.data.mapper.CustomerCertEligibilityMapper
import com.zendemex.core.customercomplaints.data.mapper.CustomerComplaintMapper
import com.zendemex.core.customercomplaints.data.mapper.CustomerDeliveryMapper
import com.zendemex.core.customercomplaints.data.mapper.SupportedWeekDeliveryDateMapper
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
    private val supportedWeekMapper: SupportedWeekDeliveryDateMapper
) : CustomerComplaintsRepository {

    /**
     * Takes the list out of the response's data field, then maps each entry. An empty list gives
     * an empty result.
     */
    override fun getDeliveryDatesForCert(): Single<List<SupportedWeekDeliveryDate>> =
        remoteDataSource.fetchDeliveryDatesForCert()
            .map { it.data.map(supportedWeekMapper::apply) }

    /**
     * This endpoint returns a bare list, so there is no data wrapper to unwrap here. type and
     * deliveryWeek pass through unchanged as query values.
     */
    override fun getComplaints(type: String, deliveryWeek: String): Single<List<CustomerComplaint>> =
        remoteDataSource.fetchComplaints(type, deliveryWeek).map { complaints -> complaints.map(complaintMapper::apply) }

    override fun getCertEligibility(): Single<CustomerCertEligibility> =
        remoteDataSource.fetchCertEligibility().map(customerCertEligibilityMapper::apply)

    /**
     * Like getDeliveryDatesForCert, this unwraps data before mapping each delivery.
     */
    override fun getDeliveries(): Single<List<CustomerDelivery>> =
        remoteDataSource.fetchDeliveries().map { response -> response.data.map(deliveryMapper::apply) }

    override fun getCategory(week: String): Single<Category> =
        remoteDataSource.fetchCategory(week).map(categoryMapper::apply)

    /**
     * The request is converted to its raw form as soon as this method is called, before anything
     * subscribes. If that mapper throws, the exception is raised here rather than emitted by the
     * Single. complaintMapper handles both the outgoing request and each returned complaint.
     */
    override fun postComplaints(
        complaintsPostRequest: CustomerComplaintsPostRequest
    ): Single<List<CustomerComplaint>> =
        remoteDataSource.postComplaints(complaintMapper.apply(complaintsPostRequest))
            .map { complaints -> complaints.map(complaintMapper::apply) }

}
