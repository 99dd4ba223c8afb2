/*
 * Loads the data for the CertEligibilityFailed error screen by the same path as
 * LoadAgentsOfflineScreenMiddleware, differing only in the info case it builds. The delivery date
 * for the command's subscription and week becomes a CertEligibilityFailed value, which the shared
 * mapper turns into the screen's UI model.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.middleware

import com.zendemex.core.deliverycheckin.domain.model.ImpossibleToMissInfo
import com.zendemex.domain.delivery.GetDeliveryDateUseCase
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenCommand
import com.zendemex.features.impossibletomiss.errorflow.ui.model.ErrorFlowScreenEvent
import com.zendemex.features.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class LoadCertEligibilityFailedScreenMiddleware(
    private val getDeliveryDateUseCase: GetDeliveryDateUseCase,
    private val mapper: ImpossibleToMissUiModelMapper
) : SimpleMiddleware<ErrorFlowScreenCommand.LoadCertEligibilityFailedScreenData, ErrorFlowScreenEvent.Internal> {

    /**
     * Only calculatedDeliveryDate is taken from each result, and each emission becomes a
     * ScreenDataLoaded event. Lookup errors propagate to the subscriber.
     */
    override fun execute(command: ErrorFlowScreenCommand.LoadCertEligibilityFailedScreenData): Observable<ErrorFlowScreenEvent.Internal> =
        getDeliveryDateUseCase.observe(
            GetDeliveryDateUseCase.Params(command.subscriptionId, command.weekId)
        ).map { deliveryDate ->
            ErrorFlowScreenEvent.Internal.ScreenDataLoaded(
                mapper.apply(
                    ImpossibleToMissInfo.CertEligibilityFailed(deliveryDate.calculatedDeliveryDate)
                )
            )
        }
}
