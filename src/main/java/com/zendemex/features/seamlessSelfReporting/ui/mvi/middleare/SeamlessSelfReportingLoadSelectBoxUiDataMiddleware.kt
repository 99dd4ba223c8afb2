/*
 * Emits a single SelectBoxDataLoaded event synchronously, reusing the deliveries already carried
 * by the command instead of fetching them again. The screen model comes from the mapper for
 * SelectBox, and the entry point is fixed to CONTACT_PAGE whatever the earlier entry point was.
 */
package com.zendemex.features.seamlessSelfReporting.ui.mvi.middleare

import com.zendemex.features.seamlessSelfReporting.domain.model.SeamlessSelfReportingInfo
import com.zendemex.features.seamlessSelfReporting.domain.model.SelfReportingEntryPoint
import com.zendemex.features.seamlessSelfReporting.ui.mappers.SeamlessSelfReportingUiModelMapper
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingCommand
import com.zendemex.features.seamlessSelfReporting.ui.mvi.SeamlessSelfReportingEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class SeamlessSelfReportingLoadSelectBoxUiDataMiddleware(
    private val seamlessSelfReportingUiModelMapper: SeamlessSelfReportingUiModelMapper
) : SimpleMiddleware<SeamlessSelfReportingCommand.LoadSelectBoxUiData, SeamlessSelfReportingEvent.Internal> {

    /**
     * Observable.just takes a value that is already built, so the mapper runs when execute is
     * called, before anything subscribes.
     */
    override fun execute(command: SeamlessSelfReportingCommand.LoadSelectBoxUiData) =
        Observable.just<SeamlessSelfReportingEvent.Internal>(
            SeamlessSelfReportingEvent.Internal.SelectBoxDataLoaded(
                deliveryUiModels = command.deliveryUiModels,
                screenUiModel = seamlessSelfReportingUiModelMapper.apply(
                    SeamlessSelfReportingInfo.SelectBox
                ),
                entryPoint = SelfReportingEntryPoint.CONTACT_PAGE
            )
        )
}
