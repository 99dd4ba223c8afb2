/*
 * Marks a stored delivery check-in interaction as seen. It takes the first value of the
 * interaction flag, or EMPTY if the flag completes without emitting. Only when that value is
 * neither SEEN nor NO_INTERACTION, that is POSITIVE or NEGATIVE, does it write a SEEN interaction
 * stamped with the current week, and the resulting Completable drops the value that was read.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.usecase

import com.zendemex.calendar.HFCalendar.YearWeek
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.usecase.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

class UpdateImpossibleToMissDeliveryCheckInInteractionAsSeenUseCase(
    private val impossibleToMissDeliveryCheckInInteractionFlag: ImpossibleToMissDeliveryCheckInInteractionFlag
) : CompletableUseCase<Unit> {

    override fun execute(params: Unit): Completable {
        return impossibleToMissDeliveryCheckInInteractionFlag.observe()
            .first(ImpossibleToMissDeliveryCheckInInteraction.EMPTY)
            .doOnSuccess {
                // The new record replaces the stored week with the current week. As a result, the
                // card use case then reports Show.Seen for this week, whatever week the positive
                // or negative answer was stored under.
                if (it.interactionHasNotBeenSeen() && it.hasBeenInteracted()) {
                    impossibleToMissDeliveryCheckInInteractionFlag.update(
                        ImpossibleToMissDeliveryCheckInInteraction(
                            YearWeek.now().toString(),
                            ImpossibleToMissDeliveryCheckInInteraction.InteractionType.SEEN
                        )
                    )
                }
            }
            .ignoreElement()
    }

    private fun ImpossibleToMissDeliveryCheckInInteraction.hasBeenInteracted() =
        this.interactionType != ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NO_INTERACTION

    private fun ImpossibleToMissDeliveryCheckInInteraction.interactionHasNotBeenSeen() =
        this.interactionType != ImpossibleToMissDeliveryCheckInInteraction.InteractionType.SEEN
}
