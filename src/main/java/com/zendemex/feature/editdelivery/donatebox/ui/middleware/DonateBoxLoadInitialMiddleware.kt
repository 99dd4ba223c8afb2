/*
 * Answers the load-initial command with one InitialDataLoaded event that carries the UI model
 * built by the mapper.
 */
package com.zendemex.feature.editdelivery.donatebox.ui.middleware

import com.zendemex.feature.editdelivery.donatebox.ui.mapper.DonateBoxUiModelMapper
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxCommand
import com.zendemex.feature.editdelivery.donatebox.ui.model.DonateBoxEvent
import com.zendemex.base.presentation.tea.SimpleMiddleware
import io.reactivex.rxjava3.core.Observable

class DonateBoxLoadInitialMiddleware(
    private val donateBoxUiModelMapper: DonateBoxUiModelMapper
) : SimpleMiddleware<DonateBoxCommand.LoadInitialData, DonateBoxEvent.Internal> {
    override fun execute(command: DonateBoxCommand.LoadInitialData): Observable<DonateBoxEvent.Internal> {
        // The model is built eagerly when execute is called, then emitted once before the stream
        // completes; nothing here runs asynchronously.
        return Observable.just(
            DonateBoxEvent.Internal.InitialDataLoaded(donateBoxUiModelMapper.apply())
        )
    }
}
