/*
 * Turns reducer commands into internal events. The only command, LoadContent, is answered with a
 * single InitialDataLoaded event that carries the mapped UI model, and the reducer then writes
 * that model into state.
 */
package com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.middleware

import com.zendemex.base.presentation.tea.MiddlewareDelegate
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.mapper.SuccessfulReactivationUiModelMapper
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model.SuccessfulReactivationCommand
import com.zendemex.features.reactivationseamlessjourney.successdialog.ui.tea.model.SuccessfulReactivationEvent
import io.reactivex.rxjava3.core.Observable

class SuccessfulReactivationMiddlewareDelegate(
    private val uiModelMapper: SuccessfulReactivationUiModelMapper
) : MiddlewareDelegate<SuccessfulReactivationCommand, SuccessfulReactivationEvent.Internal> {

    override fun processCommands(
        command: SuccessfulReactivationCommand
    ): Observable<SuccessfulReactivationEvent.Internal> {
        // The when is an exhaustive expression over the sealed command type, so a new command will
        // not compile until it has a branch here. The mapper runs when processCommands is called,
        // not on subscription, and Observable.just emits once and then completes.
        return when (command) {
            is SuccessfulReactivationCommand.LoadContent ->
                Observable.just(SuccessfulReactivationEvent.Internal.InitialDataLoaded(uiModelMapper.apply()))
        }
    }
}
