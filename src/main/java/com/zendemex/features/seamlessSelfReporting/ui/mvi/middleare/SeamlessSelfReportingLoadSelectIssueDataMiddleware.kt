/*
 * Emits one SelectIssueDataLoaded event synchronously for a chosen week. It uses the deliveries
 * already in the command and passes the command's week and entry point through unchanged.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.features.seamlessSelfReporting.domain.model.SeamlessSelfReportingInfo
import com.zendemex.features.seamlessSelfReporting.ui.mappers.SeamlessSelfReportingUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class SeamlessSelfReportingLoadSelectIssueDataMiddleware(
    private val seamlessSelfReportingUiModelMapper: SeamlessSelfReportingUiModelMapper
) : SimpleMiddleware<SeamlessSelfReportingCommand.LoadSelectIssueData, SeamlessSelfReportingEvent.Internal> {

    override fun execute(command: SeamlessSelfReportingCommand.LoadSelectIssueData) =
        Observable.just<SeamlessSelfReportingEvent.Internal>(
            SeamlessSelfReportingEvent.Internal.SelectIssueDataLoaded(
                selectedDeliveryUiModel = command.deliveryUiModels.first { it.week == command.selectedWeek },
                deliveryUiModels = command.deliveryUiModels,
                screenUiModel = seamlessSelfReportingUiModelMapper.apply(
                    SeamlessSelfReportingInfo.SelectIssue
                ),
                selectedWeek = command.selectedWeek,
                entryPoint = command.entryPoint
            )
        )
}
