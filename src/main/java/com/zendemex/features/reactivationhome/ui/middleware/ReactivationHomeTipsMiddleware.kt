/*
 * Turns the tips carried by a LoadTipItems command into a single ShowTips event. An empty tips
 * collection gives ReactivationTipsUiModel.EMPTY without calling the mapper, and a non-empty one
 * is passed to the mapper.
 */
package com.zendemex.features.reactivationhome.ui.middleware

import com.zendemex.core.reactivationtipcarousel.domain.mapper.ReactivationTipsUiModelMapper
import com.zendemex.core.reactivationtipcarousel.ui.model.ReactivationTipsUiModel
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeCommand
import com.zendemex.features.reactivationhome.ui.model.ReactivationHomeEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class ReactivationHomeTipsMiddleware(
    private val reactivationTipsUiModelMapper: ReactivationTipsUiModelMapper,
) : SimpleMiddleware<ReactivationHomeCommand.LoadTipItems, ReactivationHomeEvent.Internal> {
    /**
     * Observable.just emits exactly one event and then completes, and nothing here runs
     * asynchronously.
     */
    override fun execute(command: ReactivationHomeCommand.LoadTipItems): Observable<ReactivationHomeEvent.Internal> = Observable
        .just(command.tips)
        .map {
            ReactivationHomeEvent.Internal.ShowTips(
                if (it.isEmpty()) {
                    ReactivationTipsUiModel.EMPTY
                } else {
                    reactivationTipsUiModelMapper.apply(command.tips)
                }
            )
        }
}
