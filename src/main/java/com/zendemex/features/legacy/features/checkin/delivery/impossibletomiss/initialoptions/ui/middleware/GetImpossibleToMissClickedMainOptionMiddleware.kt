/*
 * Turns a click on one of the initial options into an internal screen event, and records whether
 * the choice was positive or negative once the stream ends. The use case resolves the clicked
 * option. doOnNext stores the kind of interaction in a field, map picks the event, and doFinally
 * writes the week and that kind to the flag.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.data.ImpossibleToMissDeliveryCheckInInteractionFlag
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.domain.model.ImpossibleToMissDeliveryCheckInInteraction
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.initialoptions.ui.model.InitialOptionsScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.domain.usecase.GetImpossibleToMissClickedMainOptionInfoUseCase
import io.reactivex.rxjava3.core.Observable

class GetImpossibleToMissClickedMainOptionMiddleware(
    private val getImpossibleToMissClickedMainOptionInfoUseCase: GetImpossibleToMissClickedMainOptionInfoUseCase,
    private val flag: ImpossibleToMissDeliveryCheckInInteractionFlag,
) : SimpleMiddleware<InitialOptionsScreenCommand.HandleOptionClicked, InitialOptionsScreenEvent.Internal> {

    /**
     * This field is shared across calls on this instance. It starts at NO_INTERACTION and keeps
     * the last value set, so if the use case emits nothing, the flag gets the value from the
     * previous click, or NO_INTERACTION on the first call.
     */
    private var interactionType = ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NO_INTERACTION

    override fun execute(command: InitialOptionsScreenCommand.HandleOptionClicked): Observable<InitialOptionsScreenEvent.Internal> =
        getImpossibleToMissClickedMainOptionInfoUseCase.get(command.option).toObservable()
            .doOnNext {
                // Only Positive counts as POSITIVE; DeliveryIssues, IngredientsIssues and
                // OtherIssues all become NEGATIVE. This step must run before doFinally reads the
                // field.
                interactionType = if (it is ImpossibleToMissInfo.Option.Positive) {
                    ImpossibleToMissDeliveryCheckInInteraction.InteractionType.POSITIVE
                } else {
                    ImpossibleToMissDeliveryCheckInInteraction.InteractionType.NEGATIVE
                }
            }
            .map { infoModel ->
                when (infoModel) {
                    is ImpossibleToMissInfo.Option.Positive -> InitialOptionsScreenEvent.Internal.PositiveFlowClicked
                    is ImpossibleToMissInfo.Option.DeliveryIssues -> InitialOptionsScreenEvent.Internal.DeliveryIssuesFlowClicked
                    is ImpossibleToMissInfo.Option.IngredientsIssues -> InitialOptionsScreenEvent.Internal.IngredientsIssuesFlowClicked
                    is ImpossibleToMissInfo.Option.OtherIssues -> InitialOptionsScreenEvent.Internal.OtherIssuesFlowClicked
                }
            }
            .doFinally {
                // doFinally fires on completion, error or disposal, so the flag is updated even
                // when the stream fails, and it is keyed by the command's weekId.
                flag.update(
                    ImpossibleToMissDeliveryCheckInInteraction(
                        weekId = command.weekId,
                        interactionType = interactionType,
                    )
                )
            }
}
