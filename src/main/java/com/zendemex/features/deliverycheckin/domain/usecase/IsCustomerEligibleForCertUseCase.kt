/*
 * Reports whether the customer is eligible for certification by reading isEligible from the
 * repository's eligibility result. Any error from the lookup yields false instead of an error.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class IsCustomerEligibleForCertUseCase(
    private val customerComplaintsRepository: CustomerComplaintsRepository,
) : UseCase<Unit, Boolean> {

    override fun get(params: Unit): Single<Boolean> =
        customerComplaintsRepository.getCertEligibility()
            .map {
                it.isEligible
            }
            .onErrorReturn { false }
}
