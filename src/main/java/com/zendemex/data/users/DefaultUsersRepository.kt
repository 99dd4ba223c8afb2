/*
 * Implements the domain users repository by passing each call to the remote data source. On the
 * way in, it builds request models from plain arguments. On the way out, it maps the raw token to
 * a domain token. The only state it holds is that data source, and each method returns the Rx type
 * the data source gives back.
 */
package com.zendemex.data.users

import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.customer.api.model.CustomerToken
import com.zendemex.data.users.datasource.RemoteUsersDataSource
import com.zendemex.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw
import com.zendemex.domain.customer.UsersRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DefaultUsersRepository(
    private val remoteDataSource: RemoteUsersDataSource
) : UsersRepository {

    override fun getCustomerToken(customerId: String, country: String): Observable<CustomerToken> =
        remoteDataSource
            .fetchCustomerToken(customerId, country)
            .toObservable()
            .map { it.toDomain() }

    override fun changePassword(
        customerUuid: String,
        currentPassword: String,
        newPassword: String
    ): Completable {
        // ChangePasswordRequestRaw serializes newPassword under the JSON key password, not
        // newPassword.
        val changePasswordModel = ChangePasswordRequestRaw(
            currentPassword = currentPassword,
            newPassword = newPassword
        )
        return remoteDataSource.changePassword(
            customerUuid = customerUuid,
            changePassword = changePasswordModel
        )
    }

    override fun resetPassword(email: String): Completable {
        // The email is the only field of the request body.
        val resetPasswordRequest = ResetPasswordRequestRaw(email)
        return remoteDataSource.resetPassword(resetPasswordRequest)
    }

    /**
     * The opt-in flag is sent as pushNotificationsEnabled.
     */
    override fun sendCrossEngageInstallInformation(isOptIn: Boolean): Completable =
        remoteDataSource.sendCrossEngageInstallInformation(
            CrossEngageDeviceInformationRaw(pushNotificationsEnabled = isOptIn)
        )
}
