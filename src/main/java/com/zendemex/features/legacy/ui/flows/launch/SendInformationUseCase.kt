/*
 * Sends tracking information, then returns the current customer's attributes as a map. Errors from
 * the tracking send and from the sticky-variation fetch are swallowed, so only loading the
 * customer or its attributes can fail the result.
 */
package com.zendemex.features.legacy.ui.flows.launch

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.experimentation.api.repository.ExperimentationStickyVariationsRepository
import com.zendemex.features.legacy.ui.flows.login.usecase.SendTrackingInformationUseCase
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class SendInformationUseCase(
    private val sendTrackingInformationUseCase: SendTrackingInformationUseCase,
    private val customerRepository: CustomerRepository,
    private val customerAttributesRepository: CustomerAttributesRepository,
    private val stickyVariationsRepository: ExperimentationStickyVariationsRepository
) : UseCase<Unit, Map<String, Any>> {

    override fun get(params: Unit): Single<Map<String, Any>> {
        return sendTrackingInformationUseCase
            .execute(Unit)
            .onErrorComplete()
            .andThen(customerRepository.getCustomer())
            .firstOrError()
            .flatMap {
                // Sticky variations are keyed by the customer's uuid, while attributes are keyed
                // by its id.
                stickyVariationsRepository.fetchStickyVariations(it.uuid).onErrorComplete().andThen(customerAttributesRepository.getCustomerAttributes(it.id))
            }
    }
}
