/*
 * Fetches the delivery dates for which certification is supported straight from the customer
 * complaints repository, with no mapping or error handling. Errors therefore reach callers such as
 * the supported-weeks info use case, which turns them into SupportedWeeksError.
 */
package com.zendemex.features.deliverycheckin.domain.usecase

import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.SupportedWeekDeliveryDate
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetDeliveryCheckInSupportedWeeksUseCase(
    private val customerComplaintsRepository: CustomerComplaintsRepository,
) : UseCase<Unit, List<SupportedWeekDeliveryDate>> {

    /**
     * params carries nothing and is ignored.
     */
    override fun get(params: Unit): Single<List<SupportedWeekDeliveryDate>> =
        customerComplaintsRepository.getDeliveryDatesForCert()
}
