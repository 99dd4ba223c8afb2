/*
 * Gives the repository its only access to the network. Each method forwards its arguments
 * unchanged to the Retrofit complaints interface and returns that Single as it is. The request
 * therefore starts only when a subscriber subscribes, and any HTTP or conversion error arrives
 * through the Single. No mapping, retry or threading happens here, so callers choose schedulers
 * and convert the raw models themselves.
 */
package com.zendemex.data.customercomplaints.datasource

import com.zendemex.data.customercomplaints.model.CategoryRaw
import com.zendemex.data.customercomplaints.model.CustomerCertEligibilityRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintsPostRequestRaw
import com.zendemex.data.customercomplaints.model.CustomerDeliveryDataRaw
import com.zendemex.data.customercomplaints.model.SupportedWeekDeliveryDateDataRaw
import io.reactivex.rxjava3.core.Single

class RemoteCustomerComplaintsDataSource(
    private val customerComplaintsApi: CustomerComplaintsApi
) {
    fun fetchDeliveryDatesForCert(): Single<SupportedWeekDeliveryDateDataRaw> {
        return customerComplaintsApi.fetchDeliveryDatesForCert()
    }

    /**
     * Both arguments are plain strings passed by position, so swapping them at a call site would
     * still compile but query the wrong keys.
     */
    fun fetchComplaints(types: String, week: String): Single<List<CustomerComplaintRaw>> {
        return customerComplaintsApi.fetchComplaints(types, week)
    }

    fun fetchCertEligibility(): Single<CustomerCertEligibilityRaw> {
        return customerComplaintsApi.fetchCertEligibility()
    }

    fun fetchDeliveries(): Single<CustomerDeliveryDataRaw> {
        return customerComplaintsApi.fetchDeliveries()
    }

    fun fetchCategory(week: String): Single<CategoryRaw> {
        return customerComplaintsApi.fetchCategory(week)
    }

    /**
     * The raw request must already be built, because conversion from the domain model happens in
     * the repository.
     */
    fun postComplaints(
        complaintsPostRequest: CustomerComplaintsPostRequestRaw
    ): Single<List<CustomerComplaintRaw>> {
        return customerComplaintsApi.postComplaints(complaintsPostRequest)
    }
}
