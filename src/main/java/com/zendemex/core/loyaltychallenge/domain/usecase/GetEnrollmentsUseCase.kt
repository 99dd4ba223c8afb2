/*
 * Reports the user's current loyalty challenge enrollment as an Enrollments value, either
 * Available or NotAvailable, instead of failing. The feature check gates the chain, and its
 * LoyaltyChallengeNotEnabledException when disabled is the only error this stream emits. When
 * enabled, the active subscription's id and the force-refresh flag go to the repository, and only
 * the first item of each emitted result is judged. Any later error, including a subscription
 * failure, ends the stream with a NotAvailable value.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus
import com.zendemex.core.loyaltychallenge.domain.model.Enrollments
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeNotEnabledException
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

class GetEnrollmentsUseCase(
    private val repository: LoyaltyChallengeRepository,
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<Boolean, Enrollments> {

    override fun observe(forceFetched: Boolean): Observable<Enrollments> {
        return isLoyaltyChallengeEnabledUseCase.get(Unit)
            .flatMapObservable {
                when (it) {
                    false -> Observable.error(LoyaltyChallengeNotEnabledException)
                    true -> getEnrollments(forceFetched)
                }
            }
    }

    private fun getEnrollments(forceFetched: Boolean): Observable<Enrollments> {
        return getCurrentActiveSubscriptionUseCase.get(Unit) // 1. Get subscription
            .doOnError { Timber.tag("GetEnrollmentsUseCase").e(it, "Error getting active subscription for enrollments") }
            .flatMapObservable { subscription -> // 2. Get enrollments based on subscription id
                repository.getEnrollments(subscription.id, forceFetched)
            }
            .switchMap { enrollments ->
                when (enrollments.isNotEmpty()) {
                    // Only the first enrollment is inspected, and the rest of the result is
                    // ignored. switchMap drops the previous inner stream whenever the repository
                    // emits again.
                    true -> handleExistingEnrollment(enrollments.first())
                    false -> Observable.just(Enrollments.NotAvailable("No enrollments available"))
                }
            }
            .onErrorResumeNext {
                // This sits after switchMap, so it covers subscription, repository and mapping
                // errors alike. The stream completes after this one value. Only the subscription
                // error has been logged; the others are swallowed silently.
                Observable.just(Enrollments.NotAvailable("Some unknown error occurred"))
            }
    }

    private fun handleExistingEnrollment(enrollment: Enrollment): Observable<Enrollments> {
        return when (enrollment.status) {
            EnrollmentStatus.IN_PROGRESS -> Observable.just(Enrollments.Available(enrollment))
            else -> {
                when (isWithinGracePeriod(enrollment)) {
                    true -> Observable.just(Enrollments.Available(enrollment))
                    false -> Observable.just(Enrollments.NotAvailable("Enrollment ${enrollment.enrollmentId} is out of date"))
                }
            }
        }
    }

    /**
     * Uses the same 4-week check as GetEnrollmentUseCase. An enrollment that is not in progress
     * counts as Available until isNumberOfWeeksInThePast reports true for its endDate.
     */
    private fun isWithinGracePeriod(enrollment: Enrollment) =
        dateTimeUtils.isNumberOfWeeksInThePast(enrollment.endDate, 4).not()

}
