/*
 * Loads the customer's delivery check-in activity for the current menu week. The week string is
 * taken from YearWeek.now() on every get call, so the lookup follows the clock rather than the
 * construction time.
 */
package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.features.deliverycheckin.domain.customeractivity.CustomerActivityRepository
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivity
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single

class GetCustomerActivityUseCase(
    private val customerActivityRepository: CustomerActivityRepository,
) : UseCase<Unit, CustomerActivity> {
    override fun get(params: Unit): Single<CustomerActivity> =
        customerActivityRepository.getCustomerActivity("delivery_check_in", YearWeek.now().toString())
}
