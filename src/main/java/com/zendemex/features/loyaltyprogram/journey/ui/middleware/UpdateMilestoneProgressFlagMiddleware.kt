/*
 * Stores the progress of the reached milestone into the popup flag whenever the enrollment stream
 * reports an available enrollment. It works purely by side effect and never emits an event.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.core.loyaltyprogram.data.flag.MilestoneAchievedPopupFlag
import com.zendemex.core.loyaltyprogram.domain.model.EnrollmentAvailability
import com.zendemex.core.loyaltyprogram.domain.model.Milestone
import com.zendemex.core.loyaltyprogram.domain.usecase.GetEnrollmentUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class UpdateMilestoneProgressFlagMiddleware(
    private val getEnrollmentUseCase: GetEnrollmentUseCase,
    private val milestoneAchievedPopupFlag: MilestoneAchievedPopupFlag,
) : SimpleMiddleware<JourneyCommand.UpdateMilestoneProgressFlag, JourneyEvent.Internal> {

    override fun execute(command: JourneyCommand.UpdateMilestoneProgressFlag): Observable<JourneyEvent.Internal> {
        return getEnrollmentUseCase.observe(Unit)
            .switchMap<JourneyEvent.Internal> { enrollmentAvailability ->
                if (enrollmentAvailability is EnrollmentAvailability.Available) {
                    // first picks the earliest REACHED milestone in list order. It throws
                    // NoSuchElementException when none is reached, which onErrorResumeNext below
                    // turns into a silent completion.
                    val reachedMilestone = enrollmentAvailability.enrollment.milestones
                        .first { milestone ->
                            milestone.status == Milestone.Status.REACHED
                        }
                    val currentMilestoneProgress = reachedMilestone.atProgress

                    milestoneAchievedPopupFlag.update(currentMilestoneProgress)

                    Observable.empty()
                } else {
                    // An enrollment that is not Available leaves the flag as it was.
                    Observable.empty()
                }
            }
            .onErrorResumeNext {
                Observable.empty()
            }
    }
}
