/*
 * Turns a clicked delivery check-in option into the internal event for its flow. While that event
 * passes through, it also records in the flag whether the user's interaction for the command's
 * week was positive or negative. The instance keeps the last interaction type between calls.
 */
package com.zendemex.features.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.core.deliverycheckin.domain.model.DeliveryCheckInOption
import com.zendemex.core.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.core.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class GetImpossibleToMissClickedMainOptionMiddleware(
    private val flag: ImpossibleToMissDeliveryCheckInInteractionFlag
) : SimpleMiddleware<InitialOptionsScreenCommand.HandleOptionClicked, InitialOptionsScreenEvent.Internal> {

    /**
     * Starts as NO_INTERACTION and is overwritten on every emitted event, so it holds the type
     * from the most recent click handled by this instance.
     */
    private var interactionType = ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NO_INTERACTION

    override fun execute(command: InitialOptionsScreenCommand.HandleOptionClicked): Observable<InitialOptionsScreenEvent.Internal> {
        // The when runs as soon as execute is called, because just takes a ready value. The
        // doOnNext side effect waits until the stream is subscribed.
        return Observable.just(
            when (command.option) {
                DeliveryCheckInOption.WENT_WELL -> InitialOptionsScreenEvent.Internal.PositiveFlowClicked

                DeliveryCheckInOption.PROBLEM_DELIVERY -> InitialOptionsScreenEvent.Internal.DeliveryIssuesFlowClicked

                DeliveryCheckInOption.PROBLEM_INGREDIENTS -> InitialOptionsScreenEvent.Internal.IngredientsIssuesFlowClicked

                DeliveryCheckInOption.OTHER -> InitialOptionsScreenEvent.Internal.OtherIssuesFlowClicked
            }
        ).doOnNext { event: InitialOptionsScreenEvent.Internal ->
            interactionType = if (event is InitialOptionsScreenEvent.Internal.PositiveFlowClicked) {
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.POSITIVE
            } else {
                ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NEGATIVE
            }

            // doOnNext runs this update before the event reaches downstream, and an exception here
            // errors the stream so that the event is never delivered.
            flag.update(
                ImpossibleToMissDeliveryCheckInInteraction(
                    command.weekId,
                    interactionType
                )
            )
        }
    }
}
