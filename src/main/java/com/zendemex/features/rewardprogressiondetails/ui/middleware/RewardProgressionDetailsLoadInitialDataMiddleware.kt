/*
 * Answers the load-initial-data command by mapping its route details to the UI model and emitting
 * that model as a single InitialDataLoaded event.
 */
package com.zendemex.features.rewardprogressiondetails.ui.middleware

import com.zendemex.features.rewardprogressiondetails.ui.mapper.RewardProgressionDetailsLoadInitialDataMapper
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsCommand.LoadInitialData
import com.zendemex.features.rewardprogressiondetails.ui.model.RewardProgressionDetailsEvent.Internal
import com.zendemex.base.presentation.tea.SimpleMiddleware

import io.reactivex.rxjava3.core.Observable

internal class RewardProgressionDetailsLoadInitialDataMiddleware(
    private val mapper: RewardProgressionDetailsLoadInitialDataMapper
) : SimpleMiddleware<LoadInitialData, Internal> {
    /**
     * The mapping runs when execute is called, because Observable.just takes an already computed
     * value. The stream then emits one event and completes.
     */
    override fun execute(command: LoadInitialData): Observable<Internal> =
        Observable.just(Internal.InitialDataLoaded(mapper.apply(command.rewardProgressionDetails)))
}
