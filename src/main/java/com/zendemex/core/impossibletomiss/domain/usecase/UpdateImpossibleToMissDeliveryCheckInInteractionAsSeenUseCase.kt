/*
 * Marks the stored check-in card interaction as seen once the user has answered it. It reads only
 * the first value of the interaction flag, falling back to EMPTY if the flag completes without
 * one. When that value is POSITIVE or NEGATIVE, it writes a SEEN interaction stamped with the
 * current year-week, and the Completable then finishes without a value.
 */
package com.zendemex.core.impossibletomiss.domain.usecase

import com.zendemex.calendar.HFCalendar
import com.zendemex.core.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.usecase.CompletableUseCase
import io.reactivex.rxjava3.core.Completable

class UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase(
    private val impossibleToMissDeliveryCheckInInteractionFlag: ImpossibleToMissDeliveryCheckInInteractionFlag,
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return impossibleToMissDeliveryCheckInInteractionFlag.observe()
            .first(ImpossibleToMissDeliveryCheckInInteraction.EMPTY)
            .doOnSuccess {
                // Only POSITIVE or NEGATIVE pass both checks. SEEN and NO_INTERACTION, including
                // EMPTY, leave the flag untouched. The stored week is not compared, so an answer
                // from an earlier week is also rewritten as SEEN for the current week.
                if (interactionHasNotBeenSeen(it) && hasBeenInteracted(it)) {
                    impossibleToMissDeliveryCheckInInteractionFlag.update(
                        ImpossibleToMissDeliveryCheckInInteraction(
                            HFCalendar.YearWeek.now().toString(),
                            ImpossibleToMissDeliveryCheckInInteraction.InteractionType.SEEN
                        )
                    )
                }
            }.ignoreElement()
    }

    private fun hasBeenInteracted(it: ImpossibleToMissDeliveryCheckInInteraction) =
        it.interactionType != ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NO_INTERACTION

    private fun interactionHasNotBeenSeen(it: ImpossibleToMissDeliveryCheckInInteraction) =
        it.interactionType != ImpossibleToMissDeliveryCheckInInteraction.InteractionType.SEEN
}
