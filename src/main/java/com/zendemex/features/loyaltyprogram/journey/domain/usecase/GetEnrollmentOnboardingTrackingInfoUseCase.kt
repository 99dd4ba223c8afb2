/*
 * Builds one onboarding tracking snapshot by zipping the first customer value with the first
 * current enrollment. The customer supplies boxes received, and the enrollment supplies its id and
 * its milestone ids, which the nested helper splits by status.
 */
package com.zendemex.features.loyaltyprogram.journey.domain.usecase

import com.zendemex.core.loyaltyprogram.domain.model.Enrollment
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.customer.api.CustomerRepository
import com.zendemex.customer.api.model.Customer
import com.zendemex.features.loyaltyprogram.journey.domain.model.EnrollmentOnboardingTrackingInfo
import com.zendemex.usecase.UseCase

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

internal class GetEnrollmentOnboardingTrackingInfoUseCase(
    private val customerRepository: CustomerRepository,
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val helper: Helper
) : UseCase<Unit, EnrollmentOnboardingTrackingInfo> {

    override fun get(params: Unit): Single<EnrollmentOnboardingTrackingInfo> {
        // firstOrError turns each stream into a one-shot read, so a stream that completes empty
        // fails the Single with NoSuchElementException, and an error from either source fails the
        // whole zip.
        return Single.zip(
            customerRepository.getCustomer().firstOrError(),
            getCurrentEnrollment().firstOrError(),
            BiFunction { customer: Customer, enrollment: Enrollment ->
                EnrollmentOnboardingTrackingInfo(
                    loyalty = customer.boxesReceived,
                    enrollmentId = enrollment.id,
                    upcomingMilestoneIds = helper.getUpcomingMilestoneIds(enrollment),
                    reachedOrCompletedMilestoneIds = helper.getReachedOrCompletedMilestoneIds(enrollment)
                )
            }
        )
    }

    private fun getCurrentEnrollment(): Observable<Enrollment> {
        // If availability is not Available, the cast throws ClassCastException, which the map
        // turns into an error on this stream and so on get's Single.
        return getEnrollmentUseCase.observe(Unit)
            .map {
                it as EnrollmentAvailability.Available
            }
            .map {
                it.enrollment
            }
    }

    /**
     * Milestones whose status is in neither group show up in neither list, and ids keep the
     * enrollment's milestone order.
     */
    class Helper {

        fun getUpcomingMilestoneIds(enrollment: Enrollment): List<Int> =
            enrollment
                .milestones
                .filter { it.status == Milestone.Status.UPCOMING }
                .map { it.id }

        fun getReachedOrCompletedMilestoneIds(enrollment: Enrollment): List<Int> =
            enrollment
                .milestones
                .filter {
                    it.status in setOf(Milestone.Status.REACHED, Milestone.Status.COMPLETED)
                }
                .map { it.id }
    }
}
