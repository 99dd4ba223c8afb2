package com.zendemex.features.deliverycheckin.followup.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.customercomplaints.domain.model.CustomerComplaint
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivities
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivity
import com.zendemex.features.deliverycheckin.domain.customeractivity.model.CustomerActivityAction
import com.zendemex.features.deliverycheckin.followup.domain.usecase.GetFollowUpVariationTimingUseCase.FollowUpVariationTiming
import com.zendemex.rx.extensions.pair
import com.zendemex.usecase.UseCase
import io.reactivex.rxjava3.core.Single
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * This use case is responsible for determining whether a follow-up should be performed for negative customer activity.
 * In order to do that it:
 * 1. Gets the customer activity for the current week.
 * 2. Gets the customer complaints for the last 2 weeks.
 * 3. Returns false if there is no activity or the first activity was only seen.
 * 4. Finds the first customer activity for the current week that has a popupAction of OPTION_CLICKED,
 *    returning false if there is none or if fewer than the configured hours have passed since it.
 * 5. Else, returns false only if the first customer complaint was created after that activity.
 */
class ShouldFollowUpOnNegativeCustomerActivityUseCase(
    private val getCustomerComplaintsUseCase: GetCustomerComplaintsUseCase,
    private val getCustomerActivityUseCase: GetCustomerActivityUseCase
) : UseCase<FollowUpVariationTiming, Boolean> {
    override fun get(params: FollowUpVariationTiming) =
        Single.zip(
            getCustomerActivityUseCase.get(Unit),
            getCustomerComplaintsUseCase.get(Unit),
            pair()
        )
            .map { getRecentData(it.first, it.second) }
            .map {
                val (activities, complaints) = it

                // With no activity this week there is nothing to follow up on.
                if (activities.isEmpty()) return@map false

                // Most recent activity is seen
                if (activities.first().data.popupAction == CustomerActivityAction.SEEN) return@map false

                // find returns the first match in list order, so the list order decides which
                // click is used.
                val optionClickedActivity =
                    activities.find { activity -> activity.data.popupAction == CustomerActivityAction.OPTION_CLICKED }

                if (optionClickedActivity != null) {

                    val latestOptionClickedActivity = formatDate(optionClickedActivity.timestamp)

                    // Example: option clicked at 08:00 UTC and now 20:30 UTC gives 12 hours;
                    // toHours truncates, so 11h59m counts as 11.
                    val hrs = Duration.between(
                        latestOptionClickedActivity,
                        Instant.now().atZone(ZoneId.of("UTC"))
                    ).toHours()

                    if (hrs < params.hours) {
                        return@map false
                    }

                    // Only the first complaint of the last two weeks is checked, so list order
                    // decides which one is compared.
                    val recentComplaints = complaints.firstOrNull()

                    if (recentComplaints != null) {

                        val recentComplaint = formatDate(recentComplaints.createdAt)

                        // A complaint created after the click means the customer already acted, so
                        // no follow-up; one at the same instant still allows it.
                        if (recentComplaint.isAfter(latestOptionClickedActivity)) {
                            return@map false
                        }

                        return@map true
                    }

                    return@map true

                } else return@map false
            }
            .doOnError { Timber.e(it) }

    private fun getRecentData(
        activities: CustomerActivity,
        complaints: List<CustomerComplaint>
    ): Pair<List<CustomerActivities>, List<CustomerComplaint>> {
        // YearWeek.now() is evaluated per item, so a week boundary crossed mid-filter can split
        // the result.
        val customerActivities =
            activities.activities.filter { it.week == HFCalendar.YearWeek.now().toString() }

        // Weeks are compared as strings, which orders correctly only while every YearWeek string
        // has the same fixed-width format.
        val customerComplaints = complaints.filter {
            it.week >= HFCalendar.YearWeek.now().minusWeeks(2).toString() &&
                    it.week <= HFCalendar.YearWeek.now().toString()
        }

        return Pair(customerActivities, customerComplaints)
    }

    /**
     * Timestamps must be ISO instants such as 2024-01-02T10:00:00Z; any other form makes parse
     * throw, and the Single errors.
     */
    private fun formatDate(date: String): ZonedDateTime {
        return ZonedDateTime.parse(
            date,
            DateTimeFormatter.ISO_INSTANT.withZone(ZoneId.of("UTC"))
        )
    }
}
