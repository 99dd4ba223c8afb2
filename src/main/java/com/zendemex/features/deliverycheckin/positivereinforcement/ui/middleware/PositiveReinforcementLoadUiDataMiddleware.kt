/*
 * Produces screen data for a LoadUiData command. It maps the command's PositiveReinforcementInfo
 * through PositiveReinforcementUiModelMapper and wraps the resulting model in the matching loaded
 * event.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.middleware

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.mapper.PositiveReinforcementUiModelMapper
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementCommand
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementEvent
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackCompleteScreenUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class PositiveReinforcementLoadUiDataMiddleware(
    private val mapper: PositiveReinforcementUiModelMapper
) : SimpleMiddleware<PositiveReinforcementCommand.LoadUiData, PositiveReinforcementEvent.Internal> {

    /**
     * The mapping runs synchronously when execute is called, not on subscription, and the
     * Observable then emits one event and completes. The when over the model type picks the event:
     * FEEDBACK maps to a FeedbackScreenUiModel and so to FeedbackScreenDataLoaded. The when must
     * cover every model subtype for this expression to compile.
     */
    override fun execute(command: PositiveReinforcementCommand.LoadUiData): Observable<PositiveReinforcementEvent.Internal> = when (
        val uiModel = mapper.apply(command.positiveReinforcementInfo)
    ) {
        is FeedbackScreenUiModel -> Observable.just(PositiveReinforcementEvent.Internal.FeedbackScreenDataLoaded(screenModel = uiModel))
        is FeedbackCompleteScreenUiModel -> Observable.just(
            PositiveReinforcementEvent.Internal.FeedbackCompleteScreenDataLoaded(
                screenModel = uiModel
            )
        )
    }
}
