/*
 * Forwards each call straight to the Retrofit users API. It returns that API's Rx type unchanged,
 * without mapping, caching or error handling. Raw models pass through as they are, and the
 * repository does all conversion to and from domain types.
 */
package com.zendemex.data.users.datasource

import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.data.users.UsersApi
import com.zendemex.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.data.users.datasource.model.CustomerTokenRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class RemoteUsersDataSource(
    private val customerApi: UsersApi
) {
    /**
     * The raw response may carry a null token. It is kept as is here.
     */
    fun fetchCustomerToken(customerId: String, country: String): Single<CustomerTokenRaw> =
        customerApi.fetchCustomerToken(customerId, country)

    /**
     * customerUuid fills the uuid path segment, and the body carries both the current and the new
     * password.
     */
    fun changePassword(customerUuid: String, changePassword: ChangePasswordRequestRaw): Completable =
        customerApi.changePassword(customerUuid, changePassword)

    fun resetPassword(resetPasswordRequest: ResetPasswordRequestRaw): Completable =
        customerApi.resetPassword(resetPasswordRequest)

    fun sendCrossEngageInstallInformation(crossEngageDeviceInformation: CrossEngageDeviceInformationRaw): Completable =
        customerApi.sendCrossEngageInstallInformation(crossEngageDeviceInformation)
}
