/*
 * Declares the Retrofit HTTP endpoints under the customer-complaints path, each returning an
 * RxJava Single of raw response models. The paths are relative, so they resolve against the base
 * URL of the Retrofit instance that creates this interface. GET calls carry their inputs as query
 * parameters, and the POST call serialises its request object as the body.
 */
package com.zendemex.data.customercomplaints.datasource

import com.zendemex.data.customercomplaints.model.CategoryRaw
import com.zendemex.data.customercomplaints.model.CustomerCertEligibilityRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintRaw
import com.zendemex.data.customercomplaints.model.CustomerComplaintsPostRequestRaw
import com.zendemex.data.customercomplaints.model.CustomerDeliveryDataRaw
import com.zendemex.data.customercomplaints.model.SupportedWeekDeliveryDateDataRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerComplaintsApi {

    /**
     * The two strings are sent under the plural query keys types and weeks, not under the
     * parameter names.
     */
    @GET("customer-complaints/users/me/complaints")
    fun fetchComplaints(
        @Query("types") type: String,
        @Query("weeks") week: String
    ): Single<List<CustomerComplaintRaw>>

    @GET("customer-complaints/users/me/eligibility")
    fun fetchCertEligibility(): Single<CustomerCertEligibilityRaw>

    @GET("customer-complaints/users/me/deliveries")
    fun fetchDeliveries(): Single<CustomerDeliveryDataRaw>

    /**
     * This uses the same path as fetchDeliveries, but the same response body is parsed into a
     * different raw type.
     */
    @GET("customer-complaints/users/me/deliveries")
    fun fetchDeliveryDatesForCert(): Single<SupportedWeekDeliveryDateDataRaw>

    @GET("customer-complaints/users/me/categories")
    fun fetchCategory(
        @Query("week") week: String
    ): Single<CategoryRaw>

    @POST("customer-complaints/users/me/complaints")
    fun postComplaints(
        @Body
        complaintsPostRequest: CustomerComplaintsPostRequestRaw
    ): Single<List<CustomerComplaintRaw>>
}
