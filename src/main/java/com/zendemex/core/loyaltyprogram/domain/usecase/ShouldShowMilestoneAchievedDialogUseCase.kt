/*
 * Combines the last recorded milestone progress from the popup flag with enrollment availability
 * and emits true when the first REACHED milestone lies past that progress. combineLatest
 * re-evaluates on each emission from either source once both have emitted, and any error ends the
 * stream with a single false.
 */
package com.zendemex.core.loyaltyprogram.domain.usecase

import com.zendemex.core.loyaltyprogram.data.flag.MilestoneAchievedPopupFlag
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.usecase.ObservableUseCase
import io.reactivex.rxjava3.core.Observable

class ShouldShowMilestoneAchievedDialogUseCase(
    private val milestoneAchievedPopupFlag: MilestoneAchievedPopupFlag,
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
) : ObservableUseCase<Unit, Boolean> {

    override fun observe(params: Unit): Observable<Boolean> =
        Observable.combineLatest(
            milestoneAchievedPopupFlag.observe(),
            getEnrollmentUseCase.observe(Unit),
        ) { lastAtProgress: Int, enrollmentAvailability: EnrollmentAvailability ->
            when (enrollmentAvailability) {
                is EnrollmentAvailability.Available -> {
                    // No REACHED milestone yet gives false and keeps the stream open for later
                    // progress.
                    val reachedMilestone = enrollmentAvailability.enrollment.milestones.firstOrNull {
                        it.status == Milestone.Status.REACHED
                    } ?: return@combineLatest false

                    // Strict comparison: with lastAtProgress 3, a first reached milestone at
                    // atProgress 5 gives true, while one at 3 gives false.
                    return@combineLatest reachedMilestone.atProgress > lastAtProgress
                }
                else -> false
            }
        }.onErrorResumeNext { Observable.just(false) }
}
