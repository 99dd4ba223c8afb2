/*
 * Declares the data source for complaint flows: category lookup by id, a customer's complaints for
 * a week, cert eligibility, cert delivery dates, deliveries, and posting complaints. Each call
 * returns a Single, so each yields one result or one error.
 */
package com.zendemex.domain.customercomplaints

import com.zendemex.domain.customercomplaints.model.Category
import com.zendemex.domain.customercomplaints.model.CustomerCertEligibility
import com.zendemex.domain.customercomplaints.model.CustomerComplaint
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaintsPostRequest
import com.zendemex.core.customercomplaints.domain.model.CustomerDelivery
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate
import io.reactivex.rxjava3.core.Single

interface CustomerComplaintsRepository {
    fun getCategory(categoryId: String): Single<Category>
    fun getComplaints(customerId: String, week: String): Single<List<CustomerComplaint>>
    fun getCertEligibility(): Single<CustomerCertEligibility>
    fun getDeliveryDatesForCert(): Single<List<SupportedWeekDeliveryDate>>
    fun getDeliveries(): Single<List<CustomerDelivery>>
    fun postComplaints(request: CustomerComplaintsPostRequest): Single<List<CustomerComplaint>>
}
