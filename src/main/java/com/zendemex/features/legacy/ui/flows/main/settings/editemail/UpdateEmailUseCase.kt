/*
 * Changes the customer's email by sending a patch with the new email and the current password, and
 * refreshes the client token only after that patch succeeds. Both results are discarded, so
 * callers learn only whether it succeeded or which error came first. A failed patch skips the
 * refresh.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import com.zendemex.auth.api.domain.usecase.RefreshClientTokenUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class UpdateEmailUseCase(
    private val customerRepository: CustomerRepository,
    private val refreshClientTokenUseCase: RefreshClientTokenUseCase,
) : CompletableUseCase<UpdateEmailUseCase.Params> {

    override fun execute(params: Params): Completable {
        return customerRepository.patchCustomer(
            CustomerPatch.UpdateEmailData(
                email = params.email,
                currentPassword = params.currentPassword,
            ),
        )
            .ignoreElement()
            .andThen(
                Completable.defer {
                    refreshClientTokenUseCase.get(Unit).ignoreElement()
                },
            )
    }

    data class Params(
        val email: String,
        val currentPassword: String,
    )
}
