/*
 * Observes the home menu for the command's subscription and maps each emission through the
 * deliveries mapper into a ShowDeliveriesSection event. On an error, the stream emits a single
 * Ignore and completes, so a failed menu load leaves the section as it is instead of erroring the
 * middleware stream.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.core.reactivationfuturemenu.domain.usecase.GetReactivationHomeMenuUseCase
import com.zendemex.features.reactivationhome.ui.mapper.DeliveriesSectionUiModelMapper
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationHomeDeliveriesSectionMiddleware(
    private val getReactivationHomeMenuUseCase: GetReactivationHomeMenuUseCase,
    private val deliveriesSectionUiModelMapper: DeliveriesSectionUiModelMapper,
) : SimpleMiddleware<ReactivationHomeCommand.LoadDeliveriesSection, ReactivationHomeEvent.Internal> {

    override fun execute(
        command: ReactivationHomeCommand.LoadDeliveriesSection,
    ): Observable<ReactivationHomeEvent.Internal> {
        // The explicit type argument widens the mapped type to Internal, which lets
        // onErrorReturnItem accept Ignore as the fallback item.
        return getReactivationHomeMenuUseCase.observe(command.subscriptionBFF).map<ReactivationHomeEvent.Internal> {
            ReactivationHomeEvent.Internal.ShowDeliveriesSection(deliveriesSectionUiModelMapper.apply(it))
        }.onErrorReturnItem(ReactivationHomeEvent.Internal.Ignore)
    }
}
