/*
 * Handles the hub's initial-load command by emitting one internal event that carries the mapper's
 * UI model, so loading finishes at once.
 */
package com.zendemex.features.loyaltychallenge.ui.hub.middleware

import com.zendemex.base.presentation.tea.SimpleMiddleware
import com.zendemex.features.loyaltychallenge.ui.hub.mapper.HubUiModelMapper
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubCommand
import com.zendemex.features.loyaltychallenge.ui.hub.model.HubEvent

import io.reactivex.rxjava3.core.Observable

class HubMiddleware(private val mapper: HubUiModelMapper) : SimpleMiddleware<HubCommand.LoadInitialData, HubEvent.Internal> {

    /**
     * The mapper runs when execute is called, not on subscription; Observable.just then emits that
     * single event and completes.
     */
    override fun execute(command: HubCommand.LoadInitialData): Observable<HubEvent.Internal> =
        Observable.just(HubEvent.Internal.InitialDataLoaded(mapper.apply()))
}
