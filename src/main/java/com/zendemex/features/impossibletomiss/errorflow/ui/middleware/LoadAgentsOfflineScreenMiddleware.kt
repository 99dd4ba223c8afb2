/*
 * Loads the data for the agents-offline error screen. It looks up the delivery date for the
 * command's subscription and week, wraps it as the AgentsOffline info case, and maps that into the
 * screen's UI model.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.middleware

import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenCommand
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadAgentsOfflineScreenMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val mapper: ImpossibleToMissUiModelMapper
) : SimpleMiddleware<ErrorFlowScreenCommand.LoadAgentsOfflineScreenData, ErrorFlowScreenEvent.Internal> {

    /**
     * Each delivery date the use case emits yields one ScreenDataLoaded event, so later emissions
     * redraw the screen. An error from the lookup ends the stream with no event.
     */
    override fun execute(command: ErrorFlowScreenCommand.LoadAgentsOfflineScreenData): Observable<ErrorFlowScreenEvent.Internal> =
        getDeliveryDateUseCase.observe(GetDeliveryDateUseCase.Params(command.subscriptionId, command.weekId))
            .map { deliveryDate ->
                ErrorFlowScreenEvent.Internal.ScreenDataLoaded(
                    mapper.apply(ImpossibleToMissInfo.AgentsOffline(deliveryDate.calculatedDeliveryDate))
                )
            }
}
