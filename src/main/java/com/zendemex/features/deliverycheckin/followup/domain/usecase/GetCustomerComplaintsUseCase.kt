/*
 * Loads this week's delivery check-in complaints from the repository. A 404 ServerException
 * becomes an empty list, so callers cannot tell it apart from an empty server response. Any other
 * error still reaches the subscriber as an error.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.core.customercomplaints.domain.CustomerComplaintsRepository
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.errors.ServerException
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCustomerComplaintsUseCase(
    private val customerComplaintsRepository: CustomerComplaintsRepository,
) : UseCase<Unit, List<CustomerComplaint>> {

    override fun get(params: Unit): Single<List<CustomerComplaint>> =
        customerComplaintsRepository.getComplaints(
            type = "delivery_check_in",
            deliveryWeek = YearWeek.now().toString(),
        )
        // Empty list should indicate that there was no customer complaints made in current week
        .onErrorResumeNext {
            // Only this exact combination is absorbed. A ServerException with another code, or a
            // 404 of another exception type, falls through to Single.error.
            if (it is ServerException && it.code == 404) {
                Single.just(listOf())
            } else {
                Single.error(it)
            }
        }

    companion object
}
