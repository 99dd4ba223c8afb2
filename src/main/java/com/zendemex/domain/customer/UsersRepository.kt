/*
 * Repository contract for customer account operations: fetching a customer token, changing or
 * resetting a password, and sending install opt-in information. Each operation returns an Rx
 * stream.
 */
package com.zendemex.domain.customer

import com.zendemex.customer.api.model.CustomerToken
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface UsersRepository {
    fun getCustomerToken(customerId: String, country: String): Observable<CustomerToken>
    fun changePassword(customerUuid: String, currentPassword: String, newPassword: String): Completable
    fun resetPassword(email: String): Completable
    fun sendCrossEngageInstallInformation(isOptIn: Boolean): Completable
}
