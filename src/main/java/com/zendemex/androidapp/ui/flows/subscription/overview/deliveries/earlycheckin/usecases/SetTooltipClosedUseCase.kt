/*
 * Marks the TOOLTIP_CLOSED profile property done for a week, taking the customer id from the
 * repository's current customer instead of from the caller.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases

import com.zendemex.domain.customer.CustomerRepository
import com.zendemex.domain.onboarding.repository.CustomerOnboardingRepository
import com.zendemex.domain.onboarding.repository.model.ProfileProperty

import io.reactivex.rxjava3.core.Completable

class SetTooltipClosedUseCase(
    private val customerOnboardingRepository: CustomerOnboardingRepository,
    private val customerRepository: CustomerRepository
) {

    fun build(params: Params): Completable =
        customerRepository.getCustomer()
            .firstOrError()
            .flatMapCompletable { customer ->
                customerOnboardingRepository.setProfilePropertyDone(
                    customerId = customer.id,
                    weekId = params.weekId,
                    profileProperty = ProfileProperty.TOOLTIP_CLOSED
                )
            }

    data class Params(val weekId: String)
}
