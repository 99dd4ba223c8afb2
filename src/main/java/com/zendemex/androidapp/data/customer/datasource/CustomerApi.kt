/*
 * Retrofit interface for the customer HTTP endpoints, where each call returns an RxJava Single
 * that emits one decoded response or an error. The customer fetch, patch and register calls all
 * answer with a CustomerRaw, while the voucher check decodes into its own validation type.
 */
package com.zendemex.androidapp.data.customer.datasource

import com.zendemex.androidapp.data.customer.model.CustomerPatchRequestDto
import com.zendemex.androidapp.data.customer.model.CustomerPostRequestDto
import com.zendemex.androidapp.data.customer.model.CustomerRaw
import com.zendemex.androidapp.data.customer.model.DiscountCodeValidationRaw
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
    fun patchCustomer(@Body customer: CustomerPatchRequestDto): Single<CustomerRaw>

    @POST("api/customers")
    fun register(@Body customer: CustomerPostRequestDto): Single<CustomerRaw>

    /**
     * The id fills the {id} path segment and the code goes out as the voucher query parameter.
     */
    @GET("vouchervalidation/customers/{id}/subscriptions")
    fun validateDiscountCode(
        @Path("id") id: String,
        @Query("voucher") discountCode: String
    ): Single<DiscountCodeValidationRaw>
}
