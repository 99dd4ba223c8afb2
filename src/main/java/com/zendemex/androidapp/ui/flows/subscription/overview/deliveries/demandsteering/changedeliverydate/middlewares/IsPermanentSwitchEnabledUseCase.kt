/*
 * Emits true only when the configuration turns permanent switching on and the deliveryDateId
 * equals the current year-week. The answer is worked out when build is called, not when the Single
 * is subscribed.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.demandsteering.changedeliverydate.middlewares

import com.zendemex.calendar.HFCalendar
import com.zendemex.data.configuration.ConfigurationRepository
import io.reactivex.rxjava3.core.Single

/**
 * Checks whether a permanent switch for this week should be enabled and available for selection
 */
class IsPermanentSwitchEnabledUseCase(
    private val configurationRepository: ConfigurationRepository
) {

    fun build(params: Params): Single<Boolean> {
        // A missing seamlessRescheduling section counts as disabled.
        val isPermanentSwitchFeffatureEnabled = configurationRepository.configuration.features.seamlessRescheduling?.isPermanentSwitchEnabled ?: false
        // A match needs the id to use exactly the same text form as YearWeek.toString().
        val isCurrentWeekSelected = params.deliveryDateId == HFCalendar.YearWeek.now().toString()

        return Single.just(isPermanentSwitchFeffatureEnabled && isCurrentWeekSelected)
    }

    class Params(val deliveryDateId: String)
}
