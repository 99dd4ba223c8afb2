/*
 * Changes the signed-in customer's password. It reads the customer's uuid from the first
 * repository emission, then passes it with both passwords to the users repository.
 */
package com.zendemex.domain.customer.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ChangePasswordUseCase(
    private val usersRepository: UsersRepository,
    private val customerRepository: CustomerRepository
) : CompletableUseCase<ChangePasswordUseCase.Params> {

    override fun execute(params: Params): Completable =
        customerRepository.getCustomer()
            .firstOrError()
            .map { customer ->
                val uuid = customer.uuid
                // An empty uuid throws an IllegalStateException here, so the Completable fails and
                // changePassword is never called.
                check(uuid.isNotEmpty()) { "Customer uuid field cannot be null" }
                uuid
            }
            .flatMapCompletable { uuid ->
                usersRepository.changePassword(
                    customerUuid = uuid,
                    currentPassword = params.currentPassword,
                    newPassword = params.newPassword
                )
            }

    companion object

    /**
     * Carries the current and new password, which are visible only inside this module.
     */
    class Params(internal val currentPassword: String, internal val newPassword: String)
}
