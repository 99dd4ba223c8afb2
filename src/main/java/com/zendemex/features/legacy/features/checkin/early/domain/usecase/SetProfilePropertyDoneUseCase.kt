/*
 * Marks an onboarding profile property as done for the current customer and a given week. It reads
 * the customer's id first, then passes it with the week id and property to the onboarding
 * repository.
 */
package com.zendemex.features.legacy.features.checkin.early.domain.usecase

import com.zendemex.customer.api.CustomerRepository
import com.zendemex.domain.customeronboarding.CustomerOnboardingRepository
import com.zendemex.domain.customeronboarding.model.ProfileProperty
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class SetProfilePropertyDoneUseCase(
    private val customerRepository: CustomerRepository,
    private val customerOnboardingRepository: CustomerOnboardingRepository
) : CompletableUseCase<SetProfilePropertyDoneUseCase.Params> {

    /**
     * firstOrError takes only the first customer the repository emits; if the stream ends without
     * one, the Completable fails with NoSuchElementException. Errors are not caught here, so they
     * reach the caller.
     */
    override fun execute(params: Params): Completable =
        customerRepository.getCustomer()
            .firstOrError()
            .map { it.id }
            .flatMapCompletable {
                customerOnboardingRepository.setProfilePropertyDone(
                    it,
                    params.weekId,
                    params.property
                )
            }
    data class Params(
        val weekId: String,
        val property: ProfileProperty
    )
}
