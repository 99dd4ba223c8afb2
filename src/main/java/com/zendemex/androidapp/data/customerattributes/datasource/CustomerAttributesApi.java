/*
 * Declares one Retrofit GET to the attributes service that sends the id as the customer_id query
 * parameter and emits a string map.
 */
package com.zendemex.androidapp.data.customerattributes.datasource;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CustomerAttributesApi {
  @GET("customer-attributes-service/attributes")
  Single<Map<String, String>> fetchCustomerAttributes(@Query("customer_id") String customerId);
}
