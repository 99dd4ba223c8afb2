/*
 * Implements the domain UsersRepository by forwarding each call to the remote users data source.
 * It builds raw request bodies from plain arguments and maps the fetched customer token to its
 * domain type. It keeps no state of its own, and every result is an RxJava stream from the data
 * source.
 */
package com.zendemex.androidapp.data.users

import com.zendemex.androidapp.data.users.datasource.RemoteUsersDataSource
import com.zendemex.androidapp.data.users.datasource.model.ChangePasswordRequestRaw
import com.zendemex.androidapp.data.users.datasource.model.CrossEngageDeviceInformationRaw
import com.zendemex.data.users.datasource.model.ResetPasswordRequestRaw
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.customer.api.model.CustomerToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class DefaultUsersRepository(
    private val remoteDataSource: RemoteUsersDataSource
) : UsersRepository {

    /**
     * The data source yields a Single, and converting it to an Observable gives callers a stream
     * that emits one mapped token and then completes, or errors without emitting.
     */
    override fun getCustomerToken(customerId: String, country: String): Observable<CustomerToken> =
        remoteDataSource.fetchCustomerToken(customerId, country)
            .toObservable()
            .map { it.toDomain() }

    /**
     * isMobile is always sent as true, and only the notification flag changes between calls.
     */
    override fun sendCrossEngageInstallInformation(hasNotificationsEnabled: Boolean): Completable =
        remoteDataSource.sendCrossEngageInstallInformation(
            CrossEngageDeviceInformationRaw(
                isMobile = true,
                hasNotificationsEnabled = hasNotificationsEnabled
            )
        )

    /**
     * customerUuid is passed apart from the body, which carries both the current and new password.
     */
    override fun changePassword(customerUuid: String, currentPassword: String, newPassword: String): Completable =
        remoteDataSource.changePassword(
            customerUuid,
            ChangePasswordRequestRaw(currentPassword, newPassword)
        )

    override fun resetPassword(email: String): Completable =
        remoteDataSource.resetPassword(ResetPasswordRequestRaw(email))
}
