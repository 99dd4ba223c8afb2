/*
 * Declares the data operations for customer complaints: reading categories, complaints,
 * deliveries, cert eligibility and cert delivery dates, and posting new complaints. Each result is
 * an RxJava Single, so a caller gets exactly one value or an error.
 */
package com.zendemex.core.customercomplaints.domain

import com.zendemex.core.customercomplaints.domain.model.Category
import com.zendemex.core.customercomplaints.domain.model.CustomerCertEligibility
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate
import io.reactivex.rxjava3.core.Single

interface CustomerComplaintsRepository {

    fun getCategory(week: String) : Single<Category>

    /**
     * The result is a list, so callers must handle zero, one or several complaints coming back
     * from one request.
     */
    fun postComplaints(complaintsPostRequest: CustomerComplaintsPostRequest) : Single<List<CustomerComplaint>>

    fun getComplaints(type: String, deliveryWeek: String) : Single<List<CustomerComplaint>>

    fun getCertEligibility() : Single<CustomerCertEligibility>

    fun getDeliveries() : Single<List<CustomerDelivery>>

    fun getDeliveryDatesForCert() : Single<List<SupportedWeekDeliveryDate>>
}
