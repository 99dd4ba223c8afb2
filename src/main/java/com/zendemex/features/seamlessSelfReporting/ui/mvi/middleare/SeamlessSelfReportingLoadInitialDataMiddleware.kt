/*
 * Loads the customer's deliveries, maps each to a UI model and emits one event that chooses the
 * first screen. If the command names a non-blank week that matches a delivery, the event opens
 * issue selection on that delivery. Otherwise it opens box selection with all deliveries.
 * getEntryPoint derives the entry point from the same week value, whether or not a match was
 * found.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.features.seamlessSelfReporting.domain.model.SeamlessSelfReportingInfo
import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.domain.usecase.GetCustomerDeliveriesUseCase
import com.zendemex.features.seamlessSelfReporting.ui.mappers.CustomerDeliveryUiMapper
import com.zendemex.features.seamlessSelfReporting.ui.mappers.SeamlessSelfReportingUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class SeamlessSelfReportingLoadInitialDataMiddleware(
    private val getCustomerDeliveriesUseCase: GetCustomerDeliveriesUseCase,
    private val seamlessSelfReportingUiModelMapper: SeamlessSelfReportingUiModelMapper,
    private val customerDeliveryUiMapper: CustomerDeliveryUiMapper
) : SimpleMiddleware<SeamlessSelfReportingCommand.LoadInitialData, SeamlessSelfReportingEvent.Internal> {

    override fun execute(command: SeamlessSelfReportingCommand.LoadInitialData): Observable<SeamlessSelfReportingEvent.Internal> {
        // No error handling is applied here, so a failure from the use case reaches the subscriber
        // as an error.
        return getCustomerDeliveriesUseCase.get(Unit)
            .map { deliveriesList ->
                deliveriesList.map { delivery -> customerDeliveryUiMapper.apply(delivery) }
            }
            .map { customerDeliveryUiModels ->
                val entryPoint = getEntryPoint(command.selectedWeek)
                // A blank week is treated as absent, as in getEntryPoint.
                val selectedWeek = command.selectedWeek?.takeIf { it.isNotBlank() }
                // When several deliveries share the week, the first in list order is chosen.
                val selectedDelivery =
                    selectedWeek?.let { week -> customerDeliveryUiModels.firstOrNull { it.week == week } }
                // When no delivery has the requested week, box selection is shown instead.
                if (selectedWeek != null && selectedDelivery != null) {
                    SeamlessSelfReportingEvent.Internal.SelectIssueDataLoaded(
                        selectedDeliveryUiModel = selectedDelivery,
                        deliveryUiModels = customerDeliveryUiModels,
                        screenUiModel = seamlessSelfReportingUiModelMapper.apply(SeamlessSelfReportingInfo.SelectIssue),
                        selectedWeek = selectedWeek,
                        entryPoint = entryPoint
                    )
                } else {
                    // A non-blank week with no matching delivery lands here still tagged DCI,
                    // while a null or blank week gives CONTACT_PAGE.
                    SeamlessSelfReportingEvent.Internal.SelectBoxDataLoaded(
                        deliveryUiModels = customerDeliveryUiModels,
                        screenUiModel = seamlessSelfReportingUiModelMapper.apply(SeamlessSelfReportingInfo.SelectBox),
                        entryPoint = entryPoint
                    )
                }
            }
            .toObservable()
    }

    /**
     * Null, empty or whitespace-only weeks map to CONTACT_PAGE; any other text maps to DCI, even
     * text that matches no delivery.
     */
    private fun getEntryPoint(selectedWeek: String?): SelfReportingEntryPoint {
        return if (selectedWeek.isNullOrBlank()) {
            SelfReportingEntryPoint.CONTACT_PAGE
        } else {
            SelfReportingEntryPoint.DCI
        }
    }
}
