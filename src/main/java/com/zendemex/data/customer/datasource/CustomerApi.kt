/*
 * Declares the Retrofit endpoints for the current customer: reading and patching their record,
 * registering a new one, and checking a discount code. Each call returns an RxJava Single that
 * emits one response or an error.
 */
package com.zendemex.data.customer.datasource

import com.zendemex.data.customer.model.CustomerPatchRequestDto
import com.zendemex.data.customer.model.CustomerPostRequestDto
import com.zendemex.data.customer.model.CustomerRaw
import com.zendemex.data.customer.model.DiscountCodeValidationRaw
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {

    @GET("api/customers/me/info")
    fun fetchCustomer(): Single<CustomerRaw>

    @PATCH("api/customers/me")
    fun patchCustomer(
        @Body customer: CustomerPatchRequestDto
    ): Single<CustomerRaw>

    @POST("api/customers")
    fun register(@Body customer: CustomerPostRequestDto): Single<CustomerRaw>

    /**
     * The customer id fills the {id} path segment, and the code is sent as the voucher query
     * parameter.
     */
    @GET("vouchervalidation/customers/{id}/subscriptions")
    fun validateDiscountCode(
        @Path("id") id: String,
        @Query("voucher") discountCode: String
    ): Single<DiscountCodeValidationRaw>
}
