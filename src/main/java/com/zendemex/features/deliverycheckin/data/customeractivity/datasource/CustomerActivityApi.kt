/*
 * Declares the two Retrofit calls on the signed-in user's activities path. A GET reads activities
 * filtered by the types and weeks query strings, and a POST sends a request body. Each emits one
 * parsed CustomerActivityRaw through an RxJava Single.
 */
package com.zendemex.features.deliverycheckin.data.customeractivity.datasource

import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRaw
import com.zendemex.features.deliverycheckin.data.customeractivity.model.CustomerActivityRequestRaw

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CustomerActivityApi {

    /**
     * Both calls share this path, so only the HTTP method tells reading from sending.
     */
    @GET("customer-activity/users/me/activities")
    fun getCustomerActivity(@Query("types") types: String, @Query("weeks") weeks: String): Single<CustomerActivityRaw>

    @POST("customer-activity/users/me/activities")
    fun sendCustomerActivity(@Body request: CustomerActivityRequestRaw): Single<CustomerActivityRaw>
}
