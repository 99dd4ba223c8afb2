/*
 * Fetches the customer attributes for the given string parameter and discards the result, so
 * callers only learn whether the fetch succeeded or failed.
 */
package com.zendemex.features.legacy.ui.flows.login.usecase

import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class GetCustomerAttributesUseCase(
    private val customerAttributesRepository: CustomerAttributesRepository,
) : CompletableUseCase<String> {
    override fun execute(params: String): Completable =
        customerAttributesRepository
            .getCustomerAttributes(params)
            .ignoreElement()
}
