/*
 * Passes customer account requests straight through to UsersApi and returns its Single or
 * Completable unchanged. It covers fetching a token, reporting install information, changing a
 * password and resetting a password. Nothing is mapped, cached or translated here, so callers
 * receive the raw models and the API's own errors.
 */
package com.zendemex.androidapp.data.users.datasource

import com.zendemex.androidapp.data.users.UsersApi
import com.zendemex.androidapp.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.androidapp.data.users.datasource.model.CustomerTokenRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteUsersDataSource(private val customerApi: UsersApi) {
    fun fetchCustomerToken(customerId: String, country: String): Single<CustomerTokenRaw> =
        customerApi.fetchCustomerToken(customerId, country)

    fun sendCrossEngageInstallInformation(crossEngageDeviceInformation: CrossEngageDeviceInformationRaw): Completable =
        customerApi.sendCrossEngageInstallInformation(crossEngageDeviceInformation)

    fun changePassword(customerUuid: String, changePassword: ChangePasswordRequestRaw): Completable {
        return customerApi.changePassword(customerUuid, changePassword)
    }

    fun resetPassword(
        resetPasswordRequest: ResetPasswordRequestRaw
    ): Completable {
        return customerApi.resetPassword(resetPasswordRequest)
    }
}
