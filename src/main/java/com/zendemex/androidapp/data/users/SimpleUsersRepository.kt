/*
 * Implements UsersRepository by forwarding each call to RemoteUsersDataSource, building request
 * objects from plain arguments and mapping the token response into its domain form. It holds no
 * state of its own. Each method returns the data source's Rx stream, and only the token stream is
 * mapped, so subscribing, threading and error handling are left to the data source and the caller.
 */
package com.zendemex.androidapp.data.users

import com.zendemex.androidapp.data.users.datasource.RemoteUsersDataSource
import com.zendemex.androidapp.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.androidapp.data.users.datasource.model.CustomerTokenRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.customer.api.model.CustomerToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class SimpleUsersRepository(
    private val remoteUsersDataSource: RemoteUsersDataSource
) : UsersRepository {

    override fun getCustomerToken(customerId: String, country: String): Observable<CustomerToken> {
        return remoteUsersDataSource.fetchCustomerToken(customerId, country)
            .map(CustomerTokenRaw::toDomain)
    }

    override fun sendCrossEngageInstallInformation(isOptIn: Boolean): Completable {
        // mobileAppInstalled is always true here. Only the push flag changes with the caller's opt-in choice.
        val request = CrossEngageDeviceInformationRaw(
            mobileAppInstalled = true,
            pushNotificationsEnabled = isOptIn
        )

        return remoteUsersDataSource.sendCrossEngageInstallInformation(request)
    }

    override fun changePassword(customerUuid: String, currentPassword: String, newPassword: String): Completable {
        // Both passwords go into the request body, while customerUuid is passed to the data source
        // as a separate argument.
        val request = ChangePasswordRequestRaw(currentPassword = currentPassword, newPassword = newPassword)
        return remoteUsersDataSource.changePassword(customerUuid, request)
    }

    override fun resetPassword(email: String): Completable {
        // The email is the only field of the reset request.
        val request = ResetPasswordRequestRaw(email = email)
        return remoteUsersDataSource.resetPassword(request)
    }
}
