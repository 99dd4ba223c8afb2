/*
 * Builds a one-shot snapshot of loyalty tracking data by pairing the customer's first emission
 * with the first current enrollment, then pulling milestone values out of that enrollment through
 * Helper. The result carries the customer's boxes-received count, the enrollment and milestone
 * ids, and a pipe-joined label made from the same numbers. Helper holds no state and only reads
 * the enrollment it is given, so the order of its three calls does not matter.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentTrackingInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class GetEnrollmentTrackingInfoUseCase(
    private val customerRepository: CustomerRepository,
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val helper: Helper
) : UseCase<Unit, EnrollmentTrackingInfo> {

    /**
     * firstOrError turns each stream into a Single of its first value, and zip runs the combiner
     * only after both have produced one. An error from either source, or a source that completes
     * without emitting, fails the whole result with no partial info.
     */
    override fun get(params: Unit): Single<EnrollmentTrackingInfo> = Single.zip(
        customerRepository.getCustomer().firstOrError(),
        getCurrentEnrollment().firstOrError()
    ) { customer, enrollment ->
        val enrollmentId = enrollment.id
        // The enrollment's progress value is used directly as the completed-order count, both in
        // the returned info and in the label.
        val enrollmentStatus = enrollment.progress
        val nextUpcomingMilestoneTotalOrders = helper.getNextUpcomingMilestoneTotalOrders(enrollment)
        val nextUpcomingMilestoneId = helper.getNextUpcomingMilestoneId(enrollment)
        val activeMilestoneId = helper.getActiveMilestoneId(enrollment)
        val baseEventLabel = getBaseEventLabel(
            enrollmentId = enrollmentId,
            completedOrders = enrollmentStatus,
            nextUpcomingMilestoneTotalOrders = nextUpcomingMilestoneTotalOrders,
            nextUpcomingMilestoneId = nextUpcomingMilestoneId,
            activeMilestoneId = activeMilestoneId
        )
        EnrollmentTrackingInfo(
            loyalty = customer.boxesReceived,
            enrollmentId = enrollmentId,
            completedOrders = enrollmentStatus,
            nextUpcomingMilestoneTotalOrders = nextUpcomingMilestoneTotalOrders,
            nextUpcomingMilestoneId = nextUpcomingMilestoneId,
            activeMilestoneId = activeMilestoneId,
            baseEventLabel = baseEventLabel
        )
    }

    private fun getCurrentEnrollment(): Observable<Enrollment> = getEnrollmentUseCase
        .observe(Unit)
        .map { it as EnrollmentAvailability.Available }
        .map { it.enrollment }

    /**
     * Joins the five numbers in a fixed order, with no padding or escaping. For example,
     * enrollment 12 with 3 orders done, next milestone 2 at 5 orders and active milestone 1 gives
     * "12|3|5|2|1".
     */
    private fun getBaseEventLabel(
        enrollmentId: Int,
        completedOrders: Int,
        nextUpcomingMilestoneTotalOrders: Int,
        nextUpcomingMilestoneId: Int,
        activeMilestoneId: Int
    ): String {
        return listOf(
            enrollmentId,
            completedOrders,
            nextUpcomingMilestoneTotalOrders,
            nextUpcomingMilestoneId,
            activeMilestoneId
        ).joinToString(separator = "|")
    }

    /**
     * Each lookup takes the first milestone in list order that has the wanted status. Kotlin's
     * first throws NoSuchElementException when nothing matches, which fails the zip in get.
     */
    class Helper {

        fun getNextUpcomingMilestoneTotalOrders(enrollment: Enrollment): Int = enrollment.milestones
            .first { it.status == Milestone.Status.UPCOMING }
            .atProgress

        fun getNextUpcomingMilestoneId(enrollment: Enrollment): Int = enrollment.milestones
            .first { it.status == Milestone.Status.UPCOMING }
            .id

        fun getActiveMilestoneId(enrollment: Enrollment): Int = enrollment.milestones
            .first { it.status == Milestone.Status.REACHED }
            .id
    }
}
