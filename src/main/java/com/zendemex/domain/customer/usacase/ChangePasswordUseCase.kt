/*
 * Changes the customer's password by reading their uuid from the customer repository, then handing
 * it with both passwords to the users repository.
 */
package com.zendemex.domain.customer.usacase

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.UsersRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class ChangePasswordUseCase(
    private val usersRepository: UsersRepository,
    private val customerRepository: CustomerRepository
) : CompletableUseCase<ChangePasswordUseCase.Params> {

    override fun execute(params: Params): Completable =
        customerRepository.getCustomer().firstOrError()
            .map { customer ->
                customer.uuid.also {
                    // Only the first customer emitted is used. An empty uuid throws here, which
                    // becomes the Completable's error, so no password request is sent.
                    check(it.isNotEmpty()) { "Customer uuid field cannot be null" }
                }
            }
            .flatMapCompletable { customerId ->
                usersRepository.changePassword(customerId, params.currentPassword, params.newPassword)
            }

    companion object

    class Params(internal val currentPassword: String, internal val newPassword: String)
}
