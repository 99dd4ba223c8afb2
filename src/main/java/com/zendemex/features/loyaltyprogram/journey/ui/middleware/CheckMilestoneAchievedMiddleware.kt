/*
 * Decides whether the milestone achieved dialog should be shown, emitting either
 * ShowMilestoneAchievedDialog or no event at all.
 */
package com.zendemex.features.loyaltyprogram.journey.ui.middleware

import com.zendemex.core.loyaltyprogram.domain.usecase.ShouldShowMilestoneAchievedDialogUseCase
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyCommand.CheckMilestoneAchieved
import com.zendemex.features.loyaltyprogram.journey.ui.model.JourneyEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

internal class CheckMilestoneAchievedMiddleware(
    private val shouldShowMilestoneAchievedDialogUseCase: ShouldShowMilestoneAchievedDialogUseCase,
) : SimpleMiddleware<CheckMilestoneAchieved, Internal> {

    /**
     * take(1) reads only the first answer from the use case, so a later change cannot show the
     * dialog again for this command. Errors complete the stream without emitting or logging.
     */
    override fun execute(command: CheckMilestoneAchieved): Observable<Internal> =
        shouldShowMilestoneAchievedDialogUseCase
            .observe(Unit)
            .take(1)
            .switchMap<Internal> { shouldShow ->
                if (shouldShow) {
                    Observable.just(Internal.ShowMilestoneAchievedDialog)
                } else {
                    // A false answer produces no event, so nothing downstream reacts.
                    Observable.empty()
                }
            }
            .onErrorResumeNext { _: Throwable ->
                Observable.empty()
            }
}
