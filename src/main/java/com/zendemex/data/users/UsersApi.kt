package com.zendemex.data.users

import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.data.users.datasource.model.CustomerTokenRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Paths without a leading slash resolve against the base URL's path. The leading slash on
 * changePassword resolves it from the host root instead. Completable calls ignore any response
 * body.
 */
@Suppress("FunctionMaxLength")
interface UsersApi {

    /**
     * Fetches the customer token; the token in the response may be null.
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
     * Sends the current and the new password to change the customer's password.
     */
    @PUT("/users/set_password/{uuid}")
    fun changePassword(
        @Path("uuid") customerUuid: String,
        @Body payload: ChangePasswordRequestRaw
    ): Completable

    /**
     * Allows to send request to reset password.
     */
    @POST("auth/passwords/recover")
    fun resetPassword(@Body email: ResetPasswordRequestRaw): Completable
}
