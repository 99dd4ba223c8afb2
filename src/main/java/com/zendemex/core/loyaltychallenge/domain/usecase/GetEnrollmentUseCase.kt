/*
 * Emits the user's current loyalty challenge enrollment, or fails with a domain exception when
 * none should be shown. The feature check runs first and gates everything else. Only when it
 * yields true is the active subscription looked up. Its id and the force-refresh flag then go to
 * the repository, and each emitted enrollment is filtered by status and an end-date grace window.
 * Lookup failures are mapped to NoEnrollmentAvailableException before the filtering, so an
 * out-of-date error from the filter reaches subscribers unmapped.
 */
package com.zendemex.core.loyaltychallenge.domain.usecase

import com.zendemex.calendar.DateTimeUtils
import com.zendemex.core.loyaltychallenge.domain.LoyaltyChallengeRepository
import com.zendemex.core.loyaltychallenge.domain.model.Enrollment
import com.zendemex.core.loyaltychallenge.domain.model.EnrollmentStatus
import com.zendemex.core.loyaltychallenge.domain.model.LoyaltyChallengeNotEnabledException
import com.zendemex.core.loyaltychallenge.domain.model.NoEnrollmentAvailableException
import com.zendemex.domain.subscription.usecase.GetCurrentActiveSubscriptionUseCase
import com.zendemex.usecase.ObservableUseCase

import io.reactivex.rxjava3.core.Observable

import timber.log.Timber

// Typealias for better readability
private typealias ForceRefresh = Boolean

class GetEnrollmentUseCase(
    private val repository: LoyaltyChallengeRepository,
    private val isLoyaltyChallengeEnabledUseCase: IsLoyaltyChallengeEnabledUseCase,
    private val getCurrentActiveSubscriptionUseCase: GetCurrentActiveSubscriptionUseCase,
    private val dateTimeUtils: DateTimeUtils
) : ObservableUseCase<ForceRefresh, Enrollment> {

    override fun observe(forceFetched: ForceRefresh): Observable<Enrollment> {
        return isLoyaltyChallengeEnabledUseCase.get(Unit)
            .toObservable()
            .flatMap { isEnabled ->
                when (isEnabled) {
                    // LoyaltyChallengeNotEnabledException is used as a single shared instance, not
                    // constructed on each call.
                    false -> Observable.error(LoyaltyChallengeNotEnabledException)
                    true -> getEnrollment(forceFetched)
                }
            }
    }


    private fun getEnrollment(forceFetched: ForceRefresh): Observable<Enrollment> {
        return getCurrentActiveSubscriptionUseCase.get(Unit) // 1. Get subscription
            .doOnError { Timber.tag("GetEnrollmentUseCase").e(it, "Error getting active subscription for enrollment") }
            .flatMapObservable { subscription -> // 2. Get the enrollment based on subscription id
                repository.getEnrollment(subscription.id, forceFetched)
            }
            .onErrorResumeNext {
                // Errors from both the subscription lookup and the repository arrive here. A
                // subscription failure was already logged above, so the else branch logs it a
                // second time. A NoSuchElementException becomes the "no enrollment" message
                // without being logged.
                when(it) {
                    is NoSuchElementException -> Observable.error(NoEnrollmentAvailableException("There is no enrollment available"))
                    else -> {
                        Timber.tag("GetEnrollmentUseCase").e(it, "Unknown error getting the enrollment")
                        Observable.error(NoEnrollmentAvailableException("Some unknown error occurred"))
                    }
                }
            }
            .switchMap { enrollment ->
                when (enrollment.status) {
                    // Each repository emission is checked again. An in-progress enrollment always
                    // passes. Any other status passes only while the grace check holds; otherwise
                    // the stream ends with an error.
                    EnrollmentStatus.IN_PROGRESS -> Observable.just(enrollment)
                    else -> {
                        when (isWithinGracePeriod(enrollment)) {
                            true -> Observable.just(enrollment)
                            false -> Observable.error(NoEnrollmentAvailableException("Enrollment ${enrollment.id} is out of date"))
                        }
                    }
                }
            }

    }

    /**
     * Negates isNumberOfWeeksInThePast for endDate with 4 weeks, so a finished enrollment stays
     * visible until that call reports true.
     */
    private fun isWithinGracePeriod(enrollment: Enrollment) =
        dateTimeUtils.isNumberOfWeeksInThePast(enrollment.endDate, 4).not()
}
