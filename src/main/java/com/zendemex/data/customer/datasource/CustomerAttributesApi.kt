/*
 * Retrofit endpoint that fetches a customer's attributes by id as a raw JSON object, emitted once
 * through a Single.
 */
package com.zendemex.data.customer.datasource

import io.reactivex.rxjava3.core.Single
import kotlinx.serialization.json.JsonObject
import retrofit2.http.GET
import retrofit2.http.Query

interface CustomerAttributesApi {

    @GET("customer-attributes-service/attributes")
    fun fetchCustomerAttributes(@Query("customer_id") customerId: String): Single<JsonObject>
}
