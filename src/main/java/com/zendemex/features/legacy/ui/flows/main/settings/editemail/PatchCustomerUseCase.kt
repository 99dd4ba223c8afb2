/*
 * Sends a customer patch through the customer repository and reports only success or failure, so
 * callers can use it anywhere a CompletableUseCase taking Params is expected.
 */
package com.zendemex.features.legacy.ui.flows.main.settings.editemail

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.customer.model.CustomerPatch
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class PatchCustomerUseCase(
    private val customerRepository: CustomerRepository
) : CompletableUseCase<PatchCustomerUseCase.Params> {

    data class Params(
        val patch: CustomerPatch
    )

    /**
     * Errors from patchCustomer still reach the caller, because ignoreElement drops only the
     * emitted value.
     */
    override fun execute(params: Params): Completable =
        customerRepository
            .patchCustomer(params.patch)
            .ignoreElement() // only completion matters, the patched customer is discarded
}
