/*
 * Wraps CustomerComplaintsApi one-to-one. Each method forwards its arguments to the API method of
 * the same name and returns that Single unchanged, with no caching, retries or scheduler changes
 * added.
 */
package com.zendemex.core.customercomplaints.data.datasource

import com.zendemex.core.customercomplaints.data.model.CategoryRaw
import com.zendemex.core.customercomplaints.data.model.CustomerCertEligibilityRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintsPostRequestRaw
import com.zendemex.core.customercomplaints.data.model.CustomerDeliveryDataRaw
import com.zendemex.core.customercomplaints.data.model.SupportedWeekDeliveryDateDataRaw

import io.reactivex.rxjava3.core.Single

/**
 * The API is passed in through the constructor, so a fake CustomerComplaintsApi can stand in for
 * it in tests.
 */
class RemoteCustomerComplaintsDataSource(private val customerComplaintsApi: CustomerComplaintsApi) {

    /**
     * This reads the same deliveries endpoint as fetchDeliveries, only as a different raw type.
     */
    fun fetchDeliveryDatesForCert(): Single<SupportedWeekDeliveryDateDataRaw> =
        customerComplaintsApi.fetchDeliveryDatesForCert()

    fun fetchCertEligibility(): Single<CustomerCertEligibilityRaw> =
        customerComplaintsApi.fetchCertEligibility()

    fun fetchDeliveries(): Single<CustomerDeliveryDataRaw> =
        customerComplaintsApi.fetchDeliveries()

    /**
     * types and week are sent as the types and weeks query parameters.
     */
    fun fetchComplaints(types: String, week: String): Single<List<CustomerComplaintRaw>> =
        customerComplaintsApi.fetchComplaints(types, week)

    fun fetchCategory(week: String): Single<CategoryRaw> =
        customerComplaintsApi.fetchCategory(week)

    /**
     * The request must already be in raw form; DefaultCustomerComplaintsRepository converts it
     * before calling this.
     */
    fun postComplaints(
        complaintsPostRequest: CustomerComplaintsPostRequestRaw
    ): Single<List<CustomerComplaintRaw>> =
        customerComplaintsApi.postComplaints(complaintsPostRequest)

}
