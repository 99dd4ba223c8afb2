/*
 * Declares the Retrofit endpoints for user accounts: fetching a customer token, posting an install
 * event, changing a password and requesting a password reset. Retrofit generates the
 * implementation.
 */
package com.zendemex.androidapp.data.users

import com.zendemex.androidapp.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.androidapp.data.users.datasource.model.CustomerTokenRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface UsersApi {
    /**
     * customerId and country fill the two path segments in that order.
     */
    @GET("cps/users/{customerId}/{country}")
    fun fetchCustomerToken(
        @Path("customerId") customerId: String,
        @Path("country") country: String
    ): Single<CustomerTokenRaw>

    @POST("cps/users/events")
    fun sendCrossEngageInstallInformation(
        @Body crossEngageDeviceInformation: CrossEngageDeviceInformationRaw
    ): Completable

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL, unlike the other endpoints here.
     */
    @PUT("/users/set_password/{uuid}")
    fun changePassword(@Path("uuid") customerId: String, @Body changePassword: ChangePasswordRequestRaw): Completable

    /**
     * The Completable reports only success or failure, so callers never see a response body.
     */
    @POST("auth/passwords/recover")
    fun resetPassword(@Body resetPassword: ResetPasswordRequestRaw): Completable
}
