/*
 * Sends the first and last name to the customer repository as one UpdateUserData patch, reporting
 * only whether it finished or failed.
 */
package com.zendemex.features.personalinfo.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.CustomerPatch
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

/**
 * Updates the customer's first and last name through the patch customer profile endpoint.
 */
class UpdateUserNamesUseCase(
    private val customerRepository: CustomerRepository,
) : CompletableUseCase<UpdateUserNamesUseCase.Params> {

    /**
     * ignoreElement drops the patch result, so callers see only completion or the error.
     */
    override fun execute(params: Params): Completable =
        customerRepository.patchCustomer(CustomerPatch.UpdateUserData(params.firstName, params.lastName))
            .ignoreElement()

    data class Params(val firstName: String, val lastName: String)
}
