/*
 * Declares the Retrofit endpoints for the current user's complaint data. Each returns an RxJava
 * Single of raw models, which RemoteCustomerComplaintsDataSource forwards as they are. The paths
 * are relative, so they resolve against the base URL of whichever Retrofit instance creates this
 * interface.
 */
package com.zendemex.core.customercomplaints.data.datasource

import com.zendemex.core.customercomplaints.data.model.CategoryRaw
import com.zendemex.core.customercomplaints.data.model.CustomerCertEligibilityRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintRaw
import com.zendemex.core.customercomplaints.data.model.CustomerComplaintsPostRequestRaw
import com.zendemex.core.customercomplaints.data.model.CustomerDeliveryDataRaw
import com.zendemex.core.customercomplaints.data.model.SupportedWeekDeliveryDateDataRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerComplaintsApi {

    @GET("customer-complaints/users/me/eligibility")
    fun fetchCertEligibility(): Single<CustomerCertEligibilityRaw>

    /**
     * The two arguments go out as the types and weeks query parameters, while fetchCategory sends
     * its argument as week.
     */
    @GET("customer-complaints/users/me/complaints")
    fun fetchComplaints(
        @Query("types") types: String,
        @Query("weeks") week: String
    ): Single<List<CustomerComplaintRaw>>

    @GET("customer-complaints/users/me/categories")
    fun fetchCategory(@Query("week") week: String): Single<CategoryRaw>

    /**
     * This uses the same path as fetchDeliveries, but the body is parsed into a different raw
     * type. Each raw type must therefore fit the shape this one endpoint returns.
     */
    @GET("customer-complaints/users/me/deliveries")
    fun fetchDeliveryDatesForCert(): Single<SupportedWeekDeliveryDateDataRaw>

    @GET("customer-complaints/users/me/deliveries")
    fun fetchDeliveries(): Single<CustomerDeliveryDataRaw>

    /**
     * The raw request is serialized as the request body by Retrofit's configured converter. The
     * reply is parsed as the same complaint list type that fetchComplaints returns.
     */
    @POST("customer-complaints/users/me/complaints")
    fun postComplaints(
        @Body complaintsPostRequest: CustomerComplaintsPostRequestRaw
    ): Single<List<CustomerComplaintRaw>>

}
