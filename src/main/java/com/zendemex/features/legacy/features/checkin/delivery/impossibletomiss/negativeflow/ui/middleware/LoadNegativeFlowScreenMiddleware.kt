/*
 * Builds the options screen for the negative check-in flow. It converts the chosen NegativeOption
 * into the matching ImpossibleToMissInfo option and hands it to the UI model mapper. The result is
 * emitted as a single NegativeFlowScreenScreenDataLoaded event, so the returned Observable
 * completes after one item.
 */
package com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.domain.deliverycheckin.model.ImpossibleToMissInfo
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenCommand
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeFlowScreenEvent.Internal
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.negativeflow.ui.model.NegativeOption
import com.zendemex.features.legacy.features.checkin.delivery.impossibletomiss.shared.ui.mapper.ImpossibleToMissUiModelMapper
import io.reactivex.rxjava3.core.Observable

class LoadNegativeFlowScreenMiddleware(
    private val mapper: ImpossibleToMissUiModelMapper,
) : SimpleMiddleware<NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen, NegativeFlowScreenEvent.Internal> {

    /**
     * mapper.apply runs eagerly inside execute, before anyone subscribes. A mapper exception is
     * therefore thrown from execute itself rather than delivered as an onError.
     */
    override fun execute(command: NegativeFlowScreenCommand.LoadNegativeFlowOptionsScreen): Observable<NegativeFlowScreenEvent.Internal> =
        mapper.apply(
            when (command.selectedOption) {
                // One-to-one mapping with no else branch, so any new NegativeOption must be added
                // here. For example, OTHER maps to OtherIssues.
                NegativeOption.DELIVERY -> ImpossibleToMissInfo.Option.DeliveryIssues
                NegativeOption.INGREDIENTS -> ImpossibleToMissInfo.Option.IngredientsIssues
                NegativeOption.OTHER -> ImpossibleToMissInfo.Option.OtherIssues
            },
        ).let { uiModel ->
            Observable.just(
                Internal.NegativeFlowScreenScreenDataLoaded(uiModel),
            )
        }
}
