/*
 * Fires the install-information and tracking sends together, then loads the current customer's
 * attribute map. Both sends are reduced to completions and merged with delayed errors, and
 * onErrorComplete drops any failure. So the attribute lookup runs whether or not either send
 * worked.
 */
package com.zendemex.androidapp.ui.flows.launch

import com.zendemex.androidapp.ui.flows.login.SendTrackingInformationUseCase
import com.zendemex.data.customer.CustomerAttributesRepository
import com.zendemex.domain.customer.CustomerRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class SendInformationUseCase(
    private val sendCrossEngageInstallInformationUseCase: SendCrossEngageInstallInformationUseCase,
    private val sendTrackingInformationUseCase: SendTrackingInformationUseCase,
    private val customerRepository: CustomerRepository,
    private val customerAttributesRepository: CustomerAttributesRepository
) {

    fun build(params: Unit): Single<Map<String, String>> =
        Completable.mergeArrayDelayError(
            sendCrossEngageInstallInformationUseCase.build(Unit).ignoreElement(),
            sendTrackingInformationUseCase.build(Unit).ignoreElement()
        )
            .onErrorComplete()
            .andThen(customerRepository.getCustomer())
            .firstOrError()
            .flatMap { customer ->
                customerAttributesRepository
                    .getCustomerAttributes(customerId = customer.id)
            }
}
