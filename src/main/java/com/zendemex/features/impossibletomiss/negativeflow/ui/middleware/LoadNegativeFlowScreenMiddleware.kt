/*
 * Turns a request for the negative-flow options screen into a loaded-data event. It watches the
 * delivery date for the command's subscription and week, and wraps the calculated date in the
 * issue option that matches the user's chosen category. It then runs that option through the
 * shared UI mapper and emits the result as an internal screen event.
 */
package com.zendemex.features.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadNegativeFlowScreenMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val mapper: ImpossibleToMissUiModelMapper
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen, NegativeFlowScreenEvent.Internal> {

    override fun execute(command: NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen): Observable<NegativeFlowScreenEvent.Internal> {
        // The returned stream follows the use case: every delivery date it emits yields one more
        // loaded event, and an error from the use case passes to the caller unchanged, since map
        // only transforms items.
        return getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(
                command.subscriptionId,
                command.weekId
            )
        )
            .map { deliveryDate ->
                val model = deliveryDate.calculatedDeliveryDate.let { date ->
                    when (command.selectedOption) {
                        // The when is used as a value, so it must cover every NegativeOption;
                        // adding an option will not compile until it is paired with an Option type
                        // here.
                        NegativeOption.DELIVERY -> ImpossibleToMissInfo.Option.DeliveryIssues(date)
                        NegativeOption.INGREDIENTS -> ImpossibleToMissInfo.Option.IngredientsIssues(date)
                        NegativeOption.OTHER -> ImpossibleToMissInfo.Option.OtherIssues(date)
                    }
                }.let(mapper::apply)
                NegativeFlowScreenEvent.Internal.NegativeFlowScreenScreenDataLoaded(model)
            }
    }
}
